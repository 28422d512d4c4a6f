/*
 * Checks that SplashActivity goes full screen at create and fills its content with the sp drawable
 * at full height. It also checks that exactly 3000 ms of looper time later the activity starts
 * MyMainActivity and finishes itself.
 */
package com.pritatec.sdk;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.game.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsSpFullScreenThenStartsMainAfterThreeSeconds() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The decor view's UI flags are compared as one combined value, so any added or removed
        // flag changes it.
        assertEquals(5894, splash.getWindow().getDecorView().getSystemUiVisibility());
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(R.drawable.sp, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(0).getLayoutParams().height);

        // Nothing has started at 2999 ms; the one remaining millisecond triggers the start.
        ShadowLooper.idleMainLooper(2999, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing removes the splash from the back stack once the main screen is up.
        assertTrue(splash.isFinishing());
    }
}
