// Stand-in for the Facebook Audience Network SDK, which is served nowhere here: no ad ever fills.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
