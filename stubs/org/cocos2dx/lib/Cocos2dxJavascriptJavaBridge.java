package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's bridge to the game's JavaScript. No JS engine runs here, so each
 * script is logged under the tag "JS", where what the game would get can be read.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("JS", value);
    }
}
