// Stand-in for the Payment SDK's display name type (xg.c_2): a ResolvableString.
package xg

typealias c_2 = app.resolvable.ResolvableString
