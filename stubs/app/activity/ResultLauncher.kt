// Stand-in for AndroidX activity-result launcher handed to the address sheet (the sheet content keeps it).
package app.activity

class ResultLauncher
