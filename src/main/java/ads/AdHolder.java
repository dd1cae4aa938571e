package ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.handlers.DispatchRunnable;

/**
 * A loaded ad kept for a list row. It expires after an hour: its state becomes {@link #EXPIRED} and
 * the ad is released.
 */
public class AdHolder {
    public static final int EXPIRED = 9;
    private static final long EXPIRY_MS = 60 * 60 * 1000L;

    public Object ad;
    public int state;

    public AdHolder(Object ad) {
        this.ad = ad;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this), EXPIRY_MS);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void release() {
        ad = null;
    }

    /** The views of a row that shows an ad. */
    public static class AdViews {
        public View actionView;
    }

    public interface AdClickListener {
        void onAdClicked();
    }

    /** A row showing an ad: a click on it goes to the ad's action view, and the listener hears of it. */
    public static class AdViewHolder {
        public final AdViews binding;
        public final AdClickListener listener;

        public AdViewHolder(AdViews binding, AdClickListener listener) {
            this.binding = binding;
            this.listener = listener;
        }
    }
}
