// Stand-in for Compose runtime's Applier and SkippableUpdater under the composition names.
package composition

typealias NodeUpdater = p0.w2_2
