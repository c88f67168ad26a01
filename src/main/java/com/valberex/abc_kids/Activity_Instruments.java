/*
 * Shows a full-screen page of eight instrument buttons, where a press plays that instrument's
 * preloaded clip from a shared SoundPool and shakes the pressed button. The home view and the back
 * key leave the activity after offering an interstitial ad. Ad unit ids are read from the Firebase
 * Realtime Database node cartoon/kids; each data callback builds a new interstitial and appends a
 * smart banner to the linerFragment layout. onCreate must run before onTouch, because it registers
 * this activity as every view's touch listener and loads the sample ids that onTouch plays.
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

public class Activity_Instruments extends AppCompatActivity implements View.OnTouchListener {
    private DatabaseReference adConfigRef;
    private InterstitialAd interstitialAd;
    /**
     * Stays null until the first Firebase callback arrives, so showInterstitialAd uses it to tell
     * whether interstitialAd has been created yet.
     */
    private String interstitialId;
    // Home button
    ImageView homeButton;
    // Animations
    Animation homeAnimation, animation2, animation3, animation4, animation5, animation6, animation7, animation8;
    // Image buttons for all instruments
    ImageButton pianoButton, guitarButton, violinButton, saxophoneButton, banjoButton, accordionButton, balalaikaButton, harpButton;
    SoundPool soundPool;
    /**
     * SoundPool sample ids returned by load, one per instrument; onTouch passes the matching one
     * to play.
     */
    int pianoSound, guitarSound, violinSound, saxophoneSound, banjoSound, accordionSound, balalaikaSound, harpSound;
    /**
     * Becomes true in the load-complete callback once any sample finishes loading.
     */
    boolean soundsLoaded = false;

    // Shake View
    private void shakeView(int viewId) {
        // Plays a one-second shake once (repeat 0) on the view with the given id, which is looked
        // up again by findViewById.
        YoYo.with(Techniques.Shake)
                .duration(1000)
                .repeat(0)
                .playOn(findViewById(viewId));
    }

    // Show Ads If Available
    private void showInterstitialAd() {
        // interstitialId is assigned in the same callback that creates interstitialAd, so a
        // non-null id means the ad object exists; before the first callback, or while the ad is
        // still loading, nothing is shown.
        if (interstitialId != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed, so the ad is shown, when
        // loaded, as the activity closes.
        showInterstitialAd();
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the native memory of all eight samples; play must not be called on the pool after
        // this.
        soundPool.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__instruments);
        // Hides the status bar so the buttons fill the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        adConfigRef = FirebaseDatabase.getInstance().getReference().child("cartoon").child("kids");
        // addValueEventListener delivers the current value once and again on every later change
        // under cartoon/kids, so this body can run several times while the activity lives.
        adConfigRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Interstitial ad unit id
                interstitialId = dataSnapshot.child("interstitial").getValue().toString();
                Log.e("interstitialThis", interstitialId);
                interstitialAd = new InterstitialAd(Activity_Instruments.this);
                // Interstitial ad setup
                interstitialAd.setAdUnitId(interstitialId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // onAdClosed is empty, so nothing here loads a new interstitial after one has been
                // shown.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
                // Banner ad unit id
                String banner = dataSnapshot.child("banner").getValue().toString();
                Log.e("adidBannerMfragment", banner);
                // Each callback appends one more AdView to this container, which must be a
                // LinearLayout for the cast to succeed.
                View view = findViewById(R.id.linerFragment);
                AdView adView = new AdView(Activity_Instruments.this);
                // SMART_BANNER makes the banner span the screen width.
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(banner);
                ((LinearLayout) view).addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });



        // Buttons Controlling
        homeButton = (ImageView) findViewById(R.id.home);
        // All nine views share this activity as their touch listener; onTouch tells them apart by
        // view id.
        homeButton.setOnTouchListener(this);

        pianoButton = (ImageButton) findViewById(R.id.imageButton47);
        pianoButton.setOnTouchListener(this);

        guitarButton = (ImageButton) findViewById(R.id.imageButton48);
        guitarButton.setOnTouchListener(this);

        violinButton = (ImageButton) findViewById(R.id.imageButton49);
        violinButton.setOnTouchListener(this);

        saxophoneButton = (ImageButton) findViewById(R.id.imageButton50);
        saxophoneButton.setOnTouchListener(this);

        banjoButton = (ImageButton) findViewById(R.id.imageButton51);
        banjoButton.setOnTouchListener(this);

        accordionButton = (ImageButton) findViewById(R.id.imageButton52);
        accordionButton.setOnTouchListener(this);

        balalaikaButton = (ImageButton) findViewById(R.id.imageButton53);
        balalaikaButton.setOnTouchListener(this);

        harpButton = (ImageButton) findViewById(R.id.imageButton54);
        harpButton.setOnTouchListener(this);

        // Load Animations
        homeAnimation = AnimationUtils.loadAnimation(this, R.anim.anim1);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.anim2);
        animation3 = AnimationUtils.loadAnimation(this, R.anim.anim3);
        animation4 = AnimationUtils.loadAnimation(this, R.anim.anim4);
        animation5 = AnimationUtils.loadAnimation(this, R.anim.anim5);
        animation6 = AnimationUtils.loadAnimation(this, R.anim.anim6);
        animation7 = AnimationUtils.loadAnimation(this, R.anim.anim7);
        animation8 = AnimationUtils.loadAnimation(this, R.anim.anim8);

        // Allows at most three clips at once; on a fourth press SoundPool stops a stream of the
        // lowest priority, and here all priorities are 1.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Sound has finished loading
                soundsLoaded = true;
            }
        });
        // load returns the sample id at once and decodes in the background; a play on an id that
        // has not finished loading is silent.
        pianoSound = soundPool.load(this, R.raw.ipiano, 1);
        guitarSound = soundPool.load(this, R.raw.iguitar, 1);
        violinSound = soundPool.load(this, R.raw.iviolin, 1);
        saxophoneSound = soundPool.load(this, R.raw.isaxophone, 1);
        banjoSound = soundPool.load(this, R.raw.ibanjo, 1);
        accordionSound = soundPool.load(this, R.raw.iaccordion, 1);
        balalaikaSound = soundPool.load(this, R.raw.ibalalaika, 1);
        harpSound = soundPool.load(this, R.raw.iharp, 1);

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press acts, so moving or lifting the finger does not replay the clip.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.home:
                    homeButton.startAnimation(homeAnimation);
                    showInterstitialAd();
                    super.finish();
                    // Returns before the shake, so the home view only runs its own animation.
                    return true;
                // Sounds for each instrument
                case R.id.imageButton47:
                    // Full left and right volume, priority 1, loop 0 so the clip plays once, and
                    // rate 1 for normal speed.
                    soundPool.play(pianoSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton48:
                    soundPool.play(guitarSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton49:
                    soundPool.play(violinSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton50:
                    soundPool.play(saxophoneSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton51:
                    soundPool.play(banjoSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton52:
                    soundPool.play(accordionSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton53:
                    soundPool.play(balalaikaSound, 1, 1, 1, 0, 1);
                    break;

                case R.id.imageButton54:
                    soundPool.play(harpSound, 1, 1, 1, 0, 1);
                    break;

                default:
                    // Views with other ids return here without a shake.
                    return true;
            }
            // Shake their respective view
            shakeView(v.getId());
        }
        // Returning true consumes every event, so the rest of each gesture keeps arriving at this
        // listener.
        return true;
    }
}
