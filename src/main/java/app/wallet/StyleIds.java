package app.wallet;

/**
 * Holds constants only and is abstract, so it cannot be instantiated directly.
 */
abstract public class StyleIds {
	// Raw resource ids.
	public static final int[] resourceIds = new int[]{2130903206, 2130903412};
}
