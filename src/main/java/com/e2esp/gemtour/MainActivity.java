package com.e2esp.gemtour;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: the Android side of an app whose screens run in a Flutter engine. It sets going
 * the parts of the tree that the build holds and says what it started.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("MainActivity started: " + getString(R.string.app_name));
    }
}
