// Stand-in for ExoPlayer's UnsupportedDrmException: the DRM scheme is not supported.
package drm;

/**
 * Has no reason code, unlike UnsupportedDrmException.
 */
public class UnsupportedSchemeError extends Exception {
}
