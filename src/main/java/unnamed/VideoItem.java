/*
 * Pairs one video file with a selection flag; both are public and can be changed.
 */
package unnamed;

import java.io.File;

/**
 * One video file of the device.
 */
public class VideoItem {
    public File file;
    public boolean selected;

    public VideoItem(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
