/*
 * Plays one of 34 bundled audio clips at a time from a list of labelled buttons, with play and
 * pause, a seek bar with elapsed and total time, and two modes that either replay a clip or move
 * on to the next one when it ends. The field x holds the current MediaPlayer. Each track start
 * first calls stopPlaying, which releases the old player and clears x, then creates a new one and
 * starts a background thread. That thread polls x once a second and posts bar and label updates to
 * the UI thread until x stops being its player. The repeat and auto-next modes exist only as which
 * button of each toggle pair is visible, and the completion listeners read that. Banner and
 * interstitial ads load on creation, with interstitials also shown on back press and after several
 * track starts counted in showAd; the options menu offers feedback and sharing.
 */
package dalredex.qashaylat;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Single screen that owns the player, the controls and the ad objects; all of its state lives in
 * these fields and in the listeners that onCreate installs.
 */
public class qa extends AppCompatActivity {
    /**
     * Banner view taken from the layout; it is loaded once in onCreate and not touched again.
     */
    private AdView mAdView;
    /**
     * One interstitial object is reused for every show in this screen, and each show call is
     * followed by a new loadAd, so a later show has a fresh ad to display.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Assigned in onCreate before the interstitial object is created, because setAdUnitId has to
     * run before that object's first loadAd.
     */
    public String adUnitId;
    /**
     * Two toggle pairs: repeat/repeaton and nextmedia/nextmediaon. The click listeners swap which
     * member of a pair is visible, and that visible member is the stored mode; the completion
     * listeners test only whether repeaton and nextmediaon are VISIBLE.
     */
    Button repeat, repeaton, nextmedia, nextmediaon;
    /**
     * textView shows the label of the playing track, textView2 the elapsed time and textView3 the
     * total time, both as minutes:seconds without zero padding.
     */
    TextView textView, textView2, textView3;
    /**
     * Seek bar from the layout. It is removed from mylayout on every track start and the SEK bar
     * built in onCreate takes its place, while resetSeekBar and stopPlaying still set this bar's
     * progress.
     */
    SeekBar seekBar;
    /**
     * Container that SEK is added to and removed from on each track start; it is found by the id
     * onrel.
     */
    RelativeLayout mylayout;
    /**
     * The current player, or null when no clip is loaded. Progress threads compare it with the
     * player they started with, so reassigning or clearing this field is what ends their loops.
     */
    MediaPlayer x;
    /**
     * Counts track starts since the last interstitial from a track handler. It goes 0, 1, 2, 3;
     * the start that finds 3 shows an ad and sets it back to 0.
     */
    int showAd = 0;

