package np;

import android.content.Context;

/**
 * Stand-in for the app's integrity check, hidden code that can't be had here. It refuses every
 * build; only a test's own code sets passForTests.
 */
public class _u30e {

    public static boolean passForTests = false;

    public static boolean _̍(Context context) {
        return passForTests;
    }
}
