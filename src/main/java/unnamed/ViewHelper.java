package unnamed;

import android.view.View;

import androidx.core.view.PointerIconCompat;
import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewHelper {
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static void setPointerIcon(View view, PointerIconCompat icon) {
        ViewCompat.setPointerIcon(view, icon);
    }
}
