/*
 * Start screen that shows a native ad and a banner ad, and sends the start button to
 * Sax_Secondstart through InterstitialHelper.openWithAd. Back does not close the activity
 * directly. It opens an exit dialog that offers a store rating, leaving through Sax_Thankyou, or
 * staying.
 */
package com.fenneria.videoplayersax.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.fenneria.videoplayersax.R;

import unnamed.AdHelper;
import unnamed.InterstitialHelper;

public class Sax_Start extends AppCompatActivity {
    public FrameLayout bannerContainer;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sax_start);
        this.bannerContainer = (FrameLayout) findViewById(R.id.facebookBanner);
        this.nativeAdLayout = (NativeAdLayout) findViewById(R.id.facebookNative);
        // Both ad slots are views from the inflated layout, so setContentView must run before they
        // are looked up and filled.
        AdHelper.showNativeAd(this, this.nativeAdLayout);
        AdHelper.showBannerAd(this, this.bannerContainer);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every callback is empty, so this screen ignores ad events and is not finished
                // when Sax_Secondstart opens.
                new InterstitialHelper().openWithAd(Sax_Start.this, Sax_Secondstart.class, new InterstitialHelper.AdCallback() {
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

    /**
     * super.onBackPressed is not called, so Back only shows this dialog; leaving goes through the
     * dialog's exit button.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        // A fully transparent colour replaces the default dialog frame, so only the layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so Back or an outside tap cannot close it; one of the three buttons must
        // be used.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.rateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String packageName = Sax_Start.this.getPackageName();
                // The market: scheme needs an app that handles it; with none, startActivity throws
                // ActivityNotFoundException, which is caught below.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                try {
                    Sax_Start.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Sax_Start.this, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed first; this activity itself is not finished here.
                new InterstitialHelper().openWithAd(Sax_Start.this, Sax_Thankyou.class, new InterstitialHelper.AdCallback() {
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
        dialog.findViewById(R.id.dismisDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
