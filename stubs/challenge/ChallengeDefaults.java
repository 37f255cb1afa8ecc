// Stand-in for the 3DS2 SDK's challenge defaults.
package challenge;

public final class ChallengeDefaults {
    // The shortest challenge timeout, in minutes.
    public static final int defaultValue = 5;
}
