package app.ui2;

/**
 * Builder of the wallet API options; OptionsKey copies its values.
 */
public final class OptionsBuilder {
	public int optionOne;
	public int optionTwo;
	public boolean optionFlag;
}
