/*
 * Tests the launcher screen Splash. The first test checks that Splash is the app's launch
 * activity. A tap must disable its button and show a dialog, and a second tap must not add
 * another. Within about ten seconds of real waiting, MainActivity must start and the dialog must
 * close, and coming back must re-enable the button. The second test destroys the screen during the
 * wait and checks that the dialog closes and that nothing starts.
 */
package ahsan.khilji.maths2oxfordkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherTapWaitsBehindTheDialogThenOpensTheChapterListOnce() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch).setup();
        Splash splash = controller.get();
        Button button = splash.findViewById(R.id.click_imageBtn);

        tap(button);
        assertFalse(button.isEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(button);
        // Still a single shown dialog, so the disabled button ignored the second tap.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Intent started = null;
        // Up to 100 rounds of 100 ms, about 10 s in all. Each round sleeps in real time and then
        // drains the main looper, so work finished elsewhere and posted back gets to run. The loop
        // stops at the first started activity.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        controller.pause().stop().restart().start().resume();
        assertTrue(button.isEnabled());
    }

    @Test
    public void destroyingTheScreenDuringTheWaitClosesTheDialogAndOpensNothing() throws InterruptedException {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        tap(splash.findViewById(R.id.click_imageBtn));

        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Waits 5.5 s of real time and then drains the looper, so the null below shows that
        // nothing was started after the screen was destroyed.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * A DOWN and an UP at the same instant and spot make a click. View posts the click rather than
     * running it during UP, so the looper is drained to run the handler.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
