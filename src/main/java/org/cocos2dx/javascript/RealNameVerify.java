/*
 * Gives each install a persistent user id, asks the server whether real-name checks are open for
 * this game and version, and then reports completion through a Callback. The callback is also kept
 * in the static _callback, so the delayed runnables and RealNameVerifyListener can reach it later.
 * showRealName must therefore run before either of them uses it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RealNameVerify {

    public interface Callback {
        /**
         * 完成回调
         */
        void onComplete();
    }

    static Callback _callback;
    private static Axios axios = new Axios();
    private static final String strUserKey = "userid";

    public static void showRealName(Activity activity, Callback callback) {
        // The stored id is read with an empty-string default, so an empty value marks a first
        // launch.
        Consts.USER_ID = (String) SPUtil.get(activity, strUserKey, "");

        if (Consts.USER_ID.equals("")) {
            // Strips the dashes from a random UUID, giving 32 hex characters, and saves the id so
            // later launches reuse it.
            Consts.USER_ID = UUID.randomUUID().toString().replace("-", "");
            SPUtil.put(activity, strUserKey, Consts.USER_ID);
            Log.i(Consts.TAG, "new user uuid:" + Consts.USER_ID);
        } else {
            Log.i(Consts.TAG, "user uuid:" + Consts.USER_ID);
        }

        _callback = callback;

        Map data = new HashMap<>();
        data.put("gameid", Consts.GAME_ID);
        data.put("version", Consts.GAME_VERSION);

        axios.post(Consts.SERVER_URL + "/realNameState", data, new Axios.Callback() {
            @Override
            public void onSuccess(String response) {
                Log.i(Consts.TAG, response);

                // The response must hold a Boolean realNameOpen, because a missing key would unbox
                // null and throw.
                boolean state = (Boolean) JsonMap.getMap(response).get("realNameOpen");

                if (state) {
                    // new Handler() binds to the calling thread's looper, so this callback has to
                    // arrive on a thread that has one.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    strtRealName();
                                }
                            },
                            100);

                } else {
                    callback.onComplete();
                }
            }

            @Override
            public void onFailed(String message) {
                Log.i(Consts.TAG, message);

                // A failed request still proceeds to strtRealName after the same 100 ms delay.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                strtRealName();
                            }
                        },
                        100);
            }
        });
    }

    private static void strtRealName() {
        // Depends on _callback having been set by showRealName.
        _callback.onComplete();
    }
}
