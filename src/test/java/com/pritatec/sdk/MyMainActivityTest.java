/*
 * Robolectric tests of MyMainActivity that check its window, music, service dialog, Back handling
 * and lifecycle forwarding. setUp registers the paopao clip and builds a fresh activity only as
 * far as create, so each test starts from that state. Each test then drives the controller, the
 * main looper clock or key events. Results are read from the player, the dialog shadow and the
 * count of matching log lines under the tag "middleClass".
 */
package com.pritatec.sdk;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {

    /**
     * Kept so tests can move the same activity on through start, resume, pause, stop and destroy.
     */
    private ActivityController<MyMainActivity> controller;
    private MyMainActivity activity;

    @Before
    public void setUp() {
        // Must run before create, because create already sets up the looping player (see the test
        // below), and ShadowMediaPlayer has to know the clip by then.
        Start.addPaopao();
        // Only create has run, so nothing is resumed and the music is not yet playing.
        controller = Robolectric.buildActivity(MyMainActivity.class).create();
        activity = controller.get();
    }

    /** How many times the channel SDK stand-in logged this call. */
    private static long sdk(String call) {
        // Counts whole-message matches only, so a call logged with arguments must be asked for in
        // full, e.g. "onActivityResult 7 3".
        return ShadowLog.getLogsForTag("middleClass").stream().filter(l -> l.msg.equals(call)).count();
    }

    /** One press of Back, down and up; true when both are consumed. */
    private boolean pressBack() {
        // The non-short-circuit & always dispatches the up event, even when the down event is not
        // consumed.
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                & activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void mainScreenHasNoTitleAndInitsSdkAfterThreeSeconds() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertSame(activity, MyMainActivity.activity);
        // 2999 ms and then 1 ms bracket the delay: init is logged at exactly 3000 ms of looper
        // time and not before.
        ShadowLooper.idleMainLooper(2999, MILLISECONDS);
        assertEquals(0, sdk("init"));
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(1, sdk("init"));
    }

    @Test
    public void musicLoopsPlaysAfterResumeAndNotAfterPause() {
        // Reads the private field by name, so renaming mediaPlayer in the activity breaks this
        // test.
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        assertTrue(player.isLooping());
        assertFalse(player.isPlaying());
        controller.start().resume();
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void serviceButtonOpensDialogThatOnlyOkCloses() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The service button is expected as the first child of the content view.
        Button button = (Button) content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.bottomMargin);
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("support@mail.example"));
        // Neither Back nor a touch outside may close it; the next assertion proves the dialog is
        // still showing.
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's dismiss goes through the dialog's handler, so the looper must run
        // before isShowing turns false.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backPressCallsOtherExitOnce() throws InterruptedException {
        // This is a real sleep, not looper idling, and it puts the first press outside the 500 ms
        // window in which repeated Back presses are dropped.
        Thread.sleep(500);
        assertTrue(pressBack());
        assertEquals(1, sdk("otherExit"));
    }

    @Test
    public void backPressesWithin500MsAreDroppedAndOtherKeysPassOn() throws InterruptedException {
        Thread.sleep(500);
        pressBack();
        // The second press comes at once. It is still consumed (true) but is dropped, so the count
        // stays at 1.
        assertTrue(pressBack());
        assertEquals(1, sdk("otherExit"));
        Thread.sleep(500);
        // This press comes after another 500 ms of real time, so it counts again: 2.
        pressBack();
        assertEquals(2, sdk("otherExit"));
        // KEYCODE_A (29) is not consumed and so returns false, yet it is still logged as
        // keyCode:29.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(ShadowLog.getLogsForTag("==========退出").stream().anyMatch(l -> l.msg.equals("keyCode:29")));
        // Calling onKeyDown directly right after the press above still counts, as 3, so the 500 ms
        // drop is not applied on this path.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(3, sdk("otherExit"));
    }

    @Test
    public void lifecycleIsHandedToChannelSdkAndMusicReleased() {
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        controller.start().resume();
        // Each lifecycle step must reach the channel SDK exactly once.
        assertEquals(1, sdk("onResume"));
        controller.pause();
        assertEquals(1, sdk("onPause"));
        controller.stop().destroy();
        assertEquals(1, sdk("onDestroy"));
        // Destroy releases the player, and a released ShadowMediaPlayer is in state END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Called after destroy with null data, and it is still forwarded with both codes.
        activity.onActivityResult(7, 3, null);
        assertEquals(1, sdk("onActivityResult 7 3"));
    }
}
