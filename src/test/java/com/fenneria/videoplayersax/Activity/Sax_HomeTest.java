/*
 * Checks Sax_Home's folder list under Robolectric by serving it a fake media-store cursor of video
 * paths and reading the rows its RecyclerView lays out. homeRows builds the cursor, registers it
 * for the external video URI before the activity's lifecycle runs, and keys each laid-out row by
 * its folder label. The tests cover grouping by folder name with a count, an empty store, and a
 * tap that opens Sax_Videolist with that folder's paths, which is then started from the same
 * intent.
 */
package com.fenneria.videoplayersax.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenneria.videoplayersax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Sax_HomeTest {
    /**
     * Starts Sax_Home on a media store that holds these video paths, and returns its rows by folder
     * name.
     */
    private static Map<String, View> homeRows(String... paths) {
        RoboCursor cursor = new RoboCursor();
        // _data holds the absolute path and _display_name the file name; each row below fills them
        // in that order.
        cursor.setColumnNames(Arrays.asList("_data", "_display_name"));
        Object[][] rows = new Object[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            rows[i] = new Object[]{paths[i], new File(paths[i]).getName()};
        }
        cursor.setResults(rows);
        ActivityController<Sax_Home> controller = Robolectric.buildActivity(Sax_Home.class);
        // Registered after get() has created the activity object but before setup() runs its
        // lifecycle, so the content resolver already answers with this cursor when the screen
        // builds its list.
        shadowOf(controller.get().getContentResolver()).setCursor(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor);
        Sax_Home home = controller.setup().get();
        Map<String, View> folders = new HashMap<>();
        // Only the children the RecyclerView has laid out are read, and two rows with the same
        // label would collapse into one map entry.
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            View row = home.recyclerView.getChildAt(i);
            folders.put(text(row, R.id.tv_folder), row);
        }
        return folders;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneRowPerFolderNameWithItsCount() {
        // Movies must show 4: a, b and c under /storage/x plus e under /storage/z are merged by
        // folder name alone, and the repeated a.mp4 counts once. Camera's "1 items" shows that the
        // count label is not made singular.
        Map<String, View> rows = homeRows("/storage/x/Movies/a.mp4", "/storage/x/Movies/b.mp4", "/storage/x/Movies/c.mp4",
                "/storage/y/Camera/d.mp4", "/storage/z/Movies/e.mp4", "/storage/x/Movies/a.mp4");
        assertEquals(2, rows.size());
        assertEquals("4 items", text(rows.get("Movies"), R.id.tv_folder2));
        assertEquals("1 items", text(rows.get("Camera"), R.id.tv_folder2));
    }

    @Test
    public void withNoVideosTheListStaysBlank() {
        // Without any registered cursor, Sax_Home must leave its RecyclerView with no adapter at
        // all.
        Sax_Home home = Robolectric.setupActivity(Sax_Home.class);
        assertNull(home.recyclerView.getAdapter());
        // An empty cursor must likewise give no rows.
        assertEquals(0, homeRows().size());
    }

    @Test
    public void tappingAFolderListsItsVideos() {
        // Two Movies folders under different parents plus one Camera folder; the merged Movies row
        // must carry both Movies paths.
        Map<String, View> rows = homeRows("/storage/x/Movies/a.mp4", "/storage/y/Camera/d.mp4", "/storage/z/Movies/e.mp4");
        rows.get("Movies").performClick();
        // The intent the row click started, read from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Sax_Videolist.class.getName(), intent.getComponent().getClassName());
        assertEquals("Movies", intent.getStringExtra("title"));
        ArrayList<String> paths = intent.getStringArrayListExtra("array");
        assertEquals(2, paths.size());
        // containsAll tests membership only, so the order of the paths in the extra is left open.
        assertEquals(true, paths.containsAll(Arrays.asList("/storage/x/Movies/a.mp4", "/storage/z/Movies/e.mp4")));

        // The captured intent is fed straight into Sax_Videolist, so the title and array extras
        // are checked from both ends.
        Sax_Videolist videolist = Robolectric.buildActivity(Sax_Videolist.class, intent).setup().get();
        assertEquals("Movies", text(videolist.getWindow().getDecorView(), R.id.tv_title));
        ListView list = videolist.findViewById(R.id.video_list);
        assertEquals(2, list.getAdapter().getCount());
        // The adapter items must be the bare file names, compared without regard to order.
        assertEquals(true, Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1)).containsAll(Arrays.asList("a.mp4", "e.mp4")));
    }
}
