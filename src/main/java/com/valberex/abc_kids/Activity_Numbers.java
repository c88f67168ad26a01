/*
 * Shows ten number buttons in full screen; pressing one plays its spoken clip from a SoundPool and
 * shakes that button. The home view and the back key close the activity after showing an
 * interstitial ad if one has loaded. Ad ids come from the Firebase Realtime Database node
 * cartoon/kids; each data callback replaces the interstitial and appends another smart banner to
 * the linerFragment layout. onCreate binds every button to this activity's onTouch and fills the
 * sample-id fields that onTouch uses, so it must complete before any press is handled. Button ids
 * imageButton1 to imageButton9 map to soundOne to soundNine, and imageButton0 maps to soundTen,
 * which is loaded from s10.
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
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Activity_Numbers extends AppCompatActivity implements View.OnTouchListener {
    private InterstitialAd interstitialAd;
    private DatabaseReference adConfigRef;
    /**
     * Null until the first Firebase callback; showInterstitialAd checks it before touching
     * interstitialAd.
     */
    private String interstitialId;
    // Home button
    ImageView homeButton;
    // Animations
    Animation animation0, animation1, animation2, animation3, animation4, animation5, animation6, animation7, animation8, animation9;
    //Sound Variables
    SoundPool soundPool;
    /**
     * Sample ids from SoundPool.load; soundTen belongs to the zero button.
     */
    int soundOne, soundTwo, soundThree, soundFour, soundFive, soundSix, soundSeven, soundEight, soundNine, soundTen;
    /**
     * Set to true when any sample reports load completion.
     */
    boolean soundsLoaded = false;
    // Image Buttons For All Numbers
    ImageButton zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton;

    // Shake View
    private void shakeView(int viewId) {
        // One-second shake played once on the view with the given id.
        YoYo.with(Techniques.Shake)
                .duration(1000)
                .repeat(0)
                .playOn(findViewById(viewId));
    }

    // Show Ads If Available
    private void showInterstitialAd() {
        // interstitialId and interstitialAd are assigned together in onDataChange, so a non-null
        // id guarantees the ad object exists; an ad still loading is skipped without waiting.
        if (interstitialId != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of super.onBackPressed, so back always closes the activity after
        // the ad attempt.
        showInterstitialAd();
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every loaded sample; the pool must not be used after this.
        soundPool.release();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__numbers);
        // Full-screen flag removes the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        adConfigRef = FirebaseDatabase.getInstance().getReference().child("cartoon").child("kids");
        // This listener fires with the current data and again on every later change, so each
        // change builds a fresh interstitial and one more banner.
        adConfigRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Interstitial ad unit id
                interstitialId = dataSnapshot.child("interstitial").getValue().toString();
                Log.e("interstitialThis", interstitialId);
                interstitialAd = new InterstitialAd(Activity_Numbers.this);
                // Interstitial ad setup
                interstitialAd.setAdUnitId(interstitialId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // The empty onAdClosed means no new ad is requested after one is dismissed.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
                // Banner ad unit id
                String banner = dataSnapshot.child("banner").getValue().toString();
                Log.e("adidBannerMfragment", banner);
                // Each call adds another AdView here; the view must be a LinearLayout or the cast
                // throws ClassCastException.
                View view = findViewById(R.id.linerFragment);
                AdView adView = new AdView(Activity_Numbers.this);
                // SMART_BANNER sizes the banner to the device width.
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(banner);
                ((LinearLayout) view).addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });

        // Buttons Controlling
        homeButton = (ImageView) findViewById(R.id.home);
        // The home view and all ten digit buttons share this activity as touch listener, and
        // onTouch switches on the view id.
        homeButton.setOnTouchListener(this);

        oneButton = (ImageButton) findViewById(R.id.imageButton1);
        oneButton.setOnTouchListener(this);

        twoButton = (ImageButton) findViewById(R.id.imageButton2);
        twoButton.setOnTouchListener(this);

        threeButton = (ImageButton) findViewById(R.id.imageButton3);
        threeButton.setOnTouchListener(this);

        fourButton = (ImageButton) findViewById(R.id.imageButton4);
        fourButton.setOnTouchListener(this);

        fiveButton = (ImageButton) findViewById(R.id.imageButton5);
        fiveButton.setOnTouchListener(this);

        sixButton = (ImageButton) findViewById(R.id.imageButton6);
        sixButton.setOnTouchListener(this);

        sevenButton = (ImageButton) findViewById(R.id.imageButton7);
        sevenButton.setOnTouchListener(this);

        eightButton = (ImageButton) findViewById(R.id.imageButton8);
        eightButton.setOnTouchListener(this);

        nineButton = (ImageButton) findViewById(R.id.imageButton9);
        nineButton.setOnTouchListener(this);

        zeroButton = (ImageButton) findViewById(R.id.imageButton0);
        zeroButton.setOnTouchListener(this);

        // Load Animations
        animation1 = AnimationUtils.loadAnimation(this, R.anim.anim1);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.anim2);
        animation3 = AnimationUtils.loadAnimation(this, R.anim.anim3);
        animation4 = AnimationUtils.loadAnimation(this, R.anim.anim4);
        animation5 = AnimationUtils.loadAnimation(this, R.anim.anim5);
        animation6 = AnimationUtils.loadAnimation(this, R.anim.anim6);
        animation7 = AnimationUtils.loadAnimation(this, R.anim.anim7);
        animation8 = AnimationUtils.loadAnimation(this, R.anim.anim8);
        animation9 = AnimationUtils.loadAnimation(this, R.anim.anim9);
        animation0 = AnimationUtils.loadAnimation(this, R.anim.anim0);

        // Up to three streams at once; a further play stops a stream of the lowest priority, and
        // every play here uses priority 1.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Sound has finished loading
                soundsLoaded = true;
            }
        });
        // Each load returns its id immediately while decoding continues in the background; a play
        // before that finishes produces no sound.
        soundOne = soundPool.load(this, R.raw.s01, 1);
        soundTwo = soundPool.load(this, R.raw.s02, 1);
        soundThree = soundPool.load(this, R.raw.s03, 1);
        soundFour = soundPool.load(this, R.raw.s04, 1);
        soundFive = soundPool.load(this, R.raw.s05, 1);
        soundSix = soundPool.load(this, R.raw.s06, 1);
        soundSeven = soundPool.load(this, R.raw.s07, 1);
        soundEight = soundPool.load(this, R.raw.s08, 1);
        soundNine = soundPool.load(this, R.raw.s09, 1);
        soundTen = soundPool.load(this, R.raw.s10, 1);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on ACTION_DOWN alone gives one clip per press, not one per move or release event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.home:
                    homeButton.startAnimation(animation1);
                    showInterstitialAd();
                    super.finish();
                    // Returns early, so the home view gets only its own animation and no shake.
                    return true;

                case R.id.imageButton0:
                    // The zero button plays the sample loaded from s10.
                    soundPool.play(soundTen, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton1:
                    // Volume 1 on both channels, priority 1, loop 0 for a single play, rate 1 for
                    // normal speed.
                    soundPool.play(soundOne, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton2:
                    soundPool.play(soundTwo, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton3:
                    soundPool.play(soundThree, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton4:
                    soundPool.play(soundFour, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton5:
                    soundPool.play(soundFive, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton6:
                    soundPool.play(soundSix, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton7:
                    soundPool.play(soundSeven, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton8:
                    soundPool.play(soundEight, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton9:
                    soundPool.play(soundNine, 1, 1, 1, 0, 1);
                    break;
                default:
                    // Other view ids return here without playing or shaking.
                    return true;
            }
            // Shake their respective views
            shakeView(v.getId());
        }
        // Consuming every event keeps the rest of the gesture directed to this listener.
        return true;
    }
}
