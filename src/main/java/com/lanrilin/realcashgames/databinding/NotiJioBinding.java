/*
 * Binds the noti_jio layout: inflate builds the tree and hands it to bind, which looks up four
 * descendant views by id and uses the RelativeLayout root itself for layBg. The private
 * constructor sets each field once, and getRoot returns the same root.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class NotiJioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final ImageView img;

    /**
     * Same object as rootView, so changes made through layBg and through getRoot() affect one
     * view.
     */
    @NonNull
    public final RelativeLayout layBg;

    @NonNull
    public final LinearLayout layContent;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView title;

    private NotiJioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
            @NonNull ImageView img, @NonNull RelativeLayout layBg, @NonNull LinearLayout layContent,
            @NonNull TextView msg, @NonNull TextView title) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.img = img;
        this.layBg = layBg;
        this.layContent = layContent;
        this.msg = msg;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiJioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiJioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root; attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.noti_jio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiJioBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bgImg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, so there is no id check and id
            // still holds R.id.img here; the cast throws ClassCastException for a
            // non-RelativeLayout root before layContent is searched.
            RelativeLayout layBg = (RelativeLayout) rootView;

            id = R.id.layContent;
            LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            // This id is taken from a library package's R class rather than the app's R, so the
            // layout's TextView must carry that same id value for the lookup to succeed.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NotiJioBinding((RelativeLayout) rootView, bgImg, img, layBg, layContent, msg,
                    title);
        }
        // Reached only via break, with id naming the first missing view in the order bgImg, img,
        // layContent, msg, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
