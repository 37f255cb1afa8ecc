/*
 * Builds a FlutterEngine together with the activity. In onCreate it registers a method-call
 * handler on each of Flutter's system channels, pairs each with the Android object that does the
 * work, and then opens the path_provider channels. Every handler is a PlatformChannelHandler that
 * serve builds from a delegate and a kind number, so the kind decides how calls on that channel
 * are handled. onActivityResult forwards results to the text-action handler created in onCreate.
 */
package com.e2esp.gemtour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.compose2.PathProviderHelpers;
import app.platform.services.PlatformChannelHandler;
import channels.ChannelDelegate;
import channels.ChannelHolder;
import input.InputDelegate;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.editing.ScribePlugin;
import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import plugins.PluginHolder;
import restoration.RestorationState;
import textactions.TextActionHandler;

/**
 * The launcher: the Android side of an app whose screens run in a Flutter engine. It creates the
 * engine and serves each system channel with the PlatformChannelHandler kind for it.
 */
public final class MainActivity extends Activity {
    public final FlutterEngine engine = new FlutterEngine();
    public PlatformViewsController platformViews;
    private TextActionHandler textActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        // One InputDelegate serves both textinput and mousecursor, so both channels act on the
        // same TextInputPlugin.
        InputDelegate input = new InputDelegate(new TextInputPlugin(decorView, imm, getSystemService(AutofillManager.class)));
        platformViews = new PlatformViewsController(this);
        // These are kept in fields because onActivityResult, and any code holding the activity,
        // reach them after this method returns.
        textActions = new TextActionHandler(this);
        // The platform channel is created ahead of the others because PlatformPlugin is given it.
        MethodChannel platform = new MethodChannel(engine, "flutter/platform", JSONMethodCodec.INSTANCE);
        serve(platform, new ChannelHolder(new ChannelDelegate(this, new PlatformPlugin(this, null, platform))), 5);
        // Each codec, JSON or standard, has to match the one the Flutter framework uses on that
        // channel, or messages will not decode.
        serve(new MethodChannel(engine, "flutter/textinput", JSONMethodCodec.INSTANCE), new ChannelHolder(input), 11);
        serve(new MethodChannel(engine, "flutter/localization", JSONMethodCodec.INSTANCE), new ChannelHolder(new ChannelDelegate(this, null)), 2);
        serve(new MethodChannel(engine, "flutter/mousecursor", StandardMethodCodec.INSTANCE), new ChannelHolder(input), 3);
        serve(new MethodChannel(engine, "flutter/platform_views", StandardMethodCodec.INSTANCE), new ChannelHolder(new ChannelDelegate(this, platformViews)), 6);
        serve(new MethodChannel(engine, "flutter/processtext", StandardMethodCodec.INSTANCE), new PluginHolder(textActions, null), 7);
        serve(new MethodChannel(engine, "flutter/restoration", StandardMethodCodec.INSTANCE), new RestorationState(), 8);
        serve(new MethodChannel(engine, "flutter/scribe", JSONMethodCodec.INSTANCE), new ChannelHolder(new ScribePlugin(imm, decorView)), 9);
        serve(new MethodChannel(engine, "flutter/spellcheck", StandardMethodCodec.INSTANCE), new ChannelHolder(new SpellCheckPlugin(this)), 10);
        // Navigation and back-gesture calls get a handler with a null delegate.
        serve(new MethodChannel(engine, "flutter/navigation", JSONMethodCodec.INSTANCE), null, 0);
        serve(new MethodChannel(engine, "flutter/backgesture", StandardMethodCodec.INSTANCE), null, 4);
        PathProviderHelpers.setUpPathProviderChannels(engine, new zn.d_2(this));
        System.out.println("MainActivity started: " + getString(R.string.app_name) + ", system channels and path_provider served");
    }

    private static void serve(MethodChannel channel, Object delegate, int kind) {
        // Setting a handler replaces any earlier one on the same channel.
        channel.setMethodCallHandler(new PlatformChannelHandler(delegate, kind));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the text-action handler; textActions is
        // set only in onCreate.
        textActions.onActivityResult(requestCode, resultCode, data);
    }
}
