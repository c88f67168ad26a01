/*
 * Runs a full-screen animals screen where touching one of eight animal buttons plays that animal's
 * sound and shakes the button. onCreate registers each view with this activity's onTouch, preloads
 * eight samples into one SoundPool and subscribes to the same Firebase node as the alphabet
 * screen. From that node it builds an interstitial ad and adds a banner ad. Only the home image or
 * the back key can show the interstitial, just before the activity finishes, and onDestroy
 * releases the SoundPool.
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

public class Activity_Animals extends AppCompatActivity implements View.OnTouchListener
{

    private InterstitialAd interstitialAd;
    SoundPool soundPool;
    /**
     * Null until the database listener runs. It is set just before interstitialAd is created, so
     * onBackPressed uses it to check that the ad object exists.
     */
    private String interstitialAdId;
    Animation animation1, animation2, animation3, animation4, animation5, animation6, animation7, animation8;
    Animation homeClickAnim;

    ImageView homeView;
    ImageButton animalButton39, animalButton40, animalButton41, animalButton42, animalButton43,animalButton44,
            animalButton45, animalButton46;

    /**
     * Sample ids from SoundPool.load, which onTouch passes to play. They become meaningless once
     * the pool is released in onDestroy.
     */
    int soundHorse, soundDog, soundCow, soundCat, soundElephant, soundApe, soundCamel, soundDuck;
    private DatabaseReference adConfigRef;

    private void shakeView(int viewID) {
        YoYo.with(Techniques.Shake).duration(1000).repeat(0).playOn(findViewById(viewID));
    }
    @Override
    public void onBackPressed() {
        // Shows the interstitial only if one has finished loading; otherwise the screen just
        // closes.
        if (interstitialAdId != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__animals);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adConfigRef = FirebaseDatabase.getInstance().getReference().child("cartoon").child("kids");
        // The listener runs on the initial value and on each later change of the node. Each run
        // creates a new interstitial and adds another AdView to the layout.
        adConfigRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                interstitialAdId = dataSnapshot.child("interstitial").getValue().toString();
                Log.e("interstitialThis", interstitialAdId);

                // Initialize the interstitial ad with the configured id
                interstitialAd = new InterstitialAd(Activity_Animals.this);
                interstitialAd.setAdUnitId(interstitialAdId);

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
                // The "banner" child of the same node supplies the banner ad unit id, converted
                // with toString.
                String banner = dataSnapshot.child("banner").getValue().toString();
                Log.e("adidBannerMfragment", banner);
                LinearLayout layoutAdmanager = findViewById(R.id.linerFragment);
                AdView adView = new AdView(Activity_Animals.this);
                // SMART_BANNER sizes the banner to the screen width.
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(banner);
                // The banner is appended to the LinearLayout with id linerFragment before loading
                // starts, so it takes its place in the layout as soon as the ad arrives.
                layoutAdmanager.addView(adView);
                // Load the ad

                AdRequest adrequestBanner = new AdRequest.Builder().build();
                adView.loadAd(adrequestBanner);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });

        homeView = (ImageView) findViewById(R.id.home);
        homeView.setOnTouchListener(this);

        animalButton39 = (ImageButton) findViewById(R.id.imageButton39);
        animalButton39.setOnTouchListener(this);

        animalButton40 = (ImageButton) findViewById(R.id.imageButton40);
        animalButton40.setOnTouchListener(this);

        animalButton41 = (ImageButton) findViewById(R.id.imageButton41);
        animalButton41.setOnTouchListener(this);

        animalButton42 = (ImageButton) findViewById(R.id.imageButton42);
        animalButton42.setOnTouchListener(this);

        animalButton43 = (ImageButton) findViewById(R.id.imageButton43);
        animalButton43.setOnTouchListener(this);

        animalButton44 = (ImageButton) findViewById(R.id.imageButton44);
        animalButton44.setOnTouchListener(this);

        animalButton45 = (ImageButton) findViewById(R.id.imageButton45);
        animalButton45.setOnTouchListener(this);

        animalButton46 = (ImageButton) findViewById(R.id.imageButton46);
        animalButton46.setOnTouchListener(this);




        animation1 = AnimationUtils.loadAnimation(this, R.anim.anim1);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.anim2);
        animation3 = AnimationUtils.loadAnimation(this, R.anim.anim3);
        animation4 = AnimationUtils.loadAnimation(this, R.anim.anim4);
        animation5 =AnimationUtils.loadAnimation(this, R.anim.anim5);
        animation6 =  AnimationUtils.loadAnimation(this, R.anim.anim6);
        animation7 =  AnimationUtils.loadAnimation(this, R.anim.anim7);
        animation8 = AnimationUtils.loadAnimation(this, R.anim.anim8);
        // This screen's home animation comes from anim26, not the anim1 resource used by the
        // alphabet screen.
        homeClickAnim = AnimationUtils.loadAnimation(this, R.anim.anim26);

        // Up to 3 sounds overlap on the music stream; further taps make the pool stop an older or
        // lower-priority stream.
        soundPool = new  SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        // The flag becomes true after the first sample finishes, and status is not checked.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                soundsLoaded = true;
            }
        });
        // Each load starts asynchronously at priority 1. Tapping before a sample is ready produces
        // no sound.
        soundHorse = soundPool.load(this, R.raw.zhorse, 1);
        soundDog = soundPool.load(this, R.raw.zdog, 1);
        soundCow = soundPool.load(this, R.raw.zcow, 1);
        soundCat = soundPool.load(this, R.raw.zcat, 1);
        soundElephant = soundPool.load(this, R.raw.zelephant, 1);
        soundApe = soundPool.load(this, R.raw.zape, 1);
        soundCamel = soundPool.load(this, R.raw.zcamel, 1);
        soundDuck = soundPool.load(this, R.raw.zduck, 1);
    }
    boolean soundsLoaded = false;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts only to ACTION_DOWN and returns true for every event, so these views consume all
        // their touches.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            switch(v.getId())
            {
                case R.id.home:
                    homeView.startAnimation(homeClickAnim);
                    // Returns before the shake, so the home image animates but is not shaken.
                    onBackPressed();
                    return true;
                case R.id.imageButton39:
                    // The play arguments are: full volume on both channels, priority 1, no
                    // looping, and normal speed.
                    soundPool.play(soundHorse, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton40:
                    soundPool.play(soundDog, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton41:
                    soundPool.play(soundCow, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton42:
                    soundPool.play(soundCat, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton43:
                    soundPool.play(soundElephant, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton44:
                    soundPool.play(soundApe, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton45:
                    soundPool.play(soundCamel, 1, 1, 1, 0, 1);
                    break;
                case R.id.imageButton46:
                    soundPool.play(soundDuck, 1, 1, 1, 0, 1);
                    break;

                default:
                    // Unknown ids return early and are not shaken.
                    return true;


            }
            // Runs only after an animal case breaks out of the switch, once its sound has started.
            shakeView(v.getId());
        }
        return true;
    }
}
