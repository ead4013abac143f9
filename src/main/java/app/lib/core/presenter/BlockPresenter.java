/*
 * Passes each tap's stage straight to RewardManager as the tone level; release belongs to the tap
 * screen's teardown, so the tone generator gets freed.
 */
package app.lib.core.presenter;

import android.content.Context;

import app.lib.core.manager.RewardManager;

/**
 * Answers the taps of the tap screen with the sound of the current stage (skin).
 */
public class BlockPresenter {
    private final RewardManager rewardManager;

    public BlockPresenter(Context context) {
        rewardManager = new RewardManager(context);
    }

    public void handleTap(int stage) {
        rewardManager.addReward(stage);
    }

    public void release() {
        rewardManager.release();
    }
}
