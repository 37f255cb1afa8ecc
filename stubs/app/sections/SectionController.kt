// Stand-in for the payment SDK's ui-core SectionController: the section's title.
package app.sections

class SectionController(val title: String?)
