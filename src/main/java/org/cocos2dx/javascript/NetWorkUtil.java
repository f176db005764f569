/*
 * Checks for a connected active network and, when there is none, shows an OK-only dialog with the
 * no_network string; the result is inverted, true meaning offline.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

    /**
     * Returns true when no network is connected, after telling the user so in a dialog.
     */
    public static boolean check(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, as does one that exists but isn't connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return false;
        }
        // show doesn't block, so true is returned while the dialog is still up.
        new AlertDialog.Builder(context)
                .setMessage(TapSplahActivity.getId(context, "no_network", "string"))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }
}
