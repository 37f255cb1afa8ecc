package network

import errors.ErrorBody
import java.io.IOException

/** A failed HTTP exchange: the status code and the error body, when one could be parsed. */
class HttpError(val statusCode: Int, val body: ErrorBody? = null, message: String? = null) : IOException(message)
