// Stand-in for navigation-compose's NavBackStackEntry under the app.navigation name (e7.l_2, with its destination's navigator name).
package app.navigation

typealias ItemHolder = e7.l_2
