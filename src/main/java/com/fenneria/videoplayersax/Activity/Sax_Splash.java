/*
 * Splash screen that starts the ad network, begins loading a full-screen ad and holds the app
 * until storage permission is granted. With read and write storage both granted, it waits four
 * seconds and opens Sax_Start through InterstitialHelper.openWithAd. It closes itself when the ad
 * is dismissed or unavailable. Otherwise it asks for both permissions, and
 * onRequestPermissionsResult either continues the same way, asks again or closes. Request code 7
 * links requestStoragePermissions to that handler.
 */
package com.fenneria.videoplayersax.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.fenneria.videoplayersax.R;

import unnamed.InterstitialHelper;
import unnamed.SplashAdListener;

public class Sax_Splash extends AppCompatActivity {
    /**
     * Static, so the ad created here outlives this activity and other classes can reach it without
     * a reference to the splash.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sax_splash);
        // The ad network is initialized before the first ad object is created and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.Fb_Inter));
        interstitialAd.loadAd();
        interstitialAd.buildLoadAdConfig().withAdListener(new SplashAdListener(this));
        // Both read and write storage must be granted, so missing only one
        // of them counts as missing.
        boolean permission = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (permission) {
            // The Handler is created on the main thread in onCreate, so the delayed open runs on
            // the UI thread after 4000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new InterstitialHelper().openWithAd(Sax_Splash.this, Sax_Start.class, new InterstitialHelper.AdCallback() {
                        @Override
                        public void onAdError(int i) {
                        }

                        @Override
                        public void onAdDismissed() {
                            // Finishing on dismissal keeps the splash out of the back stack, so
                            // Back from Sax_Start does not return here.
                            Sax_Splash.this.finish();
                        }

                        @Override
                        public void onAdDisplayed() {
                        }

                        @Override
                        public void onAdUnavailable() {
                            // As on dismissal, the splash closes once no ad is available.
                            Sax_Splash.this.finish();
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdsLoaded() {
                        }
                    });
                }
            }, 4000);
        } else {
            requestStoragePermissions();
        }
    }

    /**
     * Asks for both storage permissions in one request under code 7, the code
     * onRequestPermissionsResult checks for.
     */
    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 7);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which is what a cancelled request gives, is ignored and nothing
        // happens.
        if (requestCode == 7 && grantResults.length > 0) {
            // Results come in the order asked in requestStoragePermissions: read at index 0, write
            // at index 1.
            boolean readGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean writeGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // If either permission is denied, both are asked for again while the system still shows
            // the request, so the app does not get past the splash until both are granted. Once
            // neither can be asked for again, the system would refuse at once, so the splash closes.
            if (readGranted && writeGranted) {
                // This is the same 4-second delayed open as in onCreate, now reached after the
                // user grants both permissions.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new InterstitialHelper().openWithAd(Sax_Splash.this, Sax_Start.class, new InterstitialHelper.AdCallback() {
                            @Override
                            public void onAdError(int i) {
                            }

                            @Override
                            public void onAdDismissed() {
                                Sax_Splash.this.finish();
                            }

                            @Override
                            public void onAdDisplayed() {
                            }

                            @Override
                            public void onAdUnavailable() {
                                Sax_Splash.this.finish();
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdsLoaded() {
                            }
                        });
                    }
                }, 4000);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                requestStoragePermissions();
            } else {
                finish();
            }
        }
    }
}
