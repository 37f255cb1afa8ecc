// Stand-in for Play services' Feature: a named, versioned capability that a call needs from the service.
package apifeature;

public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
