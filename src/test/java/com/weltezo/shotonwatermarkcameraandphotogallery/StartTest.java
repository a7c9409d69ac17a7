/*
 * Tests the first run of the app. HomeActivity hands on to a four-slide onboarding pager, which
 * sets the onboarding flag and starts HomeActivity again. Native ad loading on that screen depends
 * on RemoteData.Companion settings and connectivity, and the application fetches remote ad
 * settings from a file named by a system property. The RemoteData values are static, so @Before
 * resets them to values that let the ad load, and @After clears the property. The active network
 * is saved before each test, so setOnline can restore it after switching to offline.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.OnboardingActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final RemoteData.Companion RD = RemoteData.Companion;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NetworkInfo network;

    @Before
    public void resetRemoteData() {
        network = connectivity().getActiveNetworkInfo();
        // Under these defaults the onboarding ad loads, as onboardingAdLoadsWhenOnlineAndAllowed
        // asserts first.
        RD.setADS_NETWORK_TYPE(1);
        RD.setONBOARDING_NATIVE(1);
        RD.setONBOARDING_NATIVE_TYPE(1);
        RD.setSHOW_ADAX(1);
        RD.setADAX_NATIVE_ID("");
    }

    @After
    public void clearServer() {
        // Clearing the property keeps later application starts from reading this test's file.
        System.clearProperty("remoteconfig.file");
    }

    /**
     * Reads the boolean stored under the same name as its preferences file. It is false until
     * onboarding completes.
     */
    private static boolean onboarded() {
        return app().getSharedPreferences("MyPrefsOnboarding", Context.MODE_PRIVATE)
                .getBoolean("MyPrefsOnboarding", false);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void setOnline(boolean online) {
        shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
    }

    /** Launches the app as a new user does; HomeActivity hands on to onboarding. */
    private static OnboardingActivity firstRun() {
        // With the flag unset, HomeActivity finishes and starts onboarding. The captured intent is
        // then used to build onboarding.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(home.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        settle();
        return onboarding;
    }

    private static FrameLayout adFrame(OnboardingActivity a) {
        return a.findViewById(R.id.adFrame);
    }

    private static void assertSlide(OnboardingActivity a, int page, String heading, boolean cta) {
        assertEquals(page, ((ViewPager) a.findViewById(R.id.slide_viewpager)).getCurrentItem());
        assertEquals(heading, ((TextView) a.findViewById(R.id.tv_heading)).getText().toString());
        // Progress is 25 per page: page 0 gives 25 and page 3 gives 100.
        assertEquals(25 * (page + 1), ((LinearProgressIndicator) a.findViewById(R.id.progressIndicator)).getProgress());
        LinearLayout dots = a.findViewById(R.id.dots_layout);
        assertEquals(4, dots.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Only the current page's dot is blue; the other three are gray.
            int colour = a.getColor(i == page ? R.color.Dot_blue : R.color.dot_gray);
            assertEquals(colour, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
        // The call-to-action button and the next button with the ads view are never shown
        // together.
        assertEquals(cta ? View.VISIBLE : View.GONE, a.findViewById(R.id.call_to_actionn).getVisibility());
        assertEquals(cta ? View.GONE : View.VISIBLE, a.findViewById(R.id.btn_next).getVisibility());
        assertEquals(cta ? View.GONE : View.VISIBLE, a.findViewById(R.id.ads).getVisibility());
    }

    @Test
    public void firstRunOnboardsThenHomeShowsEntries() {
        assertFalse(onboarded());
        OnboardingActivity onboarding = firstRun();
        TextView next = onboarding.findViewById(R.id.btn_next);
        View cta = onboarding.findViewById(R.id.call_to_actionn);
        // Slides 0 and 2 show the call-to-action button. Slides 1 and 3 show next, so the ad frame
        // is visible there.
        assertSlide(onboarding, 0, "Stamp your photos", true);
        cta.performClick();
        assertSlide(onboarding, 1, "Add your name", false);
        settle();
        // After settle() the ad frame is shown and the pager has a real height, so the ad does not
        // push the slides out of the layout.
        assertTrue(onboarding.findViewById(R.id.adFrame).isShown());
        assertTrue(onboarding.findViewById(R.id.slide_viewpager).getHeight() > 0);
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertSlide(onboarding, 2, "Date and time your way", true);
        cta.performClick();
        assertSlide(onboarding, 3, "Make it yours", false);
        // On the last slide next reads "Start". Moving back to slide 2 turns it into "Next" again.
        assertEquals("Start", next.getText().toString());
        ((ViewPager) onboarding.findViewById(R.id.slide_viewpager)).setCurrentItem(2);
        assertEquals("Next", next.getText().toString());
        cta.performClick();
        assertSlide(onboarding, 3, "Make it yours", false);
        // Reaching the last slide does not set the flag. Only pressing Start does, and it also
        // finishes onboarding and opens home.
        assertFalse(onboarded());

        next.performClick();
        assertTrue(onboarded());
        assertTrue(onboarding.isFinishing());
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // After onboarding, home shows all five entries.
        for (int id : new int[]{R.id.home_shot_by, R.id.home_advance, R.id.home_date_format,
                R.id.home_add_date_time, R.id.home_logo_color}) {
            assertTrue(started.findViewById(id).isShown());
        }
    }

    @Test
    public void onboardingAdLoadsWhenOnlineAndAllowed() {
        OnboardingActivity onboarding = firstRun();
        FrameLayout frame = adFrame(onboarding);
        // One child means the ad view was inflated into the frame. The spinner is gone, and the
        // empty icon and tertiary views are INVISIBLE, not GONE.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.GONE, onboarding.findViewById(R.id.pbNative).getVisibility());
        assertEquals("Test ad", ((TextView) frame.findViewById(R.id.primary)).getText().toString());
        assertEquals(View.INVISIBLE, frame.findViewById(R.id.icon).getVisibility());
        assertEquals(View.INVISIBLE, frame.findViewById(R.id.tertiary).getVisibility());

        // Each firstRun() starts a fresh activity under the changed settings. Network type 9 still
        // loads the ad; native type 0, network types 2 and 0, ONBOARDING_NATIVE 0 and being
        // offline each leave the frame empty.
        RD.setADS_NETWORK_TYPE(9);
        assertEquals(1, adFrame(firstRun()).getChildCount());
        RD.setONBOARDING_NATIVE_TYPE(0);
        assertEquals(0, adFrame(firstRun()).getChildCount());
        RD.setADS_NETWORK_TYPE(2);
        RD.setONBOARDING_NATIVE_TYPE(1);
        assertEquals(0, adFrame(firstRun()).getChildCount());
        RD.setADS_NETWORK_TYPE(0);
        assertEquals(0, adFrame(firstRun()).getChildCount());
        RD.setADS_NETWORK_TYPE(1);
        RD.setONBOARDING_NATIVE(0);
        assertEquals(0, adFrame(firstRun()).getChildCount());
        RD.setONBOARDING_NATIVE(1);
        setOnline(false);
        assertEquals(0, adFrame(firstRun()).getChildCount());
    }

    @Test
    public void failedAdFallsBackToAdaxOrHidesTheFrame() {
        // Starting offline leaves the frame empty. loadOnboardingNative is then called directly
        // with an empty id to reach the fallback path.
        setOnline(false);
        OnboardingActivity onboarding = firstRun();
        FrameLayout frame = adFrame(onboarding);
        ProgressBar progress = onboarding.findViewById(R.id.pbNative);

        // With SHOW_ADAX 0, both the frame and the spinner are hidden even though an
        // ADAX_NATIVE_ID is set.
        RD.setADAX_NATIVE_ID("adax-native");
        RD.setSHOW_ADAX(0);
        onboarding.loadOnboardingNative(onboarding, "", frame, progress);
        settle();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        // With SHOW_ADAX 1 but an empty ADAX_NATIVE_ID, the frame stays hidden and empty.
        RD.setADAX_NATIVE_ID("");
        RD.setSHOW_ADAX(1);
        onboarding.loadOnboardingNative(onboarding, "", frame, progress);
        settle();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());

        // Only when both are set does the fallback fill the frame with the ad.
        RD.setADAX_NATIVE_ID("adax-native");
        onboarding.loadOnboardingNative(onboarding, "", frame, progress);
        settle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("Test ad", ((TextView) frame.findViewById(R.id.primary)).getText().toString());
    }

    @Test
    public void applicationStartFetchesTheRemoteAdSettingsWhenOnline() throws Exception {
        File served = folder.newFile("remote.json");
        // The served value under ads_setting_1 is itself a JSON string. Its status "0" is expected
        // to set ADS_NETWORK_TYPE to 0.
        String settings = "{\"adsnetwork\":[{\"status\":\"0\"}]}";
        Files.write(served.toPath(), new JSONObject().put("ads_setting_1", settings).toString()
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", served.getPath());
        ShotOnStampApplication application = (ShotOnStampApplication) app();

        // Offline, onCreate leaves the value at 1 from @Before, so nothing was fetched.
        setOnline(false);
        application.onCreate();
        settle();
        assertEquals(1, RD.getADS_NETWORK_TYPE());

        setOnline(true);
        // onCreate is called again on the same application object, this time online.
        application.onCreate();
        settle();
        assertEquals(0, RD.getADS_NETWORK_TYPE());
    }
}
