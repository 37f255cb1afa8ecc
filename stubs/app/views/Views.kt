// Stand-in for the payment SDK's legacy views under app.views: the BECS widget and the shipping form.
package app.views

typealias ParentView = app.widgets.ParentView
typealias ShippingFormView = com.stripe.android.view.ShippingInfoWidget
