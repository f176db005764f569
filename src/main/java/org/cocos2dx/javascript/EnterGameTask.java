/*
 * Runnable that calls enterGame on the activity held by its EnterGameCallback, meant for UI-thread
 * posting.
 */
package org.cocos2dx.javascript;

class EnterGameTask implements Runnable
{
    final EnterGameCallback callback;

    EnterGameTask(EnterGameCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.activity.enterGame();
    }
}
