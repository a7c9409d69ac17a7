/*
 * Tests the stamp preview that fab opens from the advance and shot-by screens. They check that its
 * text, size, typeface, colour and gravity follow stored settings, and that a tapped position is
 * saved and survives recreation. Screens are opened through TestSupport.open, and views are found
 * and clicked with AdvanceTest's static helpers. The ShortByFragment statics are reset before each
 * test because static fields outlive a single test's activity.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.AdvanceTest.back;
import static com.weltezo.shotonwatermarkcameraandphotogallery.AdvanceTest.click;
import static com.weltezo.shotonwatermarkcameraandphotogallery.AdvanceTest.find;
import static com.weltezo.shotonwatermarkcameraandphotogallery.AdvanceTest.text;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.open;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.ShortByFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class StampPreviewTest {

    @Before
    public void resetShotByStatics() {
        // These statics are not tied to any activity, so a value left by an earlier test would
        // otherwise leak into the next preview.
        ShortByFragment.shotbystatic = "demoshotby";
        ShortByFragment.shotbystaticTag = "demoshotbyTag";
    }

    /**
     * Casts the stamp's layout params to FrameLayout.LayoutParams, so the stamp is expected to sit
     * in a FrameLayout.
     */
    private static int gravity(TextView stamp) {
        return ((FrameLayout.LayoutParams) stamp.getLayoutParams()).gravity;
    }

    @Test
    public void previewDrawsTheStampWithTheStoredSettings() {
        LoadClassData.SSB(app(), "ANNA");
        LoadClassData.BYTAG(app(), "TRAVEL");
        // All settings are stored before the screen opens, so the preview must read them when it
        // opens.
        SharedPreferenceClass.setInteger(app(), "GFS", 5);
        LoadClassData.SFT(app(), 3);
        V.SA(app(), 0xFF00AA00);
        LoadClassData.SP(app(), 3);
        HomeActivity home = open(R.id.home_advance);
        click(home, R.id.fab);
        TextView stamp = find(home, R.id.text_stamp);
        // The expected text is "Shot by " plus the stored name, then a newline and the stored tag.
        assertEquals("Shot by ANNA\nTRAVEL", stamp.getText().toString());
        // The expected size is 12sp turned into pixels with the device display metrics, allowing a
        // 0.01 difference.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                app().getResources().getDisplayMetrics()), stamp.getTextSize(), 0.01f);
        assertEquals("fonts/DejaVuSans-Bold.ttf",
                ((ShadowTypeface) Shadow.extract(stamp.getTypeface())).getFontDescription().getFamilyName());
        assertEquals(0xFF00AA00, stamp.getCurrentTextColor());
        // With stored position 3, the stamp is expected at top start.
        assertEquals(Gravity.TOP | Gravity.START, gravity(stamp));

        back(home);
        // With the tag set to NONE, reopening the preview drops the tag line and shows only the
        // name.
        LoadClassData.BYTAG(app(), "NONE");
        click(home, R.id.fab);
        assertEquals("Shot by ANNA", text(home, R.id.text_stamp));
    }

    @Test
    public void positionModeStoresTheTappedPosition() {
        LoadClassData.SP(app(), 1);
        HomeActivity home = open(R.id.home_advance);
        click(home, R.id.linear_font_position);
        ListView list = find(home, R.id.list_font_position);
        // The list has six positions. The checked row and the stamp gravity both follow the stored
        // position 1, which is expected at bottom start.
        assertEquals(6, list.getCount());
        assertEquals(1, list.getCheckedItemPosition());
        assertEquals(Gravity.BOTTOM | Gravity.START, gravity(find(home, R.id.text_stamp)));
        // One tap on row 4 both stores 4 and moves the stamp straight away, to bottom centre.
        shadowOf(list).performItemClick(4);
        assertEquals(4, LoadClassData.GP(app()));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(find(home, R.id.text_stamp)));
        // recreate() rebuilds the activity, so the gravity and checked row below must come back
        // from storage and not from live fields.
        home = TestSupport.homeController.recreate().get();
        settle();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(find(home, R.id.text_stamp)));
        assertEquals(4, ((ListView) find(home, R.id.list_font_position)).getCheckedItemPosition());
        back(home);
        // After back, the position label on the advance screen shows the new choice.
        assertEquals("Bottom Center", text(home, R.id.text_font_position_value));
    }

    @Test
    public void previewFromShotByShowsTheUnsavedName() {
        // The typed name is never saved. The preview shows it anyway, the stored default stays
        // unchanged, and the position list stays hidden when the preview is opened from shot-by.
        HomeActivity home = open(R.id.home_shot_by);
        ((EditText) find(home, R.id.edittext_shortby)).setText("MIA");
        click(home, R.id.fab);
        assertEquals("Shot by MIA", text(home, R.id.text_stamp));
        assertEquals("YOUR NAME", LoadClassData.GSB(app()));
        assertEquals(View.GONE, find(home, R.id.list_font_position).getVisibility());
    }
}
