package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public class TooltipHelper {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
