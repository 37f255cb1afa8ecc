// Stand-in for the 3DS2 SDK's crypto exception (ECDH key agreement failures).
package app.crypto

class CryptoException(message: String?, cause: Throwable?) : Exception(message, cause)
