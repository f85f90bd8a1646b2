/*
 * Tests Material's BottomNavigationItemView from inside its own package, which lets it read fields
 * that are not public, such as the two labels, the icon view and the margins. Each tab is built
 * from a checkable menu item with id 5 and set as the activity's content, so it is attached before
 * its state is read. The tests cover how initialize copies the item's text and visibility, how
 * setChecked arranges labels and icon in each label visibility mode, how a badge joins the
 * accessibility text, and the pointer icon of disabled items.
 */
package com.google.android.material.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.badge.BadgeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationItemViewTest {
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    private MenuItemImpl entry(String title) {
        // Each entry gets its own MenuBuilder; add takes group 0, id 5, order 0 and the title, and
        // the tab must take that id.
        MenuItemImpl entry = (MenuItemImpl) new MenuBuilder(activity).add(0, 5, 0, title);
        entry.setCheckable(true);
        return entry;
    }

    private BottomNavigationItemView tab(MenuItemImpl entry) {
        BottomNavigationItemView view = new BottomNavigationItemView(activity);
        view.initialize(entry, 0);
        // Setting the view as content attaches it and replaces any earlier tab.
        activity.setContentView(view);
        return view;
    }

    /**
     * How setChecked(true), then setChecked(false), lays the tab out: the large and the small label's
     * visibility (0 visible, 4 invisible, 8 gone) and the icon's gravity (49 top, 17 centre).
     */
    private static String layouts(BottomNavigationItemView view) {
        StringBuilder layouts = new StringBuilder();
        // Both states are read from the same view, checked first, so the result reads "checked |
        // unchecked".
        for (boolean checked : new boolean[]{true, false}) {
            view.setChecked(checked);
            layouts.append(view.largeLabel.getVisibility()).append(' ').append(view.smallLabel.getVisibility()).append(' ')
                    .append(((FrameLayout.LayoutParams) view.iconView.getLayoutParams()).gravity).append(checked ? " | " : "");
        }
        return layouts.toString();
    }

    @Test
    public void initializeShowsTheItem() {
        BottomNavigationItemView plain = tab(entry("Home"));
        assertEquals("Home", plain.smallLabel.getText().toString());
        assertEquals("Home", plain.largeLabel.getText().toString());
        assertEquals(5, plain.getId());
        assertEquals("Home", plain.getContentDescription().toString());
        assertEquals("Home", plain.getTooltipText().toString());
        assertEquals(View.VISIBLE, plain.getVisibility());

        MenuItemImpl described = entry("Home");
        described.setContentDescription("Go home");
        described.setTooltipText("Start page");
        described.setVisible(false);
        BottomNavigationItemView view = tab(described);
        assertEquals("Go home", view.getContentDescription().toString());
        assertEquals("Start page", view.getTooltipText().toString());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void setCheckedLaysOutByLabelVisibilityMode() {
        BottomNavigationItemView view = tab(entry("Home"));
        // In the default mode, checked shows the large label (0), hides the small one (4) and puts
        // the icon at the top (49); unchecked hides both labels and centres the icon (17).
        String labelWhenChecked = "0 4 49 | 4 4 17";
        // Here the small label stays visible (0) when unchecked, and the icon keeps top gravity.
        String labelAlways = "0 4 49 | 4 0 49";
        assertEquals(labelWhenChecked, layouts(view));

        // 1 is Material's LABEL_VISIBILITY_LABELED.
        view.setLabelVisibilityMode(1);
        assertEquals(labelAlways, layouts(view));
        view.setChecked(true);
        // When checked in this mode, the icon's top margin must be defaultMargin plus
        // textSizeDelta, truncated to int.
        assertEquals((int) (view.defaultMargin + view.textSizeDelta), ((FrameLayout.LayoutParams) view.iconView.getLayoutParams()).topMargin);

        view.setLabelVisibilityMode(2);
        // 2 is LABEL_VISIBILITY_UNLABELED: both labels gone (8) and the icon centred in both
        // states.
        assertEquals("8 8 17 | 8 8 17", layouts(view));

        // -1 is LABEL_VISIBILITY_AUTO: without shifting it lays out like mode 1, and once shifting
        // is turned on it matches the default again.
        view.setLabelVisibilityMode(-1);
        assertEquals(labelAlways, layouts(view));
        view.setShifting(true);
        assertEquals(labelWhenChecked, layouts(view));
    }

    @Test
    public void badgeJoinsTheDescriptionAndTheSelectedTabIsNotClickable() {
        MenuItemImpl entry = entry("Home");
        // The item is checked before the view is built, so initialize picks it up as the selected
        // tab.
        entry.setChecked(true);
        BottomNavigationItemView view = tab(entry);
        // The view is made clickable first, so the false result below comes from the selected
        // state and not from a default.
        view.setClickable(true);
        BadgeDrawable badge = BadgeDrawable.create(activity);
        badge.setNumber(3);
        view.setBadge(badge);

        AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
        // The badge's own description, here for the number 3, is appended after the title with a
        // comma and a space.
        assertEquals("Home, " + badge.getContentDescription(), info.getContentDescription().toString());
        assertFalse(info.isClickable());
        // Besides the clickable flag being false, the click action itself must be absent.
        assertFalse(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));

        view.setChecked(false);
        // Once unchecked, the same view reports clickable again.
        assertTrue(view.createAccessibilityNodeInfo().isClickable());
    }

    @Test
    public void aDisabledItemDropsTheHandPointer() {
        // Each case builds a new view: an enabled tab has a pointer icon, and a disabled one has
        // none.
        assertNotNull(tab(entry("Home")).getPointerIcon());
        MenuItemImpl disabled = entry("Home");
        disabled.setEnabled(false);
        assertNull(tab(disabled).getPointerIcon());
    }
}
