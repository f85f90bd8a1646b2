package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holders of the platform's accessibility node parts, kept as Object like the compat wrappers do.
 */
public class NodeInfoHelper {
    public static class ItemInfo {
        public final Object info;

        private ItemInfo(Object info) {
            this.info = info;
        }

        public static ItemInfo obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
            return new ItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }

    public static class Action {
        public static final Action CLICK_ACTION = new Action(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        public final Object action;

        private Action(Object action) {
            this.action = action;
        }
    }
}
