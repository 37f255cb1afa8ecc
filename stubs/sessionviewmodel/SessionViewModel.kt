// Stand-in for the Stripe SDK's session view model.
package sessionviewmodel

class SessionViewModel
