/*
 * Shows the second start screen and, when its start button is tapped, opens Sax_Home through
 * InterstitialHelper, which also shows the interstitial preloaded by the splash if that ad has
 * loaded. The callback passed in leaves every ad event empty, so nothing on this screen waits for
 * the ad or reacts to it.
 */
package com.fenneria.videoplayersax.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenneria.videoplayersax.R;

import unnamed.InterstitialHelper;

/**
 * Second start screen. Its button leads to the folder list, Sax_Home.
 */
public class Sax_Secondstart extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sax_secondstart);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target screen is started before any ad check, so the empty callbacks below
                // cannot change where the tap leads.
                new InterstitialHelper().openWithAd(Sax_Secondstart.this, Sax_Home.class, new InterstitialHelper.AdCallback() {
                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdDisplayed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdError(int i) {
                    }

                    @Override
                    public void onAdUnavailable() {
                    }

                    @Override
                    public void onAdsLoaded() {
                    }
                });
            }
        });
    }
}
