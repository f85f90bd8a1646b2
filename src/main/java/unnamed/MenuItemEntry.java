package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A menu item as a MenuItemViews.ItemView shows it.
 */
public class MenuItemEntry {
    public CharSequence title;
    public int id;
    public CharSequence contentDescription;
    public CharSequence tooltipText;
    public boolean checkable;
    public boolean checked;
    public boolean enabled = true;
    public boolean visible = true;
    public Drawable icon;

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public Drawable getIcon() {
        return icon;
    }
}
