/*
 * Fills a screen's ad places from Audience Network placements named in string resources. The
 * banner view joins its container before it loads, so the place holds it whether or not an ad
 * arrives. The native ad is rendered into its layout only once its load succeeds, so a failed load
 * leaves the layout empty.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.fenneria.videoplayersax.R;

/**
 * Fills the banner and native ad places of a screen.
 */
public class AdHelper {
    public static void showBannerAd(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity, activity.getString(R.string.Fb_Banner), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    public static void showNativeAd(final Activity activity, final NativeAdLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
            }
        }).build());
    }
}
