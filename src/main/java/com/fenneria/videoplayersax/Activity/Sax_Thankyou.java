/*
 * Shows the thank-you layout, then after 2000 ms on the main thread calls finishAffinity, which
 * finishes this activity and every one below it in the task.
 */
package com.fenneria.videoplayersax.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenneria.videoplayersax.R;

/**
 * Shown on exit: thanks the user, then closes the app.
 */
public class Sax_Thankyou extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sax_thankyou);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
