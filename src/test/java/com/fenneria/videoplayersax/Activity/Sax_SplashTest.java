/*
 * Checks the splash screen's storage-permission gate and its timed hand-off to Sax_Start. With
 * both storage permissions granted, the splash opens Sax_Start four seconds later and finishes.
 * Otherwise it asks with request code 7, asks again only while the system would show a rationale,
 * and finishes when the user has denied for good. Time is moved forward by idling the main looper
 * instead of waiting.
 */
package com.fenneria.videoplayersax.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Sax_SplashTest {
    /**
     * Order matters: assertArrayEquals compares this array with the requested one element by
     * element.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static void assertOpensStartAfterFourSeconds(Sax_Splash splash) {
        // Earlier starts are cleared, so the null check below sees only what the delay produces.
        shadowOf(splash).clearNextStartedActivities();
        // After three seconds nothing may have started; one more second reaches the four-second
        // mark, where Sax_Start must have been opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Sax_Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withStorageGrantedOpensStartAfterFourSecondsAndFinishes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertOpensStartAfterFourSeconds(Robolectric.setupActivity(Sax_Splash.class));
    }

    @Test
    public void withoutStorageAsksUntilBothAreGranted() {
        Sax_Splash splash = Robolectric.setupActivity(Sax_Splash.class);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // Empty arrays mean the request was cancelled: the splash must neither ask again nor move
        // on, even after four seconds.
        splash.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
        shadowOf(splash).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With a rationale flagged for the write permission, a partial result (0 granted, -1
        // denied) must trigger a new request, which shows up as a different request object.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        splash.onRequestPermissionsResult(7, STORAGE, new int[]{0, -1});
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());

        // Once both are granted, the four-second hand-off is timed from this point.
        splash.onRequestPermissionsResult(7, STORAGE, new int[]{0, 0});
        assertOpensStartAfterFourSeconds(splash);
    }

    @Test
    public void deniedForGoodClosesInsteadOfAskingAgain() {
        Sax_Splash splash = Robolectric.setupActivity(Sax_Splash.class);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Both denied with no rationale flagged counts as a final denial: no new request is made
        // and the splash finishes.
        splash.onRequestPermissionsResult(7, STORAGE, new int[]{-1, -1});
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
        assertTrue(splash.isFinishing());
    }
}
