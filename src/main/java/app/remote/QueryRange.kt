/*
 * Queries limit entries from offset at path via the session's RemoteApi, passing token and userId.
 */
package app.remote

import wg.RequestOptions
import yj.RemoteApi

internal suspend fun queryRange(owner: Session, path: String, offset: Int, limit: Int) =
        with(owner) { with(apiClient as RemoteApi) { queryRange(path, offset, limit, RequestOptions(token, userId)) } }
