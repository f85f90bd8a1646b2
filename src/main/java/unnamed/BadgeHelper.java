package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

public class BadgeHelper {
    /**
     * Whether a badge is drawn as the foreground of a FrameLayout around its anchor rather than in
     * the anchor's overlay.
     */
    public static final boolean useCompatParent = BadgeUtils.USE_COMPAT_PARENT;

    public static void updateBadgeBounds(BadgeDrawable badge, View anchor, FrameLayout compatParent) {
        BadgeUtils.setBadgeDrawableBounds(badge, anchor, compatParent);
    }
}
