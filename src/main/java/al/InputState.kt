/*
 * Holds a form input's error message; a null error means the input passes.
 */
package al

/** The form input's check: valid while there is no error. */
class InputState(@JvmField val error: String?) {
    val isValid: Boolean get() = error == null
}
