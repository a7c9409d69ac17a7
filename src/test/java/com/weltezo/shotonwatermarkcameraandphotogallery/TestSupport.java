/*
 * Drives HomeActivity under Robolectric: home() writes the onboarding flag, builds the activity
 * and settles the main looper, and open() and backToHome() build on it. The static homeController
 * is replaced on every home() call and read by backToHome(), so a test must call home() or open()
 * before backToHome().
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app as a returning user and lets posted work, fragment transactions and their
 * animations finish.
 */
public final class TestSupport {
    /** The controller of the HomeActivity that home() started last. */
    public static ActivityController<HomeActivity> homeController;

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** HomeActivity with the onboarding flag stored, showing its entries. */
    public static HomeActivity home() {
        // commit() writes synchronously, so the flag is stored before the activity is built; the
        // same string names both the preferences file and the key.
        app().getSharedPreferences("MyPrefsOnboarding", Context.MODE_PRIVATE).edit()
                .putBoolean("MyPrefsOnboarding", true).commit();
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        return homeController.get();
    }

    /** HomeActivity with the screen behind the entry with this id open. */
    public static HomeActivity open(int entryId) {
        HomeActivity home = home();
        // performClick() is called on the result of findViewById, so an id with no view in the
        // shown hierarchy throws NullPointerException here.
        home.findViewById(entryId).performClick();
        settle();
        return home;
    }

    /** HomeActivity in front again, as when an activity it started has closed. */
    public static void backToHome() {
        homeController.pause().stop().restart().resume();
        settle();
    }

    /** The Back listener that HomeActivity holds now. */
    public static Object backListener(HomeActivity home) throws ReflectiveOperationException {
        Field listener = HomeActivity.class.getDeclaredField("onBackPressedListener");
        listener.setAccessible(true);
        return listener.get(home);
    }

    public static void settle() {
        // Advances the main looper's clock by two seconds and runs every task due by then, so
        // delayed posts and animations of up to two seconds complete before the test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
