/*
 * Binds the pred_match_notification layout. bind looks up nine descendant views by id, takes the
 * LinearLayout root itself as layLive, and passes the root plus all ten views to the private
 * constructor. inflate always ends in bind, so an instance exists only when every id is present.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class PredMatchNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView batA;

    @NonNull
    public final ImageView batB;

    @NonNull
    public final ImageView catImg;

    /**
     * Not found by id; bind assigns the root view here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout layLive;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView teamA;

    @NonNull
    public final ImageView teamAImg;

    @NonNull
    public final TextView teamB;

    @NonNull
    public final ImageView teamBImg;

    @NonNull
    public final TextView title;

    private PredMatchNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView batA,
            @NonNull ImageView batB, @NonNull ImageView catImg, @NonNull LinearLayout layLive,
            @NonNull TextView msg, @NonNull TextView teamA, @NonNull ImageView teamAImg,
            @NonNull TextView teamB, @NonNull ImageView teamBImg, @NonNull TextView title) {
        this.rootView = rootView;
        this.batA = batA;
        this.batB = batB;
        this.catImg = catImg;
        this.layLive = layLive;
        this.msg = msg;
        this.teamA = teamA;
        this.teamAImg = teamAImg;
        this.teamB = teamB;
        this.teamBImg = teamBImg;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PredMatchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredMatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand when asked, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pred_match_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PredMatchNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.batA;
            ImageView batA = ViewBindings.findChildViewById(rootView, id);
            if (batA == null) {
                break missingId;
            }

            id = R.id.batB;
            ImageView batB = ViewBindings.findChildViewById(rootView, id);
            if (batB == null) {
                break missingId;
            }

            id = R.id.catImg;
            ImageView catImg = ViewBindings.findChildViewById(rootView, id);
            if (catImg == null) {
                break missingId;
            }

            // No lookup and no id update happen here, so id keeps R.id.catImg; unlike the other
            // casts, this one can throw ClassCastException before msg and the later views are
            // searched.
            LinearLayout layLive = (LinearLayout) rootView;

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.teamA;
            TextView teamA = ViewBindings.findChildViewById(rootView, id);
            if (teamA == null) {
                break missingId;
            }

            id = R.id.teamAImg;
            ImageView teamAImg = ViewBindings.findChildViewById(rootView, id);
            if (teamAImg == null) {
                break missingId;
            }

            id = R.id.teamB;
            TextView teamB = ViewBindings.findChildViewById(rootView, id);
            if (teamB == null) {
                break missingId;
            }

            id = R.id.teamBImg;
            ImageView teamBImg = ViewBindings.findChildViewById(rootView, id);
            if (teamBImg == null) {
                break missingId;
            }

            // This id comes from a library package's R class, not the app's, so the layout's title
            // TextView must use that id value.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time, and this cast cannot fail because the same cast
            // already succeeded for layLive.
            return new PredMatchNotificationBinding((LinearLayout) rootView, batA, batB, catImg,
                    layLive, msg, teamA, teamAImg, teamB, teamBImg, title);
        }
        // id names the first missing view in the order batA, batB, catImg, msg, teamA, teamAImg,
        // teamB, teamBImg, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
