// Stand-in for Compose UI geometry's Offset under the app.geometry name: the same packed offset as e1.c_2.
package app.geometry

typealias OffsetValue = e1.c_2
