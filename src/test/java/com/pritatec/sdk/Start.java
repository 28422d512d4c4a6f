/*
 * Runs the app's start-up path and prints what each screen shows, instead of asserting anything.
 * run sends logs to standard output and registers the clip. It then shows the fully set-up splash
 * and advances 3 s so the splash starts the main screen. Next it launches MyMainActivity with the
 * Intent the splash sent, shows it, and advances another 3 s so the delayed SDK init is logged.
 * show walks the content view's children and prints their class, size, position and background
 * resource name.
 */
package com.pritatec.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.game.vivo.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app from its launcher with Robolectric as the host: mvn -q test -Dtest=Start
 * Not a test; the host's part only (the sound clip, the log, the passing of time).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        // Without this, the middleClass log lines would not appear in the run's output.
        ShadowLog.stream = System.out;
        addPaopao();
        // setup() goes through resume and makes the window visible, so show reads laid-out sizes
        // and positions.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The Intent recorded from the splash is used so that the main screen starts as it would
        // on a device.
        show(Robolectric.buildActivity(MyMainActivity.class, next).setup().get());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The device's part: tells the host of the clip R.raw.paopao, 1 s long. */
    static void addPaopao() {
        // This URI must equal the data source string the activity gives its player, or
        // ShadowMediaPlayer will not find the registered info.
        String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.paopao;
        // A 1000 ms duration and a preparation delay of 0, so preparing completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        StringBuilder line = new StringBuilder(activity.getClass().getSimpleName())
                .append(" (").append(activity.getPackageName()).append(") shows:");
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            line.append(' ').append(v.getClass().getSimpleName())
                    .append(' ').append(v.getWidth()).append('x').append(v.getHeight())
                    .append(" at ").append(at[0]).append(',').append(at[1])
                    .append(" on ").append(activity.getResources().getResourceEntryName(
                            shadowOf(v.getBackground()).getCreatedFromResId()));
        }
        System.out.println(line);
    }
}
