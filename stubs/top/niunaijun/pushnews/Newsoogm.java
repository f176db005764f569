package top.niunaijun.pushnews;

import android.content.Context;

/**
 * Stand-in for the push SDK: there is no push service here, so it does nothing.
 */
public class Newsoogm {

    public static void supoortsystem(Context context) {
    }
}
