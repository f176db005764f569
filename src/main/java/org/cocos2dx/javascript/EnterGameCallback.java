/*
 * Bridges verification completion to the game: onComplete posts an EnterGameTask onto the UI
 * thread of the static RealNameVerifyActivity.mActivity.
 */
package org.cocos2dx.javascript;

class EnterGameCallback implements RealNameVerify.Callback {

    final RealNameVerifyActivity activity;

    EnterGameCallback(RealNameVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        RealNameVerifyActivity.mActivity.runOnUiThread(new EnterGameTask(this));
    }
}
