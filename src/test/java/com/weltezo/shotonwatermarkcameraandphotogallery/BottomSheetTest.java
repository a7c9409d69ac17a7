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

import androidx.fragment.app.DialogFragment;

import com.nguyenhoanglam.imagepicker.widget.BottomSheetClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.PermissionBottomSheetClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    private static final String SELECTED = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
    private final HomeActivity home = TestSupport.home();

    @Test
    public void imagePickerSelectRequestsMediaPermission() {
        DialogFragment sheet = show(new BottomSheetClass());
        click(sheet, R.id.select_image);
        assertArrayEquals(new String[] {IMAGES}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        assertTrue(sheet.getDialog().isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        click(sheet, R.id.select_image);
        assertArrayEquals(new String[] {SELECTED, IMAGES}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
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

    private void settingsCancelAndPrompt(Supplier<DialogFragment> make) {
        DialogFragment sheet = show(make.get());
        click(sheet, R.id.change_setting);
        assertNull(sheet.getDialog());
        assertSettingsStarted();

        sheet = show(make.get());
        click(sheet, R.id.cancel);
        assertNull(sheet.getDialog());
        assertNull(shadowOf(home).getNextStartedActivity());

        sheet = show(make.get());
        deny(sheet);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(home.getString(R.string.dialogPermissionMessage), shadowOf(prompt).getMessage().toString());
        deny(sheet);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(prompt.isShowing());
        assertSettingsStarted();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SELECTED);
        deny(sheet);
        assertFalse(prompt.isShowing());
    }

    private static void deny(DialogFragment sheet) {
        sheet.onRequestPermissionsResult(101, new String[] {SELECTED, IMAGES}, new int[] {-1, -1});
        settle();
    }

    private void assertSettingsStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + home.getPackageName(), intent.getDataString());
    }

    private DialogFragment show(DialogFragment sheet) {
        sheet.show(home.getSupportFragmentManager(), "sheet");
        settle();
        return sheet;
    }

    private static void click(DialogFragment sheet, int id) {
        sheet.getDialog().findViewById(id).performClick();
        settle();
    }
}
