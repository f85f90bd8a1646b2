/*
 * Shows the videos of one folder, both taken from the starting intent: the "title" extra becomes
 * the header, and each absolute path in the "array" extra is cut to its file name for a one-line
 * row.
 */
package com.fenneria.videoplayersax.Activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenneria.videoplayersax.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The videos of one folder: its name under "title" and the absolute paths under "array", shown one
 * row a video by file name.
 */
public class Sax_Videolist extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sax_videolist);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ArrayList<String> names = new ArrayList<>();
        // The intent must carry "array"; a missing extra comes back as null and this loop throws.
        for (String path : getIntent().getStringArrayListExtra("array")) {
            names.add(new File(path).getName());
        }
        ((ListView) findViewById(R.id.video_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
