// Stand-in for the payment SDK's API endpoint: the path it names.
package vj

class Endpoint(val value: String)
