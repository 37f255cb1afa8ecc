// Stand-in for flutter_stripe's PaymentSheetAppearanceException (cg.g_2): the same class as app.errors.InvalidArgumentException, which parseColorOr throws for the same check.
package cg

typealias g_2 = app.errors.InvalidArgumentException
