/*
 * Shows the 26 letters, one per page, in a ViewPager and plays the matching letter clip with a
 * MediaPlayer whenever a page is selected. The next and previous views turn pages, and the home
 * view and the back key leave the activity. The page index is the shared key: it picks the
 * drawable through the adapter built from imageResourceIds and the clip from soundResourceIds, so
 * both arrays must keep the same order and length. Ad ids are read from Firebase at cartoon/kids,
 * and every fourth press of next or previous shows the interstitial instead of turning the page.
 * mediaPlayer holds only the current page's player.
 */
package com.valberex.abc_kids;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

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

public class Activity_single_alphabet_pager extends AppCompatActivity implements View.OnTouchListener {

    private InterstitialAd interstitialAd;
    private DatabaseReference adConfigRef;
    /**
     * Null until onDataChange first runs; showInterstitialAd relies on it to know interstitialAd
     * has been created.
     */
    private String interstitialId;
    int startPage = 0, adInterval = 5;
    // Navigation buttons
    ImageView nextButton, previousButton, homeButton;
    Animation nextAnimation, previousAnimation, homeAnimation;
    //MediaPlayer
    MediaPlayer mediaPlayer;
    // Pager
    ViewPager pager;
    //Sound Array
    private int[] soundResourceIds = {
            R.raw.aa, R.raw.ab, R.raw.ac, R.raw.ad, R.raw.ae, R.raw.af, R.raw.ag, R.raw.ah, R.raw.ai, R.raw.aj, R.raw.ak, R.raw.al, R.raw.am, R.raw.an, R.raw.ao,
            R.raw.ap, R.raw.aq, R.raw.ar, R.raw.as, R.raw.at, R.raw.au, R.raw.av, R.raw.aw, R.raw.ax, R.raw.ay, R.raw.az
    };
    // Letter Images Array
    private int[] imageResourceIds = {
            R.drawable.aa, R.drawable.ab, R.drawable.ac, R.drawable.ad, R.drawable.ae, R.drawable.af, R.drawable.ag, R.drawable.ah, R.drawable.ai, R.drawable.aj,
            R.drawable.ak, R.drawable.al, R.drawable.am, R.drawable.an, R.drawable.ao, R.drawable.ap, R.drawable.aq, R.drawable.ar, R.drawable.as, R.drawable.at,
            R.drawable.au, R.drawable.av, R.drawable.aw, R.drawable.ax, R.drawable.ay, R.drawable.az
    };
    /**
     * Counts page turns since the last ad. Presses one to three turn pages and raise it from 0 to
     * 3; press four shows the interstitial if loaded and resets it to 0 without turning; press
     * five turns again.
     */
    int navigationCount = 0;


