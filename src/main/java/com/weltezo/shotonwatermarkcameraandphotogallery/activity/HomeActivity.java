/*
 * Launcher activity and host of every screen. onCreate sends a user who has not finished
 * onboarding to OnboardingActivity and finishes. Otherwise it wires five home entries; each one
 * replaces the fragment in frame_container and pushes it onto the back stack. A back-stack
 * listener hides the entries while any screen is open. Back presses go to the one registered
 * OnBackPressedListener, which each screen sets when it resumes and clears under its own tag when
 * it leaves.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.AdvaceFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.DateTimeFormat;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.DateTimeFormatFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.LogoStampColorPaletteFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.ShortByFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;

/**
 * Launcher. Sends a first run to onboarding; otherwise shows one entry per screen and hosts the
 * screens in R.id.frame_container.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public interface OnBackPressedListener {
        void doBack();
    }

    /**
     * Only one listener is held at a time; the latest registration wins.
     */
    private OnBackPressedListener onBackPressedListener;
    private String onBackPressedTag;
    private LinearLayout mLinearEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OnboardingActivity stores this flag when its last slide is done.
        if (!getSharedPreferences("MyPrefsOnboarding", MODE_PRIVATE).getBoolean("MyPrefsOnboarding", false)) {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_home);
        mLinearEntries = findViewById(R.id.linear_home_entries);
        findViewById(R.id.home_shot_by).setOnClickListener(this);
        findViewById(R.id.home_advance).setOnClickListener(this);
        findViewById(R.id.home_date_format).setOnClickListener(this);
        findViewById(R.id.home_add_date_time).setOnClickListener(this);
        findViewById(R.id.home_logo_color).setOnClickListener(this);
        // The entries hide while a screen is on the back stack, so the frame fills the screen.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showEntries);
        // The listener fires only on later changes, so the first state is set here. A restored
        // back stack may already be non-empty.
        showEntries();
    }

    private void showEntries() {
        // Example: one screen pushed gives a count of 1 and hides the entries; popping it gives 0
        // and shows them.
        mLinearEntries.setVisibility(getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_shot_by:
                callFragment(new ShortByFragment());
                break;
            case R.id.home_advance:
                callFragment(new AdvaceFragment());
                break;
            case R.id.home_date_format:
                callFragment(new DateTimeFormat());
                break;
            case R.id.home_add_date_time:
                callFragment(new DateTimeFormatFragment());
                break;
            case R.id.home_logo_color:
                callFragment(LogoStampColorPaletteFragment.newInstance(0));
                break;
        }
    }

    private void callFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The last two animations play when this transaction is popped.
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.frame_container, fragment);
        // Every screen is pushed, so each screen's popBackStack returns to the screen before it or
        // to home.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * A listener becomes the current one. Null clears it only when the same tag set the current
     * one, so a screen leaving late does not drop the listener of the screen that followed it.
     */
    public void setOnBackPressedListener(OnBackPressedListener listener, String tag) {
        // Example: A registers, then B registers. A's late clear finds tag B and leaves B's
        // listener in place.
        if (listener != null) {
            onBackPressedListener = listener;
            onBackPressedTag = tag;
        } else if (tag.equals(onBackPressedTag)) {
            onBackPressedListener = null;
            onBackPressedTag = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While a listener is set, default back handling is skipped, so the listener must pop the
        // screen itself.
        if (onBackPressedListener != null) {
            onBackPressedListener.doBack();
        } else {
            super.onBackPressed();
        }
    }
}
