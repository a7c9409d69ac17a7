package com.weltezo.shotonwatermarkcameraandphotogallery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a returning user and lets posted work, fragment transactions and their
 * animations finish.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** HomeActivity with the onboarding flag stored, showing its entries. */
    public static HomeActivity home() {
        app().getSharedPreferences("MyPrefsOnboarding", Context.MODE_PRIVATE).edit()
                .putBoolean("MyPrefsOnboarding", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /** HomeActivity with the screen behind the entry with this id open. */
    public static HomeActivity open(int entryId) {
        HomeActivity home = home();
        home.findViewById(entryId).performClick();
        settle();
        return home;
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
