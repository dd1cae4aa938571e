/*
 * Fills a self-rendered native ad layout from an ATNativeMaterial and registers its views with the
 * prepare info. render writes the title, description and call-to-action into their TextViews,
 * sizes the main image area, and collects every filled text view and the image as click views
 * before giving them and the root view to the prepare info.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.starcash.quiz.rewards.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a self-rendered TopOn native ad layout (native_ad_topon and the like) from the ad's material,
 * and tells the prepare info which views are the ad and which take clicks.
 */
public class AdMaterialRenderer {

    public static void render(Context context, ATNativeMaterial material, View view, ATNativePrepareInfo prepareInfo, int mainImageWidth) {
        List<View> clickViews = new ArrayList<>();
        setText(view, R.id.native_ad_title, material.getTitle(), clickViews);
        setText(view, R.id.native_ad_desc, material.getDescriptionText(), clickViews);
        setText(view, R.id.native_ad_install_btn, material.getCallToActionText(), clickViews);
        // The ad source is filled in but passes a null list, so it is never added as a click view.
        setText(view, R.id.native_ad_from, material.getAdFrom(), null);
        View image = view.findViewById(R.id.native_ad_content_image_area);
        if (image != null) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            if (params != null) {
                params.width = mainImageWidth;
                // The height keeps a 1024:600 ratio with integer division; a width of 360 gives
                // 216000 / 1024 = 210.
                params.height = mainImageWidth * 600 / 1024;
                image.setLayoutParams(params);
            }
            clickViews.add(image);
        }
        prepareInfo.setParentView(view);
        prepareInfo.setClickViewList(clickViews);
    }

    private static void setText(View root, int id, String text, List<View> clickViews) {
        View v = root.findViewById(id);
        // A missing view, or one that isn't a TextView, is skipped, so it is neither filled nor
        // made clickable.
        if (!(v instanceof TextView)) return;
        ((TextView) v).setText(text);
        // Null or empty text hides the view with GONE, so it takes no space in the layout.
        v.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        if (clickViews != null) clickViews.add(v);
    }
}
