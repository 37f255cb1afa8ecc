/*
 * Fetches details for path and id through the session's apiClient as RemoteApi, passing token and
 * userId.
 */
package app.remote

import wg.RequestOptions
import yj.RemoteApi

internal suspend fun fetchDetails(owner: Session, path: String, id: String) =
    with(owner) { with(apiClient as RemoteApi) { fetchDetails(RequestOptions(token, userId), path, id) } }
