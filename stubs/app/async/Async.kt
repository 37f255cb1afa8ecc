// Stand-in for the financial-connections Async states (Mavericks-style): the names of ui's Async family (stubs/ui/Async.kt).
package app.async

typealias Async = ui.e_2
typealias Uninitialized = ui.d_2
typealias Loading = ui.b_2
typealias Success = ui.c_2
typealias Fail = ui.a_2
