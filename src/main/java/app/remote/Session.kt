package app.remote

/** A signed-in session: the API client and the token and user id that each request carries. */
class Session(val apiClient: Any, val token: String?, val userId: String?)
