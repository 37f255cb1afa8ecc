/*
 * A single abstract method, so a Java lambda can implement it.
 */
package resolvers;

/**
 * Resolves a value from two strings; null when there is none.
 */
public interface Resolver {
    String resolve(String first, String second);
}
