/*
 * A dialog calls onConfirm for its confirm button and onCancel for the other.
 */
package app.listener;

/**
 * The two buttons of the reward and privacy dialogs.
 */
public interface RewardListener {
    void onConfirm();

    void onCancel();
}
