package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the video lists.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
