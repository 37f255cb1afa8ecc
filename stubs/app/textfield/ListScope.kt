// Compose foundation's LazyListScope(Impl) under the app.textfield names: the lazylist stand-in's classes.
package app.textfield

typealias ListScope = lazylist.ListScope
typealias ListScopeImpl = lazylist.ListContent
