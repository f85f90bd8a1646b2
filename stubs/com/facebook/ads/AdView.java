// Stand-in for the Facebook Audience Network SDK, which is served nowhere here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner place; it stays empty.
 */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing here, unlike the real SDK, which requests a banner.
     */
    public void loadAd() {
    }
}
