/*
 * Checks Sax_Start's ad places, its path through Sax_Secondstart to Sax_Home, and the exit dialog
 * that back opens. Each click is followed by reading the next intent the activity recorded, so a
 * null result means the click started nothing. The dialog tests cover plain dismissal, the rate
 * button with and without a store app to receive it, and exit through Sax_Thankyou, which closes
 * the app two seconds later.
 */
package com.fenneria.videoplayersax.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.facebook.ads.AdView;
import com.fenneria.videoplayersax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Sax_StartTest {
    /**
     * Clicks the button in the given window and returns what the activity started.
     */
    private static Intent clickAndGetStarted(Activity activity, Window window, int buttonId) {
        // The button is looked up in the given window, so one helper serves both the activity and
        // a dialog shown over it.
        window.findViewById(buttonId).performClick();
        // Gives null when the click started nothing; reading also takes the intent off the
        // shadow's queue, so each call sees only newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Window openExitDialog(Sax_Start start) {
        start.onBackPressed();
        // The most recent dialog, here the one that back has just opened.
        return ShadowDialog.getLatestDialog().getWindow();
    }

    @Test
    public void buttonsLeadThroughSecondStartToTheFolderList() {
        Sax_Start start = Robolectric.setupActivity(Sax_Start.class);
        // The banner container's first child must be the AdView added on creation, and the native
        // field must be the view from the layout.
        assertTrue(start.bannerContainer.getChildAt(0) instanceof AdView);
        assertEquals(start.findViewById(R.id.facebookNative), start.nativeAdLayout);

        Intent second = clickAndGetStarted(start, start.getWindow(), R.id.btnStart);
        assertEquals(Sax_Secondstart.class.getName(), second.getComponent().getClassName());
        // The recorded intent is replayed into a real Sax_Secondstart, whose own button must then
        // open Sax_Home.
        Sax_Secondstart secondStart = Robolectric.buildActivity(Sax_Secondstart.class, second).setup().get();
        assertEquals(Sax_Home.class.getName(), clickAndGetStarted(secondStart, secondStart.getWindow(), R.id.btnStart).getComponent().getClassName());
    }

    @Test
    public void exitDialogStaysOnBackAndDismissOnlyClosesIt() {
        Sax_Start start = Robolectric.setupActivity(Sax_Start.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back on the dialog must not close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Dismiss must start nothing, hide the dialog and leave Sax_Start running.
        assertNull(clickAndGetStarted(start, dialog.getWindow(), R.id.dismisDialog));
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreOrSaysThereIsNone() {
        Sax_Start start = Robolectric.setupActivity(Sax_Start.class);
        // The rate button must fire a view intent at the store page of this app's package.
        Intent market = clickAndGetStarted(start, openExitDialog(start), R.id.rateUs);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.fenneria.videoplayersax", market.getDataString());

        // With checkActivities on, Robolectric rejects intents that no installed activity handles,
        // so the store intent fails and the screen must show a toast instead.
        shadowOf(start.getApplication()).checkActivities(true);
        assertNull(clickAndGetStarted(start, openExitDialog(start), R.id.rateUs));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitThanksThenClosesTheApp() {
        Sax_Start start = Robolectric.setupActivity(Sax_Start.class);
        Intent thankyou = clickAndGetStarted(start, openExitDialog(start), R.id.exit);
        assertEquals(Sax_Thankyou.class.getName(), thankyou.getComponent().getClassName());
        Sax_Thankyou thanks = Robolectric.buildActivity(Sax_Thankyou.class, thankyou).setup().get();
        assertFalse(thanks.isFinishing());
        // Two seconds is the delay after which Sax_Thankyou calls finishAffinity; before that it
        // must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