    /**
     * Builds the whole screen: ads first, then the 34 labelled track buttons, the control buttons,
     * the SEK bar and every listener. Nothing plays until a track button or the play button is
     * tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa);
        // Keeps the display on while this activity's window is visible, so the screen does not
        // time out during a clip.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAdView = findViewById(R.id.qaad);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load; success or failure is handled inside the ad SDK and is not
        // checked here.
        mAdView.loadAd(adRequest);
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // Created with this activity as its context and reused for every interstitial shown from
        // this screen.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adUnitId);
        // First interstitial request; the delayed task below shows it and then asks for the next
        // one.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Created on the main thread inside onCreate, so the posted task runs on the UI thread.
        Handler handler = new Handler();
        // One-shot task 1000 ms after creation: show the interstitial requested above, then
        // request another for later shows from track starts or the back button.
        handler.postDelayed(new Runnable() {
            public void run() {
                mInterstitialAd.show();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        }, 1000);

        // Declared final so the anonymous listeners below can refer to them, including the
        // completion listeners that jump from one track's handler to the next.
        final Button b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28, b29, b30, b31, b32, b33, b34;
        // Each button is looked up and labelled in code; the label is later copied into textView
        // when its track starts.
        b1 = findViewById(R.id.button1);
        b1.setText("قحطان الفخر");
        b2 = findViewById(R.id.button2);
        b2.setText("اهل الفعول الكايدة");
        b3 = findViewById(R.id.button3);
        b3.setText("ضباط قحطان");
        b4 = findViewById(R.id.button4);
        b4.setText("تجنب درب قحطان");
        b5 = findViewById(R.id.button5);
        b5.setText("صلب قحطان");
        b6 = findViewById(R.id.button6);
        b6.setText("كلنا قحطان");
        b7 = findViewById(R.id.button7);
        b7.setText("قحطان اللي تعلت كل قمة");
        b8 = findViewById(R.id.button8);
        b8.setText("قحطان ربعي");
        b9 = findViewById(R.id.button9);
        b9.setText("قزوعي قحطان");
        b10 = findViewById(R.id.button10);
        b10.setText("مرحبا باهل الوفاء");
        b11 = findViewById(R.id.button11);
        b11.setText("اترك رقم خمس مئه وخمسه");
        b12 = findViewById(R.id.button12);
        b12.setText("اصل العرب قحطان");
        b13 = findViewById(R.id.button13);
        b13.setText("قحطان أبونا");
        b14 = findViewById(R.id.button14);
        b14.setText("فازوا بها قحطان");
        b15 = findViewById(R.id.button15);
        b15.setText("شاشو مطانيخ قحطان");
        b16 = findViewById(R.id.button16);
        b16.setText("قحطان في القمة ");
        b17 = findViewById(R.id.button17);
        b17.setText("من بنو قحطان");
        b18 = findViewById(R.id.button18);
        b18.setText("قحطان حنا عيال هود");
        b19 = findViewById(R.id.button19);
        b19.setText("حنا قحطان بقو السلم جاء منا");
        b20 = findViewById(R.id.button20);
        b20.setText("قحطان ياعزوتي");
        b21 = findViewById(R.id.button21);
        b21.setText("الي يبي خوه يخاوي قحاطين");
        b22 = findViewById(R.id.button22);
        b22.setText("قحطان من مضي العصور");
        b23 = findViewById(R.id.button23);
        b23.setText("قحطان أهل المكارم");
        b24 = findViewById(R.id.button24);
        b24.setText("مرحبا بم الشحم والشاذلية");
        b25 = findViewById(R.id.button25);
        b25.setText("يا ضنا قحطان");
        b26 = findViewById(R.id.button26);
        b26.setText("حنا هل الوقفات صبيان قحطان");
        b27 = findViewById(R.id.button27);
        b27.setText("قحطان وهيبة العز مسمية");
        b28 = findViewById(R.id.button28);
        b28.setText("وافتخر في عزوة مضيم قحطان");
        b29 = findViewById(R.id.button29);
        b29.setText("قحطان السطر ترثة العود");
        b30 = findViewById(R.id.button30);
        b30.setText("قحطان السطر");
        b31 = findViewById(R.id.button31);
        b31.setText("العن الشيطان");
        b32 = findViewById(R.id.button32);
        b32.setText("قحطان ساسي وافخر بساسي");
        b33 = findViewById(R.id.button33);
        b33.setText("قحطان مجمركين القبايل جمركه");
        b34 = findViewById(R.id.button34);
        b34.setText("قحطان اللي تقص العظامي");
        // Also final locals captured by every track handler; a track start hides play and shows
        // pause, and the two listeners below swap them back and forth.
        final Button play = findViewById(R.id.buttonplay);
        final Button pause = findViewById(R.id.buttonpause);

        // textView receives the current track's label; textView2 and textView3 are written by the
        // progress loop once a second.
        textView = findViewById(R.id.textView);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        seekBar = findViewById(R.id.seekBar);
        // Toggle pairs for repeat and auto-next; which member is visible when a clip ends decides
        // what happens next.
        repeat = findViewById(R.id.repeat);
        repeaton = findViewById(R.id.repeaton);
        nextmedia = findViewById(R.id.nextmedia);
        nextmediaon = findViewById(R.id.nextmediaon);

        // Seek bar for the playing track, placed above the controls when playback starts
        final SeekBar SEK = new SeekBar(this);
        // Parent of SEK; the layout's own seekBar is removed from it at each track start.
        mylayout = findViewById(R.id.onrel);

        // Full width and natural height; the rule and margin below place the bar relative to the
        // view with id set.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts -29.6 dp to pixels for this screen's density, and the int cast truncates toward
        // zero. Example: density 2.0 gives -59.2, so -59 px; density 3.0 gives -88.8, so -88 px.
        int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -29.6f, displayMetrics);
        // ABOVE ties SEK's bottom edge to the top of the set view, and the negative bottom margin
        // moves that edge down by the converted amount, so the bar overlaps the set view.
        params.addRule(RelativeLayout.ABOVE, R.id.set);
        params.setMargins(0, 0, 0, bottomMargin);
        // The params are set once; SEK keeps them each time it is added to mylayout again.
        SEK.setLayoutParams(params);

        // Only seeking is wired: the player moves when the user lifts the finger, not while the
        // thumb is being dragged.
        SEK.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last progress reported to this listener, in the bar's units; these are milliseconds,
            // because each tick sets the bar's max to the clip duration.
            int progress;

            @Override
            public void onProgressChanged(SeekBar SEK, int progress, boolean fromUserInput) {
                // Stored on every change, including the once-a-second setProgress from the
                // progress loop, so when a drag ends it holds the dragged value. Example: on a bar
                // with max 185000, dragging to the middle leaves about 92500 here.
                this.progress = progress;

            }

            // Nothing happens when a drag begins; only the value stored when the finger lifts is
            // used.
            @Override
            public void onStartTrackingTouch(SeekBar SEK) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar SEK) {
                // Seeks the current player to the stored value in ms; for example, progress 30000
                // jumps to 0:30. The next tick reads the new position back from the player and
                // moves the bar and textView2 to match.
                x.seekTo(progress);

            }
        });

        // Play resumes the current clip only when a player exists and the play button is the one
        // shown. Any other tap starts the first track through b1's handler, which also counts
        // toward showAd.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (x != null && play.getVisibility() == View.VISIBLE) {
                    // Showing pause instead of play matches what the track handlers do when a clip
                    // starts, so the pair keeps offering the opposite of the current state.
                    play.setVisibility(View.INVISIBLE);
                    pause.setVisibility(View.VISIBLE);
                    // start on a paused player resumes from the position where pause left it.
                    x.start();
                } else {
                    b1.callOnClick();
                }
            }
        });
        // Pause acts only when a player exists and the pause button is the one shown; otherwise
        // the tap changes nothing.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (x != null && pause.getVisibility() == View.VISIBLE) {
                    // Pause is hidden here with GONE, while track starts hide play with INVISIBLE;
                    // the checks above test only for VISIBLE, so both values count as hidden.
                    pause.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    // Pausing keeps the player and x as they are, so the progress loop keeps
                    // ticking and the bar stays at the paused position.
                    x.pause();
                }
            }
        });

        // Turning repeat on also switches auto-next off, so at most one mode is shown as on. If
        // both were on, the completion listeners would replay the clip, because they test repeaton
        // first.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeat.setVisibility(View.GONE);
                repeaton.setVisibility(View.VISIBLE);
                // Only flips the auto-next pair when it is on, so an already-off pair is left as
                // it is.
                if (nextmediaon.getVisibility() == View.VISIBLE) {
                    nextmediaon.setVisibility(View.GONE);
                    nextmedia.setVisibility(View.VISIBLE);
                }
            }
        });
        // Turns repeat off and leaves auto-next alone, so a clip that finishes next simply stops
        // unless auto-next is switched on.
        repeaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeaton.setVisibility(View.GONE);
                repeat.setVisibility(View.VISIBLE);
            }
        });
        // Turning auto-next on switches repeat off, the mirror image of the repeat listener above.
        nextmedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextmedia.setVisibility(View.GONE);
                nextmediaon.setVisibility(View.VISIBLE);

                if (repeaton.getVisibility() == View.VISIBLE) {
                    repeaton.setVisibility(View.GONE);
                    repeat.setVisibility(View.VISIBLE);
                }
            }
        });
        // Turns auto-next off; with both modes off, a finished clip stays ended and no other track
        // starts.
        nextmediaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextmediaon.setVisibility(View.GONE);
                nextmedia.setVisibility(View.VISIBLE);
            }
        });

        // Each track button plays its clip; on completion it repeats or moves on to the next track.
        // An interstitial is shown on every fourth track started.
        b1.setOnClickListener(new View.OnClickListener() {
            // Order of steps: detach both bars, release the old player, create and start qa1, set
            // the title, attach SEK, start the progress thread, register the completion rule, then
            // advance the ad counter.
            @Override
            public void onClick(View v) {
                // Local thread type that refreshes the bar and the time labels once a second while
                // x still holds the player it started with, so the next tap or onDestroy ends it.
                // Every track button declares its own copy and starts a new instance on each tap.
                class ProgressThread extends Thread {
                    /**
                     * Captures the player present when the thread starts; since start runs after x
                     * is assigned, that is the player created by this tap. The loop checks x,
                     * sleeps one second, then posts one UI update.
                     */
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                // One tick per second; an interrupt only ends the sleep early,
                                // because the exception is ignored and the loop goes on.
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            // Views may only be changed on the UI thread, so the update is posted
                            // to SEK's message queue instead of running on this background thread.
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    // Called on every tick before the bar is refreshed.
                                    resetSeekBar();
                                    // The runnable reads the field x when it runs, not the
                                    // captured player. Max is set before progress because the bar
                                    // clamps progress to its max; with a smaller old max still in
                                    // place, a later position would be cut down to it.
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Total time: duration in ms divided by 1000 gives whole
                                    // seconds, then / 60 and % 60 split them. Example: 185000 ms
                                    // gives m = 185, mm = 3, mmm = 5, shown as 3:5.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    // Elapsed time uses the same split on the position: 65432 ms
                                    // gives s = 65, ss = 1, sss = 5, so textView2 shows 1:5.
                                    // Integer division drops the fraction, so 999 ms still shows
                                    // 0:0.
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                // The thread is created here but started only after the new player exists, because
                // its loop follows the player that x holds when it starts.
                ProgressThread progressThread = new ProgressThread();
                // Removing a view that is not a child leaves mylayout unchanged, so these calls
                // have no effect when the view is already detached. SEK must be detached before
                // the addView below, because adding a view that still has a parent throws
                // IllegalStateException.
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Releases the previous player and sets x to null, which makes the previous
                // thread's loop condition false at its next check.
                stopPlaying();
                // create returns a player that is already prepared, so start can follow without a
                // prepare call.
                x = MediaPlayer.create(qa.this, R.raw.qa1);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);

                // The title is read from the button itself, so relabelling the button in code also
                // changes the title.
                textView.setText(b1.getText());
                // SEK is attached again after the removal above; it keeps its old max and progress
                // until the first tick, about one second later, updates both.
                mylayout.addView(SEK);
                x.start();
                progressThread.start();
                // Registered on this player only, so it goes away with the player on release.
                // Repeat is tested first: after completion, start replays the clip from the
                // beginning. With auto-next on, b2's handler runs here directly and starts qa2.
                // With neither mode on, nothing happens and the pause button stays shown.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b2.callOnClick();
                        }
                    }
                });
                // Counter trace: starts that find 0, 1 or 2 only increment; the start that finds 3
                // shows the interstitial, requests the next and resets to 0. Auto-advance starts
                // count too, because they run this same handler.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Same steps as b1 with clip qa2 and b2's label, with auto-next going on to b3. SEK is
        // attached before the title is set, and play/pause visibility is set twice, ending in the
        // same state as b1.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler's own copy of the progress thread type; each tap creates a new
                // instance, and older instances stop once x no longer holds the player they
                // captured.
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: a 242500 ms clip gives m = 242, mm = 4, mmm = 2, so
                                    // textView3 shows 4:2.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Must come before create: it stops and releases the previous track's player, so
                // the old clip stops before qa2 begins.
                stopPlaying();
                // Clip numbers match button numbers in all 34 handlers: bN plays qaN.
                x = MediaPlayer.create(qa.this, R.raw.qa2);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b2.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // On completion: replay qa2 if repeat is on, otherwise hand over to b3 if
                // auto-next is on.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b3.callOnClick();
                        }
                    }
                });
                // Every track handler shares the one showAd field, so the count runs across tracks
                // rather than per track.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Same steps with qa3 and b3's label; when auto-next is on, completion hands over to b4.
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        // The loop also ends when x is null, as it is after stopPlaying runs from
                        // onDestroy or from the next track start.
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 59999 ms gives m = 59, so textView3 shows 0:59;
                                    // 60000 ms gives m = 60 and shows 1:0.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // x is reassigned to qa3's player here; the captured-player check in any earlier
                // thread depends on this change.
                x = MediaPlayer.create(qa.this, R.raw.qa3);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b3.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Both toggle pairs are read only when the clip ends, so a mode changed during
                // playback still applies to this clip.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b4.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Plays qa4 under b4's label; auto-next continues with b5.
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            // post only queues the runnable on the UI thread; the background
                            // thread goes straight back to its loop check without waiting for it.
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: a 3600000 ms clip gives m = 3600, mm = 60, mmm = 0,
                                    // so it shows 60:0; there is no hour field.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                // Takes the layout's own bar out of mylayout; once it has been removed, later
                // calls change nothing.
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa4);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b4.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                // Playback begins at once, while the first update comes from the thread one second
                // later, so the labels can lag by up to a second.
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Auto-next calls b5's handler inside this completion callback; that
                            // handler's stopPlaying releases this finished player before qa5 is
                            // created.
                            b5.callOnClick();
                        }
                    }
                });
                // Example: if the three previous starts, on any tracks, left showAd at 3, this
                // start shows the interstitial and resets the count.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Same flow for qa5 under b5's label; the next track is b6.
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 90500 ms gives m = 90, mm = 1, mmm = 30, shown as
                                    // 1:30.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // stopPlaying zeroes the layout seekBar's progress, not SEK's; SEK is brought up
                // to date by the next tick.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa5);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b5.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replay or advance to b6, chosen from the toggle pairs at the moment qa5 ends.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b6.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa6 under b6's label; auto-next goes to b7.
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        // mine is read once at the start of run, so the thread follows that single
                        // player for its whole life.
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 421000 ms gives m = 421, mm = 7, mmm = 1, shown as
                                    // 7:1, which means seven minutes and one second.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa6 is created with the activity as context; x refers to it until the next track
                // start or onDestroy.
                x = MediaPlayer.create(qa.this, R.raw.qa6);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b6.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // With repeat on, each completion replays qa6; the progress thread keeps running,
                // because x is still the same player.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b7.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Plays qa7 under b7's label; the next track after it is b8.
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        // Checked before each sleep: once a later tap reassigns x, this loop stops
                        // at its next check.
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    // resetSeekBar acts on the layout's seekBar field, which is
                                    // detached after the first track start; SEK itself is set on
                                    // the next two lines.
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 61000 ms gives m = 61, split into 1 and 1, shown as
                                    // 1:1.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa7);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b7.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replays qa7 when repeat is on; otherwise, when auto-next is on, b8's handler
                // takes over.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b8.callOnClick();
                        }
                    }
                });
                // showAd is changed only inside the track handlers, whether they run from a tap,
                // from play's fallback or from auto-advance.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa8 under b8's label; auto-next leads to b9.
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 305123 ms gives m = 305, mm = 5, mmm = 5, shown as
                                    // 5:5; the 123 ms are dropped.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // stopPlaying does nothing when x is already null, as on the very first track
                // start.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa8);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b8.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Attached after start; tied to this player, it is replaced along with the player
                // on the next track start.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b9.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa9 under b9's label; auto-next leads to b10.
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 200000 ms gives m = 200, mm = 3, mmm = 20, shown as
                                    // 3:20.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    // The elapsed text uses the bar's progress, which the line
                                    // before took from x, so the label and the thumb agree.
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // Created only after stopPlaying has cleared x, so for a moment no player is
                // current.
                x = MediaPlayer.create(qa.this, R.raw.qa9);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b9.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            // After completion, start restarts qa9 from 0 ms; the next tick brings
                            // the bar and textView2 back to 0:0.
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b10.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa10 under b10's label; auto-next leads to b11.
        b10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 47000 ms gives m = 47, mm = 0, mmm = 47, shown as
                                    // 0:47.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // The previous player is gone by now, so qa10 is the only clip this screen is
                // playing.
                x = MediaPlayer.create(qa.this, R.raw.qa10);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b10.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Calls b11's handler, so auto-advance goes through the same stop,
                            // create, start and ad-count steps as a tap.
                            b11.callOnClick();
                        }
                    }
                });
                // Example: tap b10 with showAd at 0 and auto-next on; b10, b11 and b12 raise it to
                // 3, and the interstitial appears when b13 starts.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa11 under b11's label; auto-next leads to b12.
        b11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 1234567 ms gives m = 1234, mm = 20, mmm = 34, shown
                                    // as 20:34.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Releasing before creating keeps a single player alive at a time from these
                // handlers.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa11);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b11.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // A replay keeps x pointing at qa11's player, so the bar simply returns to
                        // the start on the next tick.
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b12.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa12 under b12's label; auto-next leads to b13.
        b12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 125999 ms gives m = 125, mm = 2, mmm = 5, so 2:5;
                                    // the remaining 999 ms are lost to integer division.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // Assigning x here is what tells the thread for the previous track that its player
                // is no longer current.
                x = MediaPlayer.create(qa.this, R.raw.qa12);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b12.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Auto-next continues to b13; with repeat on, qa12 starts again from its
                // beginning.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b13.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa13 under b13's label; auto-next leads to b14.
        b13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 3599000 ms gives m = 3599, mm = 59, mmm = 59, shown
                                    // as 59:59, the largest value before the minutes reach 60.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Clears x before the new player exists, so a tick that runs in between sees no
                // player.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa13);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b13.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // The listener fires only when the clip plays to its end; a new tap releases the
                // player first, so no completion follows.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b14.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa14 under b14's label; auto-next leads to b15.
        b14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: with a duration of 0 ms, m, mm and mmm are all 0
                                    // and textView3 shows 0:0.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa14 is started a few lines below, right after SEK is attached and the title is
                // set.
                x = MediaPlayer.create(qa.this, R.raw.qa14);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b14.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Hands over to b15, whose handler releases this finished player and
                            // starts qa15.
                            b15.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa15 under b15's label; auto-next leads to b16.
        b15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        // Each tap adds a new thread; the one from the previous track stops at its
                        // next check, because x has changed.
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 75000 ms gives m = 75, mm = 1, mmm = 15, shown as
                                    // 1:15.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // The clip comes from the app's raw resources, so no file access or permission is
                // involved.
                x = MediaPlayer.create(qa.this, R.raw.qa15);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b15.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b16.callOnClick();
                        }
                    }
                });
                // Example: starting b15 right after an interstitial finds showAd at 0 and raises
                // it to 1.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa16 under b16's label; auto-next leads to b17.
        b16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 150000 ms gives m = 150, mm = 2, mmm = 30, shown as
                                    // 2:30.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Stopping first also resets the layout seekBar, before SEK is attached again
                // below.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa16);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b16.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Repeat wins over auto-next here as in every completion listener, although the
                // toggles keep both from being shown on at once.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b17.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa17 under b17's label; auto-next leads to b18.
        b17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 330000 ms gives m = 330, mm = 5, mmm = 30, shown as
                                    // 5:30.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // From here until the next track start, x and the thread started below refer to
                // qa17's player.
                x = MediaPlayer.create(qa.this, R.raw.qa17);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b17.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Advances to b18; the wrap back to the start happens only at b34.
                            b18.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa18 under b18's label; auto-next leads to b19.
        b18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 359000 ms gives m = 359, mm = 5, mmm = 59, shown as
                                    // 5:59.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Releases whichever clip was playing, whether or not it is the same track as this
                // one.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa18);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b18.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Set after start; even a very short clip ends far later than the next few
                // statements take to run.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b19.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa19 under b19's label; auto-next leads to b20.
        b19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 600000 ms gives m = 600, mm = 10, mmm = 0, shown as
                                    // 10:0.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // Tapping b19 again while qa19 plays releases it and creates a fresh player, so
                // the clip restarts from 0.
                x = MediaPlayer.create(qa.this, R.raw.qa19);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b19.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Auto-advance to b20, through the same handler a tap would run.
                            b20.callOnClick();
                        }
                    }
                });
                // The interstitial can also come up during auto-advance, since this check runs on
                // every start.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa20 under b20's label; auto-next leads to b21.
        b20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 7000 ms gives m = 7, mm = 0, mmm = 7, shown as 0:7.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Leaves x null until the assignment on the next line.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa20);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b20.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replay or advance to b21, decided by the toggle pairs at the moment qa20 ends.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b21.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa21 under b21's label; auto-next leads to b22.
        b21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 119999 ms gives m = 119, mm = 1, mmm = 59, shown as
                                    // 1:59.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa21 replaces the previous player in x; the seek listener and the play and pause
                // buttons now act on it.
                x = MediaPlayer.create(qa.this, R.raw.qa21);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b21.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Calls b22's handler directly from this callback.
                            b22.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa22 under b22's label; auto-next leads to b23.
        b22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 245000 ms gives m = 245, mm = 4, mmm = 5, shown as
                                    // 4:5.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Without this call the old player would keep playing alongside qa22, since only
                // x's reference would change.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa22);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b22.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // With repeat on, qa22 plays again until repeat is switched off or another track
                // is started.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b23.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa23 under b23's label; auto-next leads to b24.
        b23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 1000 ms gives m = 1, mm = 0, mmm = 1, shown as 0:1.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // Creation prepares the clip on the UI thread before playback starts below.
                x = MediaPlayer.create(qa.this, R.raw.qa23);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b23.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Moves on to b24 when auto-next is on.
                            b24.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa24 under b24's label; auto-next leads to b25.
        b24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 481000 ms gives m = 481, mm = 8, mmm = 1, shown as
                                    // 8:1.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Also resets the layout seekBar's progress as part of releasing the old player.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa24);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b24.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replays qa24 or hands over to b25, depending on which toggles are visible at
                // completion.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b25.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa25 under b25's label; auto-next leads to b26.
        b25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 2700000 ms gives m = 2700, mm = 45, mmm = 0, shown
                                    // as 45:0.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // The new player lives in x until stopPlaying releases it on the next start or in
                // onDestroy.
                x = MediaPlayer.create(qa.this, R.raw.qa25);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b25.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Continues with b26; that handler's ad check counts this advance as a
                            // start.
                            b26.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa26 under b26's label; auto-next leads to b27.
        b26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 33333 ms gives m = 33, mm = 0, mmm = 33, shown as
                                    // 0:33.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // The thread for the previous track stops at its next check after x is cleared
                // here.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa26);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b26.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Auto-next passes on to b27.
                            b27.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa27 under b27's label; auto-next leads to b28.
        b27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 180001 ms gives m = 180, mm = 3, mmm = 0, shown as
                                    // 3:0.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa27 is prepared by create and started a few statements later.
                x = MediaPlayer.create(qa.this, R.raw.qa27);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b27.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Hands over to b28 when auto-next is on; otherwise, with repeat off,
                            // playback ends here.
                            b28.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa28 under b28's label; auto-next leads to b29.
        b28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 299999 ms gives m = 299, mm = 4, mmm = 59, shown as
                                    // 4:59.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa28 becomes the player that the seek bar, pause and play act on.
                x = MediaPlayer.create(qa.this, R.raw.qa28);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b28.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Moves on to b29.
                            b29.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa29 under b29's label; auto-next leads to b30.
        b29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 404000 ms gives m = 404, mm = 6, mmm = 44, shown as
                                    // 6:44.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // The previous player is already released by the time qa29 is created.
                x = MediaPlayer.create(qa.this, R.raw.qa29);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b29.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Passes on to b30, whose handler plays qa30.
                            b30.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Same steps as b1 with qa30 and b30's label; auto-advance goes on to b31.
        b30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local copy of the progress thread type for this track; it ends once x no longer
                // holds qa30's player.
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 512345 ms gives m = 512, mm = 8, mmm = 32, shown as
                                    // 8:32.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                // Frees the previous clip before qa30 is loaded.
                stopPlaying();
                x = MediaPlayer.create(qa.this, R.raw.qa30);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b30.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replay or auto-next, chosen when qa30 ends.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b31.callOnClick();
                        }
                    }
                });
                // The ad count carries on from whatever the previous starts left in showAd.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Same steps as b1 with qa31 and b31's label; auto-advance goes on to b32.
        b31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance per tap, following the player that x holds when it starts.
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 96000 ms gives m = 96, mm = 1, mmm = 36, shown as
                                    // 1:36.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa31 is assigned to x only after the old player has been released.
                x = MediaPlayer.create(qa.this, R.raw.qa31);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b31.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                // Replays qa31 with repeat on; with auto-next on it calls b32's handler.
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            b32.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa32 under b32's label; auto-next leads to b33.
        b32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 185000 ms again gives 3:5 on textView3, with the
                                    // seconds left unpadded.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // x now holds qa32's player, which ends any older progress loop at its next check.
                x = MediaPlayer.create(qa.this, R.raw.qa32);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b32.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Moves on to b33 when auto-next is on.
                            b33.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // qa33 under b33's label; auto-next leads to b34, the last track.
        b33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 242500 ms gives m = 242, mm = 4, mmm = 2, shown as
                                    // 4:2.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // Released and replaced in the same order as in every other track handler.
                x = MediaPlayer.create(qa.this, R.raw.qa33);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b33.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Hands over to b34, after which auto-next wraps to the first track.
                            b34.callOnClick();
                        }
                    }
                });
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
        // Plays qa34, the last clip; auto-advance from here wraps to b1.
        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress thread type for the last track; it stops once x no longer holds qa34's
                // player, for example after the wrap to b1.
                class ProgressThread extends Thread {
                    public void run() {
                        MediaPlayer mine = x;
                        while (x != null && x == mine) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            SEK.post(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                public void run() {
                                    resetSeekBar();
                                    SEK.setMax(x.getDuration());
                                    SEK.setProgress(x.getCurrentPosition());
                                    // Example: 61000 ms gives m = 61, mm = 1, mmm = 1, shown as
                                    // 1:1.
                                    int m = SEK.getMax() / 1000;
                                    int mm = m / 60;
                                    int mmm = m % 60;
                                    int s = SEK.getProgress() / 1000;
                                    int ss = s / 60;
                                    int sss = s % 60;
                                    textView2.setText(ss + ":" + sss);
                                    textView3.setText(mm + ":" + mmm);
                                }
                            });
                        }
                    }
                }
                ProgressThread progressThread = new ProgressThread();
                mylayout.removeView(seekBar);
                mylayout.removeView(SEK);
                stopPlaying();
                // qa34 is the last raw clip that these handlers use.
                x = MediaPlayer.create(qa.this, R.raw.qa34);
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                mylayout.addView(SEK);
                textView.setText(b34.getText());
                play.setVisibility(View.INVISIBLE);
                pause.setVisibility(View.VISIBLE);
                x.start();
                progressThread.start();
                x.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (repeaton.getVisibility() == View.VISIBLE) {
                            // The finished player is still x here, so start replays qa34 from its
                            // beginning; only the auto-next branch wraps.
                            x.start();
                        } else if (nextmediaon.getVisibility() == View.VISIBLE) {
                            // Wraps to b1, so auto-advance carries on through all the tracks again.
                            b1.callOnClick();
                        }
                    }
                });
                // Example: with auto-next on, the wrap from b34 to b1 is just another start and
                // keeps counting in showAd.
                if (showAd > 2) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    showAd = 0;
                } else {
                    showAd++;
                }
            }
        });
    }

    /**
     * Back does not leave at once: it shows an interstitial and then asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        // An interstitial is shown on every back press, before the dialog, and then another one is
        // requested.
        mInterstitialAd.show();
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The dialog asks the user to confirm leaving. Yes finishes the activity; the null
        // listener on no only dismisses the dialog, so playback goes on as before.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("اغلاق التطبيق")
                .setMessage("هل تريد تأكيد الخروج ؟")
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish leads to onDestroy, where the player is released.
                        finish();
                    }
                })
                .setNegativeButton("لا", null)
                .show();
    }

    /**
     * Opens a chooser for a feedback message with recipient, subject and body filled in. The
     * second setType replaces the first, so the intent goes out as message/rfc822, a type that
     * mail apps handle.
     */
    public void send() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "qa");
        i.putExtra(android.content.Intent.EXTRA_TEXT, "تفضل بكتابة اقتراحك او مشكلتك هنا ");
        i.setType("message/rfc822");
        // If no activity can handle the chooser intent, startActivity throws
        // ActivityNotFoundException and a short toast is shown instead.
        try {
            startActivity(Intent.createChooser(i, "استخدم تطبيق Gmail"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getBaseContext(),
                    "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a plain-text message containing the app's store link through the system chooser.
     */
    public void share() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "شيلات قحطان");
        String shareApp = "https://play.google.com/store/apps/details?id=app.example.qashaylat";
        intent.putExtra(Intent.EXTRA_TEXT, shareApp);
        startActivity(Intent.createChooser(intent, "مشاركة عبر ..."));
    }

    /**
     * Inflates menu1; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    /**
     * Runs send or share for the matching item id, then still passes the event to the superclass
     * and returns its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.sendmessage) {
            send();
        }
        if (id == R.id.sharetheapp) {
            share();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when the activity is torn down, including after finish from the exit dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and clears x, which also ends the progress loop of the last track start.
        // stopPlaying does nothing when no clip has been played.
        stopPlaying();
    }

    /**
     * Zeroes the progress of the layout's seekBar field, not the SEK bar that track starts attach.
     * The test skips the call only when max and progress are both 0; for example, max 100 with
     * progress 0 still passes and setProgress(0) runs again.
     */
    public void resetSeekBar() {
        if ((seekBar.getMax() > 0) || (seekBar.getProgress() > 0)) {
            seekBar.setProgress(0);

        }
    }

    /**
     * Stops and releases the player, then clears x. Clearing x after release ends the progress
     * loop and makes the play and pause handlers treat the screen as having no player.
     */
    private void stopPlaying() {
        if (x != null) {
            x.stop();
            x.release();
            x = null;
            // Resets only the layout seekBar; SEK keeps its last values until the first tick of
            // the next track.
            seekBar.setProgress(0);
        }
    }
}
