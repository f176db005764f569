package org.cocos2dx.javascript;

/**
 * The type of AppActivity's server field; nothing in this version uses it.
 */
class WallpaperIntentReceiver {
}
