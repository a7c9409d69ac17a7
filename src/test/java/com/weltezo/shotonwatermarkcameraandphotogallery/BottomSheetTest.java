/*
 * Robolectric tests that drive two bottom-sheet dialog fragments, the image picker's sheet and the
 * app's permission sheet, inside a minimal host activity. Each scenario shows a sheet through
 * show, presses its rows through click, and fakes the system's permission answer by calling the
 * host's onRequestPermissionsResult, which passes it on to the fragment tagged "permission". The
 * assertions cover which permissions are requested, when the sheet dismisses itself, the
 * app-details Settings intent, and the explanation alert that follows a denial. Every action is
 * followed by settle, so queued main-looper work has run before anything is checked.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.nguyenhoanglam.imagepicker.widget.BottomSheetClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.PermissionBottomSheetClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    private static final String SELECTED = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own freshly
     * set-up activity and shadow state.
     */
    private final Host host = Robolectric.buildActivity(Host.class).setup().get();

    /** A host written as README's example: it passes its own permission results to the permission sheet. */
    public static class Host extends AppCompatActivity {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The tag must match the one show gives non-image sheets. Without this forwarding the
            // permission sheet would never learn of a result.
            Fragment sheet = getSupportFragmentManager().findFragmentByTag("permission");
            if (sheet != null) {
                sheet.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Test
    public void imagePickerSelectRequestsMediaPermission() {
        DialogFragment sheet = show(new BottomSheetClass());
        click(sheet, R.id.select_image);
        // With nothing granted, the first press asks only for READ_MEDIA_IMAGES and leaves the
        // sheet open.
        assertArrayEquals(new String[] {IMAGES}, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        assertTrue(sheet.getDialog().isShowing());
        // Denying that request makes the image sheet raise an alert dialog.
        answer(shadowOf(host).getLastRequestedPermission().requestCode);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Once IMAGES is granted, a second press asks for both permissions, SELECTED first. It
        // also dismisses the sheet, so getDialog returns null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        click(sheet, R.id.select_image);
        assertArrayEquals(new String[] {SELECTED, IMAGES}, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        assertNull(sheet.getDialog());
    }

    @Test
    public void imagePickerSettingsCancelAndPrompt() {
        settingsCancelAndPrompt(BottomSheetClass::new);
    }

    @Test
    public void permissionSheetHidesSelectAndOffersSettingsCancelAndPrompt() {
        DialogFragment sheet = show(new PermissionBottomSheetClass());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.select_image).getVisibility());
        sheet.dismiss();
        settingsCancelAndPrompt(PermissionBottomSheetClass::new);
    }

    /**
     * Shared scenario for both sheet types. Each make.get() supplies a new fragment because a
     * dismissed one has no dialog left to click.
     */
    private void settingsCancelAndPrompt(Supplier<DialogFragment> make) {
        DialogFragment sheet = show(make.get());
        click(sheet, R.id.change_setting);
        assertNull(sheet.getDialog());
        assertSettingsStarted();

        sheet = show(make.get());
        click(sheet, R.id.cancel);
        assertNull(sheet.getDialog());
        // Cancel only dismisses. No activity is started.
        assertNull(shadowOf(host).getNextStartedActivity());

        sheet = show(make.get());
        // The first denied answer opens the prompt carrying dialogPermissionMessage. A second
        // denial while it is up reuses that same dialog rather than stacking another.
        deny(sheet);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(host.getString(R.string.dialogPermissionMessage), shadowOf(prompt).getMessage().toString());
        deny(sheet);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        // The positive button closes the prompt and opens the app-details Settings screen.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(prompt.isShowing());
        assertSettingsStarted();

        // With SELECTED granted, a further denied answer leaves the earlier prompt hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SELECTED);
        deny(sheet);
        assertFalse(prompt.isShowing());
    }

    /** The image sheet asks through its select row; the permission sheet hears of the host's request. */
    private void deny(DialogFragment sheet) {
        if (sheet instanceof BottomSheetClass) {
            click(sheet, R.id.select_image);
            answer(shadowOf(host).getLastRequestedPermission().requestCode);
        } else {
            // The permission sheet's select row is hidden (see the GONE check above), so the
            // result goes straight to the host under request code 101, which that sheet reacts to.
            answer(101);
        }
    }

    private void answer(int requestCode) {
        // Both grant results are -1, PackageManager.PERMISSION_DENIED.
        host.onRequestPermissionsResult(requestCode, new String[] {SELECTED, IMAGES}, new int[] {-1, -1});
        settle();
    }

    private void assertSettingsStarted() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The Settings intent must target this app through a "package:" URI built from the host's
        // package name.
        assertEquals("package:" + host.getPackageName(), intent.getDataString());
    }

    private DialogFragment show(DialogFragment sheet) {
        // Only the "permission" tag is looked up by Host. Image sheets get "image" so they are
        // never handed forwarded results.
        sheet.show(host.getSupportFragmentManager(), sheet instanceof BottomSheetClass ? "image" : "permission");
        settle();
        return sheet;
    }

    private static void click(DialogFragment sheet, int id) {
        // The sheet must still be showing. After dismissal getDialog is null and this line throws.
        sheet.getDialog().findViewById(id).performClick();
        settle();
    }
}
