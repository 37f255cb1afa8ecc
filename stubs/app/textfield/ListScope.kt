// Compose foundation's LazyListScopeImpl under the app.textfield name: the lazylist stand-in's class.
package app.textfield

typealias ListScopeImpl = lazylist.ListContent
