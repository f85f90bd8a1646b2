// Stand-in for the Facebook Audience Network SDK, which is served nowhere here: no ad ever fills.
package com.facebook.ads;

/**
 * The config of one load, built with the listener that hears how the load went.
 */
public class AdLoadConfig {
    private final Ad ad;
    private AdListener listener;

    AdLoadConfig(Ad ad) {
        this.ad = ad;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    void load() {
        if (listener != null) {
            // Every load here reports NO_FILL, unlike the real SDK, which requests an ad.
            listener.onError(ad, AdError.NO_FILL);
        }
    }
}
