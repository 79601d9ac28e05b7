/*
 * Robolectric tests that drive the qa activity through its views and check the media player it
 * keeps in x, the seek bar it adds, the interstitial toasts, the back dialog and the menu intents.
 * Before each test, launch gives every clip a fixed length and then builds the activity. The tests
 * move the main looper's clock to play and finish clips. After each test, endProgressThreads
 * clears x and joins every progress thread that qa's nested classes started, so no loop outlives
 * its test.
 */
package dalredex.qashaylat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class qaTest {
    /**
     * Every clip is 185400 ms long, that is 3 min 5.4 s, so the total time reads "3:5" and
     * finishClip idles this plus one second.
     */
    private static final int CLIP_MS = 185400;

    /**
     * Kept so a test can drive the activity through destroy.
     */
    private ActivityController<qa> controller;
    private qa activity;

    @Before
    public void launch() {
        // Robolectric decodes no audio: the host is told each clip's length.
        for (int i = 1; i <= 34; i++) {
            // Registered before setup so that any player qa builds for one of these sources finds
            // a duration; the count of 34 matches the track buttons.
            ShadowMediaPlayer.addMediaInfo(clip(i), new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        }
        // setup runs the activity through create, start and resume, so its views and delayed posts
        // exist before any test acts.
        controller = Robolectric.buildActivity(qa.class).setup();
        activity = controller.get();
    }

    @After
    public void endProgressThreads() throws InterruptedException {
        // The last track start's progress loop runs while x holds its player.
        activity.x = null;
        // These joins have no timeout, so a loop that kept running after x became null would hang
        // the test run.
        for (Thread thread : progressThreads()) {
            thread.join();
        }
    }

    /** The progress threads that track starts have started and that still run. */
    private static Set<Thread> progressThreads() {
        Set<Thread> threads = new HashSet<>();
        // Scans every live thread and keeps those whose class is nested in qa, such as "qa$1";
        // callers take this snapshot to wait on the loops of earlier taps only.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(qa.class.getName() + "$")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    private static void assertEnded(Set<Thread> threads) throws InterruptedException {
        for (Thread thread : threads) {
            // Waits up to 3 s per thread, then fails if it still runs.
            thread.join(3000);
            assertFalse(thread.isAlive());
        }
    }

    private static DataSource clip(int track) {
        // Resolves raw resource "qa" plus the track number, so track 5 gives qa5.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("qa" + track, "raw", "dalredex.qashaylat");
        // Must equal the source qa gives the player, or assertPlaying fails even when the right
        // clip plays.
        return DataSource.toDataSource("android.resource://dalredex.qashaylat/" + id);
    }

    private Button track(int n) {
        // Track buttons are found by name, "button" plus n, not by a fixed id.
        return activity.findViewById(activity.getResources()
                .getIdentifier("button" + n, "id", "dalredex.qashaylat"));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertPlaying(int track) {
        // A clip counts as playing only if the player has the track's source, is playing, and the
        // title text equals that track's button label.
        ShadowMediaPlayer player = shadowOf(activity.x);
        assertEquals(clip(track), player.getDataSource());
        assertTrue(activity.x.isPlaying());
        assertEquals(track(track).getText().toString(), text(R.id.textView));
    }

    /** Plays to the end of the clip, where the completion listener runs. */
    private void finishClip() {
        // Moving the main looper one second past the clip length advances the shadow player to its
        // end, so its completion listener runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS + 1000));
    }

    /** The bar that qa adds to onrel when a clip starts. */
    private SeekBar playingBar() {
        RelativeLayout onrel = activity.findViewById(R.id.onrel);
        // The bar is appended to onrel, so the last child is the newest bar; this holds only right
        // after a start.
        return (SeekBar) onrel.getChildAt(onrel.getChildCount() - 1);
    }

    @Test
    public void startShowsTracksBannerAndInterstitialAndKeepsScreenOn() {
        Set<String> labels = new HashSet<>();
        for (int i = 1; i <= 34; i++) {
            assertFalse(track(i).getText().toString().isEmpty());
            labels.add(track(i).getText().toString());
        }
        // All 34 labels differ.
        assertEquals(34, labels.size());
        assertEquals("قحطان الفخر", track(1).getText().toString());
        assertFalse(text(R.id.qaad).isEmpty());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        assertEquals(0, ShadowToast.shownToastCount());
        // No interstitial shows at launch; one shows after a second of main-looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingTrackPlaysItsClipWithItsBarAboveTheControls() throws InterruptedException {
        track(4).performClick();
        // Taken between the taps, so it holds track 4's loop but not track 5's.
        Set<Thread> earlier = progressThreads();
        track(5).performClick();

        assertPlaying(5);
        assertEquals(View.VISIBLE, visibility(R.id.buttonpause));
        assertTrue(visibility(R.id.buttonplay) != View.VISIBLE);
        SeekBar bar = playingBar();
        // No bar comes from the layout; the only bar is the one added in code.
        assertNull(activity.findViewById(R.id.seekBar));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar.getLayoutParams();
        // The added bar's ABOVE rule anchors it to the view R.id.set.
        assertEquals(R.id.set, params.getRule(RelativeLayout.ABOVE));
        // The progress loop of the earlier tap ends once the next tap replaces its player.
        assertEnded(earlier);
    }

    @Test
    public void playStartsTrackOnePausesAndResumes() {
        click(R.id.buttonplay);
        assertPlaying(1);

        click(R.id.buttonpause);
        assertFalse(activity.x.isPlaying());
        assertEquals(View.VISIBLE, visibility(R.id.buttonplay));
        assertEquals(View.GONE, visibility(R.id.buttonpause));

        MediaPlayer paused = activity.x;
        click(R.id.buttonplay);
        // Resuming reuses the paused player instead of building a new one.
        assertSame(paused, activity.x);
        assertTrue(activity.x.isPlaying());
        assertEquals(View.VISIBLE, visibility(R.id.buttonpause));
    }

    @Test
    public void tickShowsProgressAndTimes() throws InterruptedException {
        track(2).performClick();
        // Moves the player to 65 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65));
        // The progress thread posts its first tick after a real second.
        Thread.sleep(1500);
        // Runs the tick the progress thread posted during the sleep.
        shadowOf(getMainLooper()).idle();

        SeekBar bar = playingBar();
        assertEquals(CLIP_MS, bar.getMax());
        assertEquals(65000, bar.getProgress());
        // 65000 ms shows as "1:5", minutes and seconds without zero padding, and 185400 ms as
        // "3:5".
        assertEquals("1:5", text(R.id.textView2));
        assertEquals("3:5", text(R.id.textView3));
    }

    @Test
    public void releasingTheThumbSeeksThePlayer() {
        track(3).performClick();
        SeekBar bar = playingBar();
        // Without this, a default max of 100 would clamp progress 90000 to 100.
        bar.setMax(CLIP_MS);
        bar.setProgress(90000);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // Releasing the thumb seeks the player to the bar's progress.
        listener.onStopTrackingTouch(bar);
        shadowOf(getMainLooper()).idle();

        assertEquals(90000, activity.x.getCurrentPosition());
    }

    @Test
    public void endOfClipRepeatsAdvancesOrStops() {
        click(R.id.repeat);
        track(7).performClick();
        MediaPlayer first = activity.x;
        finishClip();
        // In repeat mode the same player replays the clip.
        assertSame(first, activity.x);
        assertPlaying(7);

        // Turning auto-advance on also turns repeat off.
        click(R.id.nextmedia);
        finishClip();
        assertPlaying(8);

        // Clicking the lit auto-advance button turns it off, so the next completion leaves the
        // clip stopped on the same player.
        click(R.id.nextmediaon);
        MediaPlayer last = activity.x;
        finishClip();
        assertSame(last, activity.x);
        assertFalse(activity.x.isPlaying());
    }

    @Test
    public void autoAdvanceGoesFromThirtyToThirtyOneAndWrapsFromThirtyFourToOne() {
        click(R.id.nextmedia);
        // Each pair is start track and expected next track: 30 goes to 31, and 34 wraps to 1.
        for (int[] step : new int[][] {{30, 31}, {34, 1}}) {
            track(step[0]).performClick();
            finishClip();
            assertPlaying(step[1]);
        }
    }

    @Test
    public void everyFourthTrackStartShowsTheInterstitial() {
        // Lets the launch interstitial show first, so it is part of the baseline count.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        int shown = ShadowToast.shownToastCount();
        for (int start = 1; start <= 8; start++) {
            track(start).performClick();
            // Integer division: starts 1 to 3 add no toast, start 4 adds one, start 8 a second.
            assertEquals(shown + start / 4, ShadowToast.shownToastCount());
        }
    }

    /** Checks which button of each on/off pair shows. */
    private void assertModes(boolean repeatOn, boolean nextOn) {
        // Each mode is a pair of buttons, and only one of each pair is visible.
        assertEquals(repeatOn ? View.GONE : View.VISIBLE, visibility(R.id.repeat));
        assertEquals(repeatOn ? View.VISIBLE : View.GONE, visibility(R.id.repeaton));
        assertEquals(nextOn ? View.GONE : View.VISIBLE, visibility(R.id.nextmedia));
        assertEquals(nextOn ? View.VISIBLE : View.GONE, visibility(R.id.nextmediaon));
    }

    @Test
    public void repeatAndAutoAdvanceExcludeEachOther() {
        assertModes(false, false);
        click(R.id.repeat);
        assertModes(true, false);
        click(R.id.nextmedia);
        assertModes(false, true);
        // Turning repeat on again turns auto-advance off.
        click(R.id.repeat);
        assertModes(true, false);
        click(R.id.repeaton);
        assertModes(false, false);
        click(R.id.nextmedia);
        // Turning auto-advance on and off again leaves both modes off.
        click(R.id.nextmediaon);
        assertModes(false, false);
    }

    @Test
    public void pauseWithNothingLoadedDoesNothing() {
        // With no track started, pause leaves x null and keeps the play button visible.
        click(R.id.buttonpause);
        assertNull(activity.x);
        assertEquals(View.VISIBLE, visibility(R.id.buttonplay));
    }

    private AlertDialog pressBack() {
        // A full back press is sent, down then up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The exit prompt is an androidx AlertDialog, so the latest shadow dialog is cast to that.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so that the click's dismiss and finish run before the checks.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void backShowsInterstitialAsksAndYesFinishes() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = pressBack();
        // Two toasts: the launch interstitial after one second, then one more when back is
        // pressed.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
        answer(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenNoStays() {
        AlertDialog dialog = pressBack();
        answer(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuSendsFeedbackAndSharesTheApp() {
        Menu menu = new RoboMenu(activity);
        // A RoboMenu is an in-memory menu, so qa inflates its two items without a real window.
        activity.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());

        activity.onOptionsItemSelected(menu.findItem(R.id.sendmessage));
        // Each item starts a chooser that wraps the real intent, which chosen unwraps.
        Intent mail = chosen();
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("qa", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(mail.getStringExtra(Intent.EXTRA_TEXT).isEmpty());

        activity.onOptionsItemSelected(menu.findItem(R.id.sharetheapp));
        Intent share = chosen();
        assertEquals("text/plain", share.getType());
        // The share text carries the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("qashaylat"));
    }

    private Intent chosen() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sendWithoutMailAppShowsToast() {
        // With activity checks on, nothing can handle a mail intent, so send falls back to a
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.send();
        assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyReleasesThePlayerAndEndsItsProgress() throws InterruptedException {
        track(4).performClick();
        MediaPlayer player = activity.x;
        Set<Thread> loops = progressThreads();
        controller.destroy();
        // Destroy releases the player, which puts its shadow in the END state, and clears x.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(activity.x);
        // The progress loop started by the tap ends once x is cleared.
        assertEnded(loops);
    }
}
