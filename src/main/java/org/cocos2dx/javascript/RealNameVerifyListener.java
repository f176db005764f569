/*
 * Handles UnionFcmSDK results: code 100 continues through the callback that
 * RealNameVerify.showRealName stored, 2005 exits the process, and any other code shows msg as a
 * toast on mActivity.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmSDK;

class RealNameVerifyListener implements UnionFcmListener {
    @Override
    public void onFcm(int code, String msg) {
        // code=100表示成功
        Log.i(Constants.TAG, "real name code:" + code + ", message:" + msg);

        if (100 == code) {
            UnionFcmSDK.getUser();
            RealNameVerify._callback.onComplete();
        } else if (2005 == code) {
            // 关闭游戏
            System.exit(0);
        } else {
            // 实名失败
            Toast.makeText(RealNameVerifyActivity.mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
