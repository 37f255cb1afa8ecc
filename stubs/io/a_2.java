// Stand-in for javax.inject.Provider under its shrunk name (io.a_2).
package io;

public interface a_2 {
    Object get();
}
