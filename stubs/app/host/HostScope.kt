// Stand-in for the address sheet's host scope (the payment-sheet activity's composition scope).
package app.host

class HostScope
