/*
 * Runs a full-screen alphabet screen where touching a letter button plays that letter's recorded
 * sound and shakes the button, while a home image closes the screen. onCreate wires every view to
 * this activity's onTouch, preloads 26 samples into one shared SoundPool and subscribes to a
 * Firebase Realtime Database node that supplies the interstitial ad unit id. Each database update
 * builds and loads a fresh InterstitialAd. Taps on six of the letters go through
 * countClickAndShowAd, and leaving through the home image or the back key may show the loaded ad
 * before the activity finishes. The SoundPool is released in onDestroy, so any playback must
 * happen before that point.
 */
package com.valberex.abc_kids;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Activity_Alphabet extends AppCompatActivity implements View.OnTouchListener
{


    /**
     * Created once in onCreate, shared by every letter and released in onDestroy; after release
     * the stored sample ids can no longer be played.
     */
    SoundPool soundPool;
    Animation homeClickAnim;
    ImageView homeView;
    /**
     * Sample ids returned by SoundPool.load, from A through Z in order; onTouch passes them to
     * play, which stays silent for a sample whose load has not yet finished.
     */
    int soundLetterA, soundLetterB, soundLetterC, soundLetterD, soundLetterE, soundLetterF, soundLetterG, soundLetterH, soundLetterI, soundLetterJ, soundLetterK, soundLetterL, soundLetterM, soundLetterN, soundLetterO, soundLetterP, soundLetterQ, soundLetterR, soundLetterS, soundLetterT, soundLetterU, soundLetterV, soundLetterW, soundLetterX, soundLetterY, soundLetterZ;
    Animation letterAnim0, letterAnim2, letterAnim3, letterAnim4, letterAnim5, letterAnim6, letterAnim7, letterAnim8, letterAnim9, letterAnim10, letterAnim11, letterAnim12, letterAnim13, letterAnim14, letterAnim15, letterAnim16, letterAnim17, letterAnim18, letterAnim19, letterAnim20, letterAnim21, letterAnim22, letterAnim23, letterAnim24, letterAnim25;
    /**
     * The button ids are not contiguous (16, 33 and 34 are absent), so the mapping from button to
     * letter exists only in the switch in onTouch.
     */
    ImageButton letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton35, letterButton36, letterButton37, letterButton38;
    /**
     * Stays null until the first database snapshot arrives. Because the listener sets it just
     * before it creates interstitialAd, a non-null id is used as the sign that interstitialAd
     * exists.
     */
    private String interstitialAdId;
    private InterstitialAd interstitialAd;
    private DatabaseReference adConfigRef;





    /**
     * Looks up the view by id each time and plays a single 1000 ms shake on it; repeat(0) means
     * the animation is not replayed.
     */
    private void shakeView(int viewID) {
        YoYo.with(Techniques.Shake).duration(1000).repeat(0).playOn(findViewById(viewID));

    }

    private int startIndex = 1;
    /**
     * With adInterval 1, every counted tap is eligible to show the ad. With 3, the third counted
     * tap would show it and the count would then restart.
     */
    int adInterval = 1, clickCounter = 0;
    /**
     * Called only from the A, I, M, R, T and Y cases. The counter grows on every such tap, even
     * when no ad is ready, so the first tap after the ad finishes loading shows it at once.
     */
    private void countClickAndShowAd() {
        clickCounter++;
        // Show the ad once the click counter reaches adInterval
        if (interstitialAdId != null && interstitialAd.isLoaded() && clickCounter >= adInterval) {
            interstitialAd.show();
            // Counting restarts only after an ad is actually shown, so taps made while the ad is
            // loading still count toward the next one.
            clickCounter = 0;
            // Reset the click counter after showing the ad
        }
    }
    @Override
    public void onBackPressed() {
        // Uses the same guard as countClickAndShowAd. When no ad is loaded yet, the screen simply
        // closes.
        if (interstitialAdId != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // finish() is called directly instead of super.onBackPressed(), and it runs right after
        // show(), so the ad appears over the previous screen.
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the native audio resources held by all 26 loaded samples.
        soundPool.release();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__alphabet);
        // Hides the status bar while this screen is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The node shared with the animals screen; its "interstitial" child holds the ad unit id.
        adConfigRef = FirebaseDatabase.getInstance().getReference().child("cartoon").child("kids");
        // addValueEventListener fires once with the current data and again on every later change.
        // Each call replaces interstitialId and interstitialAd with new ones.
        adConfigRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The value is converted with toString, so any stored type is accepted as the ad
                // unit id.
                interstitialAdId = dataSnapshot.child("interstitial").getValue().toString();
                Log.e("interstitialThis", interstitialAdId);

                // Initialize the interstitial ad with the configured id
                interstitialAd = new InterstitialAd(Activity_Alphabet.this);
                interstitialAd.setAdUnitId(interstitialAdId);

                AdRequest adRequest = new AdRequest.Builder().build();
                // Loading is asynchronous, and isLoaded() stays false until it completes, so the
                // guards in countClickAndShowAd and onBackPressed skip the ad until then.
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });

        homeView = (ImageView) findViewById(R.id.home);
        homeView.setOnTouchListener(this);

        letterButton10 = (ImageButton) findViewById(R.id.imageButton10);
        letterButton10.setOnTouchListener(this);

        letterButton11 = (ImageButton) findViewById(R.id.imageButton11);
        letterButton11.setOnTouchListener(this);

        letterButton12 = (ImageButton) findViewById(R.id.imageButton12);
        letterButton12.setOnTouchListener(this);

        letterButton13 = (ImageButton) findViewById(R.id.imageButton13);
        letterButton13.setOnTouchListener(this);

        letterButton14 = (ImageButton) findViewById(R.id.imageButton14);
        letterButton14.setOnTouchListener(this);

        letterButton15 = (ImageButton) findViewById(R.id.imageButton15);
        letterButton15.setOnTouchListener(this);

        letterButton17 = (ImageButton) findViewById(R.id.imageButton17);
        letterButton17.setOnTouchListener(this);

        letterButton18 = (ImageButton) findViewById(R.id.imageButton18);
        letterButton18.setOnTouchListener(this);

        letterButton19 = (ImageButton) findViewById(R.id.imageButton19);
        letterButton19.setOnTouchListener(this);

        letterButton20 = (ImageButton) findViewById(R.id.imageButton20);
        letterButton20.setOnTouchListener(this);

        letterButton21 = (ImageButton) findViewById(R.id.imageButton21);
        letterButton21.setOnTouchListener(this);

        letterButton22 = (ImageButton) findViewById(R.id.imageButton22);
        letterButton22.setOnTouchListener(this);

        letterButton23 = (ImageButton) findViewById(R.id.imageButton23);
        letterButton23.setOnTouchListener(this);

        letterButton24 = (ImageButton) findViewById(R.id.imageButton24);
        letterButton24.setOnTouchListener(this);

        letterButton25 = (ImageButton) findViewById(R.id.imageButton25);
        letterButton25.setOnTouchListener(this);

        letterButton26 = (ImageButton) findViewById(R.id.imageButton26);
        letterButton26.setOnTouchListener(this);

        letterButton27 = (ImageButton) findViewById(R.id.imageButton27);
        letterButton27.setOnTouchListener(this);

        letterButton28 = (ImageButton) findViewById(R.id.imageButton28);
        letterButton28.setOnTouchListener(this);

        letterButton29 = (ImageButton) findViewById(R.id.imageButton29);
        letterButton29.setOnTouchListener(this);

        letterButton30 = (ImageButton) findViewById(R.id.imageButton30);
        letterButton30.setOnTouchListener(this);


        letterButton31 = (ImageButton) findViewById(R.id.imageButton31);
        letterButton31.setOnTouchListener(this);

        letterButton32 = (ImageButton) findViewById(R.id.imageButton32);
        letterButton32.setOnTouchListener(this);

        letterButton35 = (ImageButton) findViewById(R.id.imageButton35);
        letterButton35.setOnTouchListener(this);

        letterButton36 = (ImageButton) findViewById(R.id.imageButton36);
        letterButton36.setOnTouchListener(this);

        letterButton37 = (ImageButton) findViewById(R.id.imageButton37);
        letterButton37.setOnTouchListener(this);

        letterButton38 = (ImageButton) findViewById(R.id.imageButton38);
        letterButton38.setOnTouchListener(this);

        letterAnim0 = AnimationUtils.loadAnimation(this, R.anim.anim0);
        homeClickAnim = AnimationUtils.loadAnimation(this, R.anim.anim1);
        letterAnim2 = AnimationUtils.loadAnimation(this, R.anim.anim2);
        letterAnim3 = AnimationUtils.loadAnimation(this, R.anim.anim3);
        letterAnim4 = AnimationUtils.loadAnimation(this, R.anim.anim4);
        letterAnim5 = AnimationUtils.loadAnimation(this, R.anim.anim5);
        letterAnim6 = AnimationUtils.loadAnimation(this, R.anim.anim6);
        letterAnim7 = AnimationUtils.loadAnimation(this, R.anim.anim7);
        letterAnim8 = AnimationUtils.loadAnimation(this, R.anim.anim8);
        letterAnim9 = AnimationUtils.loadAnimation(this, R.anim.anim9);
        letterAnim10 = AnimationUtils.loadAnimation(this, R.anim.anim10);
        letterAnim11 = AnimationUtils.loadAnimation(this, R.anim.anim11);
        letterAnim12 = AnimationUtils.loadAnimation(this, R.anim.anim12);
        letterAnim13 = AnimationUtils.loadAnimation(this, R.anim.anim13);
        letterAnim14 = AnimationUtils.loadAnimation(this, R.anim.anim14);
        letterAnim15 = AnimationUtils.loadAnimation(this, R.anim.anim15);
        letterAnim16 = AnimationUtils.loadAnimation(this, R.anim.anim16);
        letterAnim17 = AnimationUtils.loadAnimation(this, R.anim.anim17);
        letterAnim18 = AnimationUtils.loadAnimation(this, R.anim.anim18);
        letterAnim19 = AnimationUtils.loadAnimation(this, R.anim.anim19);
        letterAnim20 = AnimationUtils.loadAnimation(this, R.anim.anim20);
        letterAnim21 = AnimationUtils.loadAnimation(this, R.anim.anim21);
        letterAnim22 = AnimationUtils.loadAnimation(this, R.anim.anim22);
        letterAnim23 = AnimationUtils.loadAnimation(this, R.anim.anim23);
        letterAnim24 = AnimationUtils.loadAnimation(this, R.anim.anim24);
        letterAnim25 = AnimationUtils.loadAnimation(this, R.anim.anim25);

        // Up to 3 streams can play at once; a fourth quick tap makes the pool stop a
        // lower-priority or older stream. The last argument is the sample-rate converter quality.
        soundPool = new  SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        // The callback fires once per finished sample and ignores status, so soundsLoaded becomes
        // true after the first sample loads, whether or not the others have finished.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                soundsLoaded = true;
            }
        });
        // Priority 1 is passed for every load. Each call starts an asynchronous decode and returns
        // the id immediately.
        soundLetterA = soundPool.load(this, R.raw.a, 1);
        soundLetterB = soundPool.load(this, R.raw.b, 1);
        soundLetterC = soundPool.load(this, R.raw.c, 1);
        soundLetterD = soundPool.load(this, R.raw.d, 1);
        soundLetterE = soundPool.load(this, R.raw.e, 1);
        soundLetterF = soundPool.load(this, R.raw.f, 1);
        soundLetterG = soundPool.load(this, R.raw.g, 1);
        soundLetterH = soundPool.load(this, R.raw.h, 1);
        soundLetterI = soundPool.load(this, R.raw.i, 1);
        soundLetterJ = soundPool.load(this, R.raw.j, 1);
        soundLetterK = soundPool.load(this, R.raw.k, 1);
        soundLetterL = soundPool.load(this, R.raw.l, 1);
        soundLetterM = soundPool.load(this, R.raw.m, 1);
        soundLetterN = soundPool.load(this, R.raw.n, 1);
        soundLetterO = soundPool.load(this, R.raw.o, 1);
        soundLetterP = soundPool.load(this, R.raw.p, 1);
        soundLetterQ = soundPool.load(this, R.raw.q, 1);
        soundLetterR = soundPool.load(this, R.raw.r, 1);
        soundLetterS = soundPool.load(this, R.raw.s, 1);
        soundLetterT = soundPool.load(this, R.raw.t, 1);
        soundLetterU = soundPool.load(this, R.raw.u, 1);
        soundLetterV = soundPool.load(this, R.raw.v, 1);
        soundLetterW = soundPool.load(this, R.raw.w, 1);
        soundLetterX = soundPool.load(this, R.raw.x, 1);
        soundLetterY = soundPool.load(this, R.raw.y, 1);
        soundLetterZ = soundPool.load(this, R.raw.z, 1);
    }

    boolean soundsLoaded = false;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press reacts, so a single tap triggers one sound and one shake rather
        // than one for each move or up event.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {


            switch(v.getId())
            {
                // The home image plays its own animation and then closes the screen. It returns
                // before the shake at the end, so the home image is never shaken.
                case R.id.home:
                    homeView.startAnimation(homeClickAnim);
                    // May show the interstitial and then finishes the activity, so the animation
                    // started just before this may not be seen.
                    onBackPressed();
                    return true;

                case R.id.imageButton10:
                    countClickAndShowAd();
                    // The play arguments are: left and right volume 1 (full), priority 1, loop 0
                    // (play once), and rate 1 (normal speed).
                    soundPool.play(soundLetterA, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton11:
                    soundPool.play(soundLetterB, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton12:
                    soundPool.play(soundLetterC, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton13:
                    soundPool.play(soundLetterD, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton14:
                    soundPool.play(soundLetterE, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton15:
                    soundPool.play(soundLetterF, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton17:
                    soundPool.play(soundLetterG, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton18:
                    soundPool.play(soundLetterH, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton19:
                    countClickAndShowAd();
                    soundPool.play(soundLetterI, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton20:
                    soundPool.play(soundLetterJ, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton21:
                    soundPool.play(soundLetterK, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton22:
                    soundPool.play(soundLetterL, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton23:
                    countClickAndShowAd();
                    soundPool.play(soundLetterM, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton24:
                    soundPool.play(soundLetterN, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton25:
                    soundPool.play(soundLetterO, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton26:
                    soundPool.play(soundLetterP, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton27:
                    soundPool.play(soundLetterQ, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton28:
                    countClickAndShowAd();
                    soundPool.play(soundLetterR, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton29:
                    soundPool.play(soundLetterS, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton30:
                    countClickAndShowAd();
                    soundPool.play(soundLetterT, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton31:
                    soundPool.play(soundLetterU, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton32:
                    soundPool.play(soundLetterV, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton35:
                    soundPool.play(soundLetterW, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton36:
                    soundPool.play(soundLetterX, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton37:
                    countClickAndShowAd();
                    soundPool.play(soundLetterY, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton38:
                    soundPool.play(soundLetterZ, 1, 1, 1, 0, 1);
                    break;
                // Any other id returns without playing a sound or shaking.
                default:
                    return true;


            }
            // Reached only through a break, meaning after one of the letter cases has played its
            // sound.
            shakeView(v.getId());
        }
        return true;
    }
}