    // Show Ads If Available
    private void showInterstitialAd() {
        // A non-null id means onDataChange has created interstitialAd; an ad that is still loading
        // is skipped.
        if (interstitialId != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called without super.onBackPressed, so back closes the activity whether or not
        // an ad appears.
        showInterstitialAd();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_alphabet_pager);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The adapter receives the letter drawables in index order, which must match
        // soundResourceIds.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(imageResourceIds, this);
        pager = findViewById(R.id.viewPager);
        // pageChangeListener is a field initializer, and those run before onCreate, so it is not
        // null here.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(imagePagerAdapter);

        pager.setCurrentItem(0);
        // Page 0's clip is created and started directly so the first letter is heard when the
        // screen opens.
        mediaPlayer = MediaPlayer.create(this, soundResourceIds[0]);
        mediaPlayer.start();


        adConfigRef = FirebaseDatabase.getInstance().getReference().child("cartoon").child("kids");
        // This listener runs with the current data and again on each later change, creating a new
        // interstitial and one more banner each time.
        adConfigRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read shows this toast, and the ad fields stay as they were.
                Toast.makeText(Activity_single_alphabet_pager.this, "Server Not Responding !", Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing interstitial child makes getValue return null, and toString then
                // throws a NullPointerException.
                interstitialId = dataSnapshot.child("interstitial").getValue().toString();
                Log.e("adidinterstitialMfragment", interstitialId);
                interstitialAd = new InterstitialAd(Activity_single_alphabet_pager.this);
                interstitialAd.setAdUnitId(interstitialId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
                String banner = dataSnapshot.child("banner").getValue().toString();
                Log.e("adidBannerMfragment", banner);
                // The container must be a LinearLayout for the cast; each callback appends another
                // AdView to it.
                View view = findViewById(R.id.linerFragment);
                AdView adView = new AdView(Activity_single_alphabet_pager.this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(banner);
                ((LinearLayout) view).addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });


        //Transition Animations for "Images Buttons"
        previousAnimation = AnimationUtils.loadAnimation(this, R.anim.anim1);
        nextAnimation = AnimationUtils.loadAnimation(this, R.anim.anim2);
        homeAnimation = AnimationUtils.loadAnimation(this, R.anim.anim3);

        previousButton = (ImageView) findViewById(R.id.previous);
        previousButton.setOnTouchListener(this);

        nextButton = (ImageView) findViewById(R.id.next);
        nextButton.setOnTouchListener(this);

        homeButton = (ImageView) findViewById(R.id.home);
        homeButton.setOnTouchListener(this);
    }

    // Plays the letter sound for the given page
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            // The old player is reset and released before a new one is made, so only one letter
            // sounds and its native resources are freed; for example, selecting page 3 ends the
            // current clip and starts soundResourceIds[3].
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }

            // position indexes soundResourceIds directly, so the adapter must not offer more pages
            // than this array holds.
            mediaPlayer = MediaPlayer.create(Activity_single_alphabet_pager.this, soundResourceIds[position]);
            mediaPlayer.start();
        }

    };


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current clip; onResume restarts it, and onResume also runs right after
        // onCreate.
        mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaPlayer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player held for the current page.
        mediaPlayer.release();
    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.home:
                    showInterstitialAd();
                    // Stops the clip so it does not keep playing while the activity closes.
                    mediaPlayer.stop();
                    super.finish();
                    homeButton.startAnimation(homeAnimation);
                    break;

                case R.id.next:
                    // On the fourth press the interstitial replaces the page turn and the counter
                    // restarts.
                    if (navigationCount == 3) {
                        if (interstitialAd != null) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                        navigationCount = 0;
                        break;
                    }
                    int next = pager.getCurrentItem() + 1;
                    // On the last page (index 25) next is 26 and fails this check, so the page
                    // stays put and a PreferenceHelper marks initialization.
                    if (next < imageResourceIds.length) {
                        pager.setCurrentItem(next);
                    } else {
                        PreferenceHelper helper = new PreferenceHelper(this);
                        helper.markInitialized();
                    }
                    // Apply the animation
                    nextButton.startAnimation(nextAnimation);
                    // Incremented even when no page turn happens on the last page, so that press
                    // still counts toward the next ad.
                    navigationCount++;
                    break;

                case R.id.previous:
                    // The counter is shared with next, so presses of either button count toward
                    // the same fourth-press ad.
                    if (navigationCount == 3) {
                        if (interstitialAd != null) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                        navigationCount = 0;
                        break;
                    }
                    // On the first page previous is -1, which ViewPager clamps to page 0.
                    int previous = pager.getCurrentItem() - 1;
                    if (previous < imageResourceIds.length) {
                        pager.setCurrentItem(previous);
                    } else {
                        PreferenceHelper helper = new PreferenceHelper(this);
                        helper.markInitialized();
                        finish();
                    }
                    previousButton.startAnimation(previousAnimation);
                    navigationCount++;
                    break;

                default:
                    return true;
            }
        }
        // Consuming every event keeps the rest of each gesture coming to this listener.
        return true;
    }
}
