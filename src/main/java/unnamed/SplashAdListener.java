/*
 * Receives the load result of the splash's interstitial and ignores both success and failure;
 * whether the ad is ready is checked later through isAdLoaded in InterstitialHelper, so nothing is
 * recorded here.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to the interstitial that the splash preloads. The screens react to it through
 * InterstitialHelper.AdCallback, so the load itself needs no action here.
 */
public class SplashAdListener implements InterstitialAdListener {
    public final Activity activity;

    public SplashAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
