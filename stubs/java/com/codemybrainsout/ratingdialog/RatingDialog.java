package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for RatingDialog (codemybrainsout), whose served release is built on the old support
 * library: a dialog with stars that shows itself only on every "session"-th call. A rating at or
 * above the threshold opens the store page; lower ratings just close it.
 */
public class RatingDialog extends AppCompatDialog {
    private static final String PREFS = "RatingDialog";
    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold && builder.playstoreUrl != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            }
            dismiss();
        });
        root.addView(title);
        root.addView(stars);
        setContentView(root);
    }

    /** Counts the call and shows the dialog when the count reaches the session number. */
    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt("session_count", 1);
        if (count >= builder.session) {
            prefs.edit().putInt("session_count", 1).apply();
            super.show();
        } else {
            prefs.edit().putInt("session_count", count + 1).apply();
        }
    }

    public static class Builder {
        private final Context context;
        private String title = "How was your experience with us?";
        private String playstoreUrl;
        private int session = 1;
        private float threshold = 4;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
