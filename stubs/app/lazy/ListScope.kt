// Stand-in for Compose foundation's LazyListScope under the app.lazy name.
package app.lazy

typealias ListScope = lazylist.ListScope
