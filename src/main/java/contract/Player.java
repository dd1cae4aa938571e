/*
 * Contract for a media player over a queue of PlayItem entries. It covers playback control,
 * seeking, queue edits, and repeat, shuffle and looping settings. It also answers queries for
 * position, duration, buffering and state. Listeners for position events, control toggles and size
 * or completion progress are set through setters. StateListener is declared here without a setter.
 * getAdView exposes a Presenter.
 */
package contract;

import java.util.Map;

import media.PlayItem;
import stats.PlayerStats;

public interface Player {

    void setPositionListener(PositionListener listener);

    void setToggleListener(ToggleListener listener);

    void setProgressListener(ProgressListener listener);

    void setMuted(boolean muted);

    void setAutoPlay(boolean autoPlay);

    /**
     * Repeat takes both an on/off flag and a separate mode value.
     */
    void setRepeatMode(boolean enabled, int repeatMode);

    boolean addItem(PlayItem item);

    void removeItem(PlayItem item);

    void seekTo(long time);

    void pause();

    void play();

    void release();

    void next();

    void setFullscreen(boolean fullscreen);

    void setLooping(boolean enabled);

    void setShuffle(boolean shuffle);

    void setStartPosition(long startPosition);

    void previous();

    long getPosition();

    long getDuration();

    int getBufferedPercent();

    long getBufferedPosition();

    long getCurrentTime();

    void setBufferDuration(long bufferDurationMillis);

    PlayerStats getStats();

    boolean isPlaying();

    int getState();

    boolean isPaused();

    boolean isReady();

    boolean isBuffering();

    boolean isEnded();

    Presenter getAdView();

    void setExtras(Map<String, Object> bundle);

    interface ProgressListener {

        void onSizeChanged(int width, int height);

        void onComplete();
    }

    interface PositionListener {

        void onReady();

        /**
         * Seek callbacks report the old position with a difference or direction, and the end
         * callback reports the new position.
         */
        void onSeek(long oldPosition, long posDiff);

        void onSeekStart(long oldPosition, int direction);

        void onSeekEnd(long newPosition, int direction);
    }

    interface ToggleListener {

        void onToggle(boolean controlsVisible);
    }

    interface StateListener {

        void onPlay();

        void onPause();

        void onStop();

        void onBuffer(long oldPosition, long newPosition);

        void onEnd();
    }
}
