/*
 * Builds a vertical list in code: a title, one text line per element of the saved user's gifts
 * JSON array, and a button that opens the dashboard and closes this screen.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows a new user the gifts that the login brought (the user's "gifts", a JSON array), one line
 * each, then goes on to the dashboard.
 */
public class GiftsActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GiftsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.surprise_gift);
        list.addView(title);
        try {
            // A null saved user or text that is not a JSON array lands in the catch below, leaving
            // only the title and the button on screen.
            JSONArray gifts = new JSONArray(App.getInstance().getSavedUser().getGifts());
            for (int i = 0; i < gifts.length(); i++) {
                TextView gift = new TextView(this);
                // Each element shows via toString, so a nested object appears as its raw JSON
                // text.
                gift.setText(gifts.get(i).toString());
                list.addView(gift);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        Button next = new Button(this);
        next.setText(R.string.d_cont);
        next.setOnClickListener(v -> {
            DashBoardActivity.start(this, null, null);
            // finish() drops this screen so going back from the dashboard does not return to the
            // gifts.
            finish();
        });
        list.addView(next);
        setContentView(list);
    }
}
