// Stand-in for Firebase's ComponentFactory: builds a component from a container.
package factories;

import components.ComponentSource;

public interface InstanceFactory {
    Object create(ComponentSource componentSource);
}
