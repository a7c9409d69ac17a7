/*
 * Tests the logo colour screen reached from home_logo_color. It offers palette swatches
 * (riv_colorN maps to demo_colors[N-1]), a custom picker dialog behind riv_color20, and a toolbar
 * tick that saves. A save writes KEY_LOGO_COLOR and pushes the colour onto the recent slots,
 * moving the previous KEY_LOGO_S0 into KEY_LOGO_S1. Back after a change shows a discard dialog,
 * and only the positive answer stores the picked colour.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoColorTest {
    private final HomeActivity home = TestSupport.home();
    private final int[] palette = app().getResources().getIntArray(R.array.demo_colors);

    @Test
    public void paletteTickSavesAndPushesRecentColours() {
        pick(R.id.riv_color3);
        click(R.id.toolbar_select);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        // riv_color3 picks palette[2]. The tick stores it as the current colour and as the newest
        // recent colour.
        assertEquals(palette[2], stored(SharedPreferenceClass.KEY_LOGO_COLOR));
        assertEquals(palette[2], stored(SharedPreferenceClass.KEY_LOGO_S0));
        // S1 reads -1, not stored's -2 default, so the slot already holds a value after the first
        // save.
        assertEquals(-1, stored(SharedPreferenceClass.KEY_LOGO_S1));

        pick(R.id.riv_color5);
        click(R.id.toolbar_select);
        assertEquals(palette[4], stored(SharedPreferenceClass.KEY_LOGO_COLOR));
        assertEquals(palette[4], stored(SharedPreferenceClass.KEY_LOGO_S0));
        // The second save shifts the previous recent colour, palette[2], from S0 into S1.
        assertEquals(palette[2], stored(SharedPreferenceClass.KEY_LOGO_S1));
    }

    @Test
    public void pickerColourBecomesTheRecentColour() {
        pick(R.id.riv_color20);
        // The picker is a framework android.app.DialogFragment tagged "dialog", so it is found
        // through getFragmentManager, not the support manager.
        Dialog picker = ((DialogFragment) home.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) sliders.getChildAt(4)).setProgress(100);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(picker.isShowing());
        click(R.id.toolbar_select);
        assertEquals(Color.RED, stored(SharedPreferenceClass.KEY_LOGO_COLOR));
        assertEquals(Color.RED, stored(SharedPreferenceClass.KEY_LOGO_S0));
    }

    @Test
    public void backAsksOnlyWhenChanged() {
        // Opening the screen and pressing back with no pick shows no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.home_logo_color);
        home.onBackPressed();
        settle();
        assertSame(before, ShadowDialog.getLatestDialog());

        leaveChanged(DialogInterface.BUTTON_NEGATIVE);
        // "No" discards the pick, so the key stays unset and stored returns its -2 default.
        assertEquals(-2, stored(SharedPreferenceClass.KEY_LOGO_COLOR));
        leaveChanged(DialogInterface.BUTTON_POSITIVE);
        // "Yes" saves riv_color2's colour, palette[1].
        assertEquals(palette[1], stored(SharedPreferenceClass.KEY_LOGO_COLOR));
    }

    private void leaveChanged(int button) {
        // Precondition: the colour screen is closed, so pick opens it anew.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        Dialog before = ShadowDialog.getLatestDialog();
        pick(R.id.riv_color2);
        home.onBackPressed();
        settle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        // The dialog's view tree must show the discard_message text.
        assertTrue(ShotByTest.shows(dialog.getWindow().getDecorView(), app().getString(R.string.discard_message)));
        dialog.getButton(button).performClick();
        settle();
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    private void pick(int swatch) {
        click(R.id.home_logo_color);
        click(swatch);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        settle();
    }

    private static int stored(String key) {
        // The default -2 tells "never stored" apart from a stored -1.
        return SharedPreferenceClass.getInteger(app(), key, -2);
    }
}
