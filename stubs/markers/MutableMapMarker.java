// Stand-in for Kotlin's KMutableMap marker: a Kotlin map that may be changed.
package markers;

public interface MutableMapMarker extends ReadOnlyMarker {
}
