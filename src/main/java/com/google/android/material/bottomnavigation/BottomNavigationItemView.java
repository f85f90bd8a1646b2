/*
 * One tab of a bottom navigation bar, showing a menu item's icon and title and restyling itself
 * when checked. It has two labels, small for the unchecked look and large for the checked look.
 * setChecked moves the icon and scales, shows or hides the labels according to
 * labelVisibilityMode, or according to shifting when that mode is -1. updateTextScales turns the
 * two text sizes into scale ratios and a margin shift, and runs again whenever either text
 * appearance changes. An optional BadgeDrawable is drawn over the icon and kept in place by a
 * layout listener.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.PointerIconCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.fenneria.videoplayersax.R;

public class BottomNavigationItemView extends FrameLayout implements MenuView.ItemView {
	/**
	 * The state that onCreateDrawableState merges in while the item is checked.
	 */
	public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
	/**
	 * Small text size minus large text size in pixels; added to the icon's top margin when checked
	 * in the labelled layout.
	 */
	public float textSizeDelta;
	/**
	 * Factor that scales the small label up to the large label's size.
	 */
	public float smallLabelScale;
	/**
	 * Factor that scales the large label down to the small label's size.
	 */
	public float largeLabelScale;
	/**
	 * -1 lets shifting choose the layout; 0, 1 and 2 are handled in setChecked.
	 */
	public int labelVisibilityMode;
	public boolean shifting;
	public BadgeDrawable badgeDrawable;
	public ImageView iconView;
	public final TextView largeLabel;
	public final TextView smallLabel;
	public final int defaultMargin;
	/**
	 * Null until initialize runs; several setters skip their extra work until then.
	 */
	public MenuItemImpl itemData;
	public ColorStateList iconTintList;
	public Drawable icon;
	/**
	 * The wrapped, mutated copy that carries the tint, kept so setIconTintList can retint it
	 * later.
	 */
	public Drawable tintedIcon;
	/**
	 * -1 until setItemPosition is called; reported to accessibility as the column index.
	 */
	public int itemPosition = -1;

	public BottomNavigationItemView(Context context) {
		this(context, null);
	}

	public BottomNavigationItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Resources res = getResources();
		LayoutInflater.from(context).inflate(R.layout.design_bottom_navigation_item, this, true);
		setBackgroundResource(R.drawable.design_bottom_navigation_item_background);
		defaultMargin = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_margin);
		iconView = findViewById(R.id.icon);
		smallLabel = findViewById(R.id.smallLabel);
		largeLabel = findViewById(R.id.largeLabel);
		// The labels are hidden from accessibility because the item itself carries the title as
		// its content description.
		ViewCompat.setImportantForAccessibility(smallLabel, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		ViewCompat.setImportantForAccessibility(largeLabel, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		setFocusable(true);
		// The scales are seeded from the layout's default label sizes before any text appearance
		// is applied.
		updateTextScales(smallLabel.getTextSize(), largeLabel.getTextSize());
		if (iconView != null) {
			// Refits the badge each time the icon is laid out, since the badge bounds follow the
			// icon's position and size.
			iconView.addOnLayoutChangeListener(
					new OnLayoutChangeListener() {
						@Override
						public void onLayoutChange(
								View view,
								int left,
								int top,
								int right,
								int bottom,
								int oldLeft,
								int oldTop,
								int oldRight,
								int oldBottom) {
							if (iconView.getVisibility() == View.VISIBLE) {
								if (hasBadge()) {
									BadgeUtils.setBadgeDrawableBounds(badgeDrawable, iconView, getIconContainer(iconView));
								}
							}
						}
					});
		}
	}

	/**
	 * Example: small 12 px and large 14 px give smallLabelScale 14/12 ≈ 1.17, largeLabelScale
	 * 12/14 ≈ 0.86 and textSizeDelta −2, so a checked, labelled icon sits 2 px above
	 * defaultMargin.
	 */
	public final void updateTextScales(float smallLabelTextSize, float largeLabelTextSize) {
		this.smallLabelScale = largeLabelTextSize * 1.0F / smallLabelTextSize;
		this.largeLabelScale = smallLabelTextSize * 1.0F / largeLabelTextSize;
		textSizeDelta = smallLabelTextSize - largeLabelTextSize;
	}

	@Override
	public void initialize(MenuItemImpl itemData, int menuType) {
		this.itemData = itemData;
		setCheckable(itemData.isCheckable());
		setChecked(itemData.isChecked());
		setEnabled(itemData.isEnabled());
		setIcon(itemData.getIcon());
		setTitle(itemData.getTitle());
		// The view id follows the menu item id.
		setId(itemData.getItemId());
		// An empty description keeps the one that setTitle takes from the title.
		if (!TextUtils.isEmpty(itemData.getContentDescription())) {
			setContentDescription(itemData.getContentDescription());
		}
		CharSequence tooltipText = !TextUtils.isEmpty(itemData.getTooltipText()) ? itemData.getTooltipText() : itemData.getTitle();
		TooltipCompat.setTooltipText(this, tooltipText);
		// Hidden items are GONE, so they take no space in the bar.
		setVisibility(itemData.isVisible() ? VISIBLE : GONE);
	}

	public void setItemPosition(int position) {
		itemPosition = position;
	}

	public int getItemPosition() {
		return itemPosition;
	}

	/**
	 * Shortcuts are not shown by this view; the call has no effect.
	 */
	public void setShortcut(boolean showShortcut, char shortcutKey) {
	}

	@Override
	public boolean prefersCondensedTitle() {
		return false;
	}

	@Override
	public boolean showsIcon() {
		return true;
	}

	public void setShifting(boolean shifting) {
		// Reapplies the checked layout only on a real change, and only once a menu item exists to
		// read the checked state from.
		if (this.shifting != shifting) {
			this.shifting = shifting;
			if (itemData != null) {
				setChecked(itemData.isChecked());
			}
		}
	}

	public void setLabelVisibilityMode(int mode) {
		if (labelVisibilityMode != mode) {
			labelVisibilityMode = mode;
			if (itemData != null) {
				setChecked(itemData.isChecked());
			}
		}
	}

	public void setItemBackground(int background) {
		// A resource id of 0 clears the background.
		setItemBackground(background == 0 ? null : ContextCompat.getDrawable(getContext(), background));
	}

	public void setItemBackground(Drawable background) {
		// A new mutated copy from the constant state, so state changes on this item do not reach
		// other views that share the same drawable.
		if (background != null && background.getConstantState() != null) {
			background = background.getConstantState().newDrawable().mutate();
		}
		setBackground(background);
	}

	public void setIconTintList(ColorStateList tintList) {
		iconTintList = tintList;
		// Before an item and icon exist the list is only stored; setIcon applies it to the next
		// icon.
		if (itemData != null && tintedIcon != null) {
			DrawableCompat.setTintList(tintedIcon, iconTintList);
			tintedIcon.invalidateSelf();
		}
	}

	public void setIconSize(int iconSize) {
		LayoutParams iconLp = (LayoutParams) iconView.getLayoutParams();
		iconLp.width = iconSize;
		iconLp.height = iconSize;
		iconView.setLayoutParams(iconLp);
	}

	public void setTextAppearanceInactive(int inactiveTextAppearance) {
		TextViewCompat.setTextAppearance(smallLabel, inactiveTextAppearance);
		// Both sizes are read again because each ratio depends on both labels.
		updateTextScales(smallLabel.getTextSize(), largeLabel.getTextSize());
	}

	public void setTextAppearanceActive(int activeTextAppearance) {
		TextViewCompat.setTextAppearance(largeLabel, activeTextAppearance);
		updateTextScales(smallLabel.getTextSize(), largeLabel.getTextSize());
	}

	public void setTextColor(ColorStateList color) {
		// A null colour leaves the current text colours in place.
		if (color != null) {
			smallLabel.setTextColor(color);
			largeLabel.setTextColor(color);
		}
	}

	@Override
	public MenuItemImpl getItemData() {
		return itemData;
	}

	public void setTitle(CharSequence title) {
		smallLabel.setText(title);
		largeLabel.setText(title);
		// The title serves as content description and tooltip whenever the menu item provides
		// none.
		if (itemData == null || TextUtils.isEmpty(itemData.getContentDescription())) {
			setContentDescription(title);
		}
		CharSequence tooltipText = itemData == null || TextUtils.isEmpty(itemData.getTooltipText())
				? title
				: itemData.getTooltipText();
		TooltipCompat.setTooltipText(this, tooltipText);
	}

	public void setIcon(Drawable icon) {
		// Same drawable instance: nothing to redo, and the existing tinted copy is kept.
		if (icon == this.icon) {
			return;
		}
		this.icon = icon;
		if (icon != null) {
			Drawable.ConstantState state = icon.getConstantState();
			if (state != null) {
				// A new instance from the constant state, so tinting below does not change the
				// caller's drawable.
				icon = state.newDrawable();
			}
			icon = DrawableCompat.wrap(icon).mutate();
			this.tintedIcon = icon;
			if (iconTintList != null) {
				DrawableCompat.setTintList(icon, iconTintList);
			}
		}
		// A null icon clears the image.
		iconView.setImageDrawable(icon);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		smallLabel.setEnabled(enabled);
		largeLabel.setEnabled(enabled);
		iconView.setEnabled(enabled);
		if (enabled) {
			// Enabled items show a hand pointer; disabled items fall back to the default pointer.
			ViewCompat.setPointerIcon(this, PointerIconCompat.getSystemIcon(getContext(), PointerIconCompat.TYPE_HAND));
		} else {
			ViewCompat.setPointerIcon(this, null);
		}
	}

	public final FrameLayout getIconContainer(View icon) {
		// The badge gets the icon's parent frame only when BadgeUtils.USE_COMPAT_PARENT is set and
		// the view is this item's icon; otherwise the result is null.
		return ((icon == iconView) && BadgeUtils.USE_COMPAT_PARENT) ? ((FrameLayout) iconView.getParent()) : null;
	}

	@Override
	public int[] onCreateDrawableState(final int extraSpace) {
		// One extra slot is reserved so state_checked can be merged into the array without
		// overflow.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (itemData != null && itemData.isCheckable() && itemData.isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		final int sdk = Build.VERSION.SDK_INT;
		super.onInitializeAccessibilityNodeInfo(info);

		// With a visible badge, the spoken text is the item's description, or its title, then a
		// comma and the badge's own description.
		if (badgeDrawable != null && badgeDrawable.isVisible()) {
			CharSequence customDescription = itemData.getTitle();
			if (!TextUtils.isEmpty(itemData.getContentDescription())) {
				customDescription = itemData.getContentDescription();
			}
			info.setContentDescription(customDescription + ", " + badgeDrawable.getContentDescription());
		}

		// Add collection item information if applicable.
		AccessibilityNodeInfoCompat.CollectionItemInfoCompat itemInfo =
				AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
						0,
						1,
						getItemPosition(),
						1,
						false,
						isSelected());
		if (sdk >= Build.VERSION_CODES.KITKAT) {
			AccessibilityNodeInfoCompat.wrap(info).setCollectionItemInfo(itemInfo);
		}

		// The selected item is not reported as clickable, and on API 21 and above its click action
		// is removed.
		if (isSelected()) {
			info.setClickable(false);
			AccessibilityNodeInfoCompat.AccessibilityActionCompat action = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;

			if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
				AccessibilityNodeInfoCompat.wrap(info).removeAction(action);
			}
		}
		final String roleDescription = getResources().getString(R.string.item_view_role_description);
		if (sdk >= Build.VERSION_CODES.KITKAT) {
			// On API 19 and above the role description goes into the node's extras under this key.
			info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
		}
	}

	public BadgeDrawable getBadge() {
		return badgeDrawable;
	}

	public void setBadge(BadgeDrawable badgeDrawable) {
		this.badgeDrawable = badgeDrawable;
		final ImageView icon = iconView;
		if (icon != null && hasBadge()) {
			// Clipping is turned off so a badge drawn past the icon's bounds stays visible.
			setClipChildren(false);
			setClipToPadding(false);
			BadgeDrawable badge = this.badgeDrawable;
			FrameLayout container = getIconContainer(icon);
			BadgeUtils.setBadgeDrawableBounds(
					badge,
					icon,
					container);
			// When USE_COMPAT_PARENT is set, container is the icon's parent from getIconContainer.
			// Otherwise it is null and the overlay is used instead.
			if (BadgeUtils.USE_COMPAT_PARENT) {
				container.setForeground(badge);
			} else {
				icon.getOverlay().add(badge);
			}
		}
	}

	public final boolean hasBadge() {
		return badgeDrawable != null;
	}

	public void setCheckable(boolean checkable) {
		// The argument is not stored; checkability is read from itemData in onCreateDrawableState,
		// so only the drawable state is refreshed.
		refreshDrawableState();
	}

	public void setChecked(boolean checked) {

		// Pivots at the horizontal centre and the baseline make scaled labels grow and shrink
		// around that point.
		largeLabel.setPivotX(largeLabel.getWidth() / 2);
		largeLabel.setPivotY(largeLabel.getBaseline());
		smallLabel.setPivotX(smallLabel.getWidth() / 2);
		smallLabel.setPivotY(smallLabel.getBaseline());

		int visibilityMode = labelVisibilityMode;
		// -1 leaves the choice to shifting below; any other value picks the layout directly.
		if (visibilityMode != -1) {
			switch (visibilityMode) {
				case 0:
					// Label shown only for the selected item
					if (checked) {
						setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
						setScaleAndVisibility(largeLabel, 1f, 1f, View.VISIBLE);
					} else {
						setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER);
						// Shrunk to half size while hidden.
						setScaleAndVisibility(largeLabel, 0.5f, 0.5f, View.INVISIBLE);
					}
					smallLabel.setVisibility(View.INVISIBLE);
					break;
				case 1:
					// Labels shown for all items
					if (checked) {
						// Example: defaultMargin 8 and textSizeDelta −2 give a top margin of 6
						// when checked.
						setLayoutTopMarginAndGravity(iconView, (int) (defaultMargin + textSizeDelta),
								Gravity.CENTER_HORIZONTAL | Gravity.TOP);
						setScaleAndVisibility(largeLabel, 1f, 1f, View.VISIBLE);
						// The hidden small label is scaled to the large size, for example by
						// 14/12, so it matches the visible large label.
						setScaleAndVisibility(smallLabel, smallLabelScale, smallLabelScale, View.INVISIBLE);
					} else {
						setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
						// The mirror case: the hidden large label shrinks to the small size.
						setScaleAndVisibility(largeLabel, largeLabelScale, largeLabelScale, View.INVISIBLE);
						setScaleAndVisibility(smallLabel, 1f, 1f, View.VISIBLE);
					}
					break;
				case 2:
					// No labels
					setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER);
					largeLabel.setVisibility(View.GONE);
					smallLabel.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		} else {
			// Shifting without an explicit mode behaves like mode 0; otherwise it behaves like
			// mode 1.
			if (shifting) {
				if (checked) {
					setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					setScaleAndVisibility(largeLabel, 1f, 1f, View.VISIBLE);
				} else {
					setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER);
					setScaleAndVisibility(largeLabel, 0.5f, 0.5f, View.INVISIBLE);
				}
				smallLabel.setVisibility(View.INVISIBLE);
			} else {
				if (checked) {
					setLayoutTopMarginAndGravity(iconView, (int) (defaultMargin + textSizeDelta),
							Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					setScaleAndVisibility(largeLabel, 1f, 1f, View.VISIBLE);
					setScaleAndVisibility(smallLabel, smallLabelScale, smallLabelScale, View.INVISIBLE);
				} else {
					setLayoutTopMarginAndGravity(iconView, defaultMargin, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					setScaleAndVisibility(largeLabel, largeLabelScale, largeLabelScale, View.INVISIBLE);
					setScaleAndVisibility(smallLabel, 1f, 1f, View.VISIBLE);
				}
			}
		}

		// Refreshes the drawable state so state_checked from onCreateDrawableState takes effect,
		// then marks the view selected, which accessibility reads.
		refreshDrawableState();
		setSelected(checked);
	}

	/**
	 * Callers pass views inside this FrameLayout, so their params are cast to
	 * FrameLayout.LayoutParams.
	 */
	public final void setLayoutTopMarginAndGravity(View view, int topMargin, int gravity) {
		FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
		params.topMargin = topMargin;
		params.gravity = gravity;
		view.setLayoutParams(params);
	}

	public final void setScaleAndVisibility(View view, float scaleX, float scaleY, int visibility) {
		view.setScaleX(scaleX);
		view.setScaleY(scaleY);
		view.setVisibility(visibility);
	}
}
