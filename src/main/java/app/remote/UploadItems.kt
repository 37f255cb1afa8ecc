/*
 * Builds request options from the session token and the passed account, in the place where the
 * other calls put the session's user id. The path goes through Endpoint first.
 */
package app.remote

import ig.ExceptionMapper
import vj.Endpoint
import wg.RequestOptions
import yj.RemoteApi

// Unwraps the upload result and rethrows any failure as the mapped exception.
internal suspend fun uploadItems(owner: Session, path: String, account: String, items: List<Any>) =
    with(owner) {
        // Throws ClassCastException if the session's client is not a RemoteApi; failures are
        // rethrown, never returned.
        with(apiClient as RemoteApi) {
            uploadItems(Endpoint(path).value, RequestOptions(token, account), items)
                .getOrElse { throw ExceptionMapper.create(it) }
        }
    }
