package unnamed;

import android.content.Context;

import androidx.core.view.PointerIconCompat;

public class PointerIconHelper {
    public static PointerIconCompat getSystemIcon(Context context, int style) {
        return PointerIconCompat.getSystemIcon(context, style);
    }
}
