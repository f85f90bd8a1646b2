// Stand-in for the Facebook Audience Network SDK, which is served nowhere here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    /**
     * A load without a config has no listener to tell.
     */
    public void loadAd() {
    }

    /**
     * Always false here; the real SDK reports true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
