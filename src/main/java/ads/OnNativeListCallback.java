package ads;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/** Lays a TopOn native ad of a list into its row's ad view, and returns the view that shows it. */
public interface OnNativeListCallback {
    ATNativeAdView onRenderAd(NativeAd ad, ATNativeAdView adView, ATNativeAdRenderer<? extends CustomNativeAd> renderer);
}
