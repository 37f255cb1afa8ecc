// Stand-in for FlutterFire's util bag (za.c_2): x normalises a storage path, A builds the error params; both are the app's own helpers in app.util2.
package za

object c_2 {
    @JvmStatic fun x(path: String?): String = app.util2.normalizePath(path)
    @JvmStatic fun A(message: String?, error: Throwable): Map<String, String?> = app.util2.toErrorMap(message, error)
}
