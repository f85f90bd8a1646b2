/*
 * Starts a screen, then shows the interstitial held in the static Sax_Splash.interstitialAd over
 * it, but only if that ad exists and has finished loading. Each call reports exactly one outcome
 * to the callback, onAdDisplayed or onAdUnavailable; the other callbacks are never called here.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fenneria.videoplayersax.Activity.Sax_Splash;

/**
 * Opens a screen and shows the interstitial that Sax_Splash preloaded, when it has loaded.
 */
public class InterstitialHelper {
    public interface AdCallback {
        void onAdDismissed();

        void onAdDisplayed();

        void onAdClicked();

        void onAdError(int errorCode);

        void onAdUnavailable();

        void onAdsLoaded();
    }

    public void openWithAd(Activity activity, Class<?> screen, AdCallback callback) {
        startWithAd(activity, new Intent(activity, screen), callback);
    }

    public void startWithAd(Activity activity, Intent intent, AdCallback callback) {
        // The start comes first and does not depend on the ad, so a missing ad never blocks
        // navigation.
        activity.startActivity(intent);
        InterstitialAd interstitialAd = Sax_Splash.interstitialAd;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            callback.onAdDisplayed();
        } else {
            callback.onAdUnavailable();
        }
    }
}
