// Stand-in for Financial Connections' session details: the session id and the business name.
package model

data class SessionDetails(val id: String, val businessName: String?)
