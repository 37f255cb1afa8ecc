package app.wallet;

import android.content.Intent;

/**
 * A record that can store itself in an Intent.
 */
public interface IntentWritable {
	void addToIntent(Intent intent);
}
