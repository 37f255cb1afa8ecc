// Stand-in for Kotlin's KMappedMarker: marks a read-only Kotlin collection.
package markers;

public interface ReadOnlyMarker {
}
