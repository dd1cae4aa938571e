/*
 * Wraps one inflated instance of the noti_ipl_live layout and exposes fifteen of its descendant
 * views as final fields, while the RelativeLayout root is kept privately and returned by getRoot.
 * Callers either let inflate build the view tree or pass an existing tree to bind, and both paths
 * end in bind. bind looks up every required id first and only then calls the private constructor.
 * Because bind stops at the first absent id, a returned instance always has every field set,
 * matching the NonNull markers.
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

/**
 * Instances come only from bind, since the constructor is private, and the final fields are never
 * reassigned after construction.
 */
public final class NotiIplLiveBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, whose return type is narrowed from View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView batA;

    @NonNull
    public final ImageView batB;

    @NonNull
    public final ImageView catImg;

    @NonNull
    public final TextView catName;

    @NonNull
    public final LinearLayout layCat;

    @NonNull
    public final TextView scoreA;

    @NonNull
    public final TextView scoreB;

    @NonNull
    public final TextView teamA;

    @NonNull
    public final ImageView teamABg1;

    @NonNull
    public final ImageView teamABg2;

    @NonNull
    public final ImageView teamAImg;

    @NonNull
    public final TextView teamB;

    @NonNull
    public final ImageView teamBBg1;

    @NonNull
    public final ImageView teamBBg2;

    @NonNull
    public final ImageView teamBImg;

    /**
     * Only bind calls this, after it has checked that each view argument is non-null; the
     * parameters follow the same order as the fields.
     */
    private NotiIplLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView batA,
            @NonNull ImageView batB, @NonNull ImageView catImg, @NonNull TextView catName,
            @NonNull LinearLayout layCat, @NonNull TextView scoreA, @NonNull TextView scoreB,
            @NonNull TextView teamA, @NonNull ImageView teamABg1, @NonNull ImageView teamABg2,
            @NonNull ImageView teamAImg, @NonNull TextView teamB, @NonNull ImageView teamBBg1,
            @NonNull ImageView teamBBg2, @NonNull ImageView teamBImg) {
        this.rootView = rootView;
        this.batA = batA;
        this.batB = batB;
        this.catImg = catImg;
        this.catName = catName;
        this.layCat = layCat;
        this.scoreA = scoreA;
        this.scoreB = scoreB;
        this.teamA = teamA;
        this.teamABg1 = teamABg1;
        this.teamABg2 = teamABg2;
        this.teamAImg = teamAImg;
        this.teamB = teamB;
        this.teamBBg1 = teamBBg1;
        this.teamBBg2 = teamBBg2;
        this.teamBImg = teamBImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiIplLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and must be
        // added to a hierarchy by the caller; with a null parent, layout_ attributes on the
        // layout's root element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiIplLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested, so the result is
        // the layout's own root rather than the parent; the parent still supplies the layout
        // params for that root.
        View root = inflater.inflate(R.layout.noti_ipl_live, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the view is added before bind runs, so a later bind failure leaves
        // it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiIplLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order. For example, if both scoreB and teamA are absent, id holds
        // R.id.scoreB when the block is left, because scoreB is checked first.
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

            id = R.id.catName;
            TextView catName = ViewBindings.findChildViewById(rootView, id);
            if (catName == null) {
                break missingId;
            }

            id = R.id.layCat;
            LinearLayout layCat = ViewBindings.findChildViewById(rootView, id);
            if (layCat == null) {
                break missingId;
            }

            id = R.id.scoreA;
            TextView scoreA = ViewBindings.findChildViewById(rootView, id);
            if (scoreA == null) {
                break missingId;
            }

            id = R.id.scoreB;
            TextView scoreB = ViewBindings.findChildViewById(rootView, id);
            if (scoreB == null) {
                break missingId;
            }

            id = R.id.teamA;
            TextView teamA = ViewBindings.findChildViewById(rootView, id);
            if (teamA == null) {
                break missingId;
            }

            id = R.id.teamABg1;
            ImageView teamABg1 = ViewBindings.findChildViewById(rootView, id);
            if (teamABg1 == null) {
                break missingId;
            }

            id = R.id.teamABg2;
            ImageView teamABg2 = ViewBindings.findChildViewById(rootView, id);
            if (teamABg2 == null) {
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

            id = R.id.teamBBg1;
            ImageView teamBBg1 = ViewBindings.findChildViewById(rootView, id);
            if (teamBBg1 == null) {
                break missingId;
            }

            id = R.id.teamBBg2;
            ImageView teamBBg2 = ViewBindings.findChildViewById(rootView, id);
            if (teamBBg2 == null) {
                break missingId;
            }

            id = R.id.teamBImg;
            ImageView teamBImg = ViewBindings.findChildViewById(rootView, id);
            if (teamBImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout; it runs only
            // after all fifteen lookups succeed, so a wrong root that also lacks a child reports
            // the missing id instead.
            return new NotiIplLiveBinding((RelativeLayout) rootView, batA, batB, catImg, catName,
                    layCat, scoreA, scoreB, teamA, teamABg1, teamABg2, teamAImg, teamB, teamBBg1,
                    teamBBg2, teamBImg);
        }
        // Reached only by a break; getResourceName turns the int id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
