/*
 * Plays short tones through one ToneGenerator on the music stream at full volume. The generator is
 * made once, used by addReward on each tap and freed by release, after which taps are silent.
 */
package app.lib.core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Sounds a tap: each reward level (0 to 16, one per skin) has its own tone.
 */
public class RewardManager {
    private static final int TONE_MS = 120;
    private ToneGenerator toneGenerator;

    public RewardManager(Context context) {
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // no audio output: taps stay silent
            toneGenerator = null;
        }
    }

    /**
     * Levels 0 to 16 are the generator's key tones 0 to 9, *, #, A to D and the dial tone.
     */
    public void addReward(int level) {
        if (toneGenerator != null) {
            toneGenerator.startTone(level, TONE_MS);
        }
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Nulling the field turns a second release and any later tap into a no-op.
            toneGenerator = null;
        }
    }
}
