/*
 * Binds the pred_category_item layout, a LinearLayout root holding a RoundedImageView with id img
 * and a TextView with id txtCat. inflate or bind produces the instance; bind searches for img
 * first, then txtCat, and throws with the resource name of the first absent id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.starcash.quiz.rewards.R;

public final class PredCategoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RoundedImageView, so the layout element with this id must be that class or a
     * subclass; otherwise the assignment from findChildViewById fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView txtCat;

    private PredCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
            @NonNull TextView txtCat) {
        this.rootView = rootView;
        this.img = img;
        this.txtCat = txtCat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PredCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; with no parent, the root element's layout_ attributes are not
        // applied, and the three-argument overload with the target parent and false keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pred_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PredCategoryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.txtCat;
            TextView txtCat = ViewBindings.findChildViewById(rootView, id);
            if (txtCat == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new PredCategoryItemBinding((LinearLayout) rootView, img, txtCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
