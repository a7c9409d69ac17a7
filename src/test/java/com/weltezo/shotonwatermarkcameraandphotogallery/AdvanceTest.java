/*
 * Robolectric tests of the Advance screen inside HomeActivity. The helpers read the fragment now
 * shown in frame_container and find, read or click views in it. Each test first stores values
 * through the same preferences and native calls the app uses, then checks what the screens show or
 * store after the user's taps.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.backListener;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.open;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.AdvaceFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.SingleItemListFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.StampColorPlatteFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.StampPreviewFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.DateTimeFormatAdapter;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvanceTest {

    /**
     * Null once no fragment is shown, as the last test relies on.
     */
    static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Searches only the current fragment's view; the unchecked cast throws ClassCastException at
     * the caller's assignment when the view is another type.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(HomeActivity home, int id) {
        return (T) current(home).getView().findViewById(id);
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) find(home, id)).getText().toString();
    }

    /**
     * settle follows each click and back so the next lookup sees the screen they lead to.
     */
    static void click(HomeActivity home, int id) {
        find(home, id).performClick();
        settle();
    }

    static void back(HomeActivity home) {
        home.onBackPressed();
        settle();
    }

    /**
     * Expects a LayerDrawable background whose layer 0 is a ShapeDrawable; that shape's paint
     * holds the swatch fill.
     */
    private static int swatchColor(View view) {
        return ((ShapeDrawable) ((LayerDrawable) view.getBackground()).getDrawable(0)).getPaint().getColor();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so only rows near the
     * top are used.
     */
    private static DateTimeFormatAdapter.ViewHolder row(HomeActivity home, int position) {
        RecyclerView list = find(home, R.id.recycler_view_single_item);
        return (DateTimeFormatAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void advanceShowsTheStoredSettings() {
        // Position index 2, size index 5, font index 3 and a custom colour; the checks below
        // expect "Top Right", "12", "DejaVuSans-Bold" and the same colour on riv_color21.
        LoadClassData.SP(app(), 2);
        SharedPreferenceClass.setInteger(app(), "GFS", 5);
        LoadClassData.SFT(app(), 3);
        V.SA(app(), 0xFF112233);
        HomeActivity home = open(R.id.home_advance);
        assertEquals("Top Right", text(home, R.id.text_font_position_value));
        assertEquals("12", text(home, R.id.text_font_size_value));
        assertEquals("DejaVuSans-Bold", text(home, R.id.text_font_type_value));
        // On the Advance screen, riv_color21 is the swatch that shows the stamp colour.
        assertEquals(0xFF112233, swatchColor(find(home, R.id.riv_color21)));
    }

    @Test
    public void rowsAndButtonOpenTheirScreensAndBackReturnsToAdvance() {
        HomeActivity home = open(R.id.home_advance);
        click(home, R.id.linear_font_size);
        assertTrue(current(home) instanceof SingleItemListFragment);
        assertEquals("Font Size", text(home, R.id.toolbar_title));
        back(home);
        assertTrue(current(home) instanceof AdvaceFragment);
        click(home, R.id.linear_font_position);
        assertTrue(current(home) instanceof StampPreviewFragment);
        assertEquals(View.VISIBLE, find(home, R.id.list_font_position).getVisibility());
        back(home);
        click(home, R.id.linear_font_type);
        assertEquals("Font Type", text(home, R.id.toolbar_title));
        back(home);
        click(home, R.id.linear_font_color);
        assertTrue(current(home) instanceof StampColorPlatteFragment);
        back(home);
        // The fab opens the same preview fragment as the position row, but with list_font_position
        // hidden instead of shown.
        click(home, R.id.fab);
        assertTrue(current(home) instanceof StampPreviewFragment);
        assertEquals(View.GONE, find(home, R.id.list_font_position).getVisibility());
        back(home);
        assertTrue(current(home) instanceof AdvaceFragment);
    }

    @Test
    public void headerCloseHidesItWithUndoAndItStaysHiddenOnceStored() {
        HomeActivity home = open(R.id.home_advance);
        assertEquals(View.VISIBLE, find(home, R.id.relative_advance_header).getVisibility());
        // Clicked directly, then the main looper is idled so the hide and the snackbar appear
        // before the checks.
        find(home, R.id.image_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, find(home, R.id.relative_advance_header).getVisibility());
        assertTrue(LoadClassData.GAH(app()));
        TextView undo = home.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        undo.performClick();
        assertEquals(View.VISIBLE, find(home, R.id.relative_advance_header).getVisibility());
        assertFalse(LoadClassData.GAH(app()));

        // This close is not undone, so after leaving and reopening Advance the stored flag keeps
        // the header hidden.
        click(home, R.id.image_close);
        back(home);
        home.findViewById(R.id.home_advance).performClick();
        settle();
        assertEquals(View.GONE, find(home, R.id.relative_advance_header).getVisibility());
    }

    @Test
    public void sizeAndFontChosenInTheListsAreStoredAndShownInAdvance() {
        HomeActivity home = open(R.id.home_advance);
        click(home, R.id.linear_font_size);
        RecyclerView list = find(home, R.id.recycler_view_single_item);
        // The size list has 24 rows.
        assertEquals(24, list.getAdapter().getItemCount());
        // Row 3 is drawn at 10sp converted to pixels, compared within 0.01.
        float sp10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                app().getResources().getDisplayMetrics());
        assertEquals(sp10, row(home, 3).single_item_text.getTextSize(), 0.01f);
        // The marked row uses colorPrimary. Row 0 is marked at first because GFS is unset and
        // getInteger defaults to 0.
        int marked = app().getResources().getColor(R.color.colorPrimary);
        assertEquals(marked, row(home, 0).single_item_text.getCurrentTextColor());
        row(home, 3).single_list_item.performClick();
        settle();
        // The row index is stored, not the size; index 3 shows as "10".
        assertEquals(3, SharedPreferenceClass.getInteger(app(), "GFS"));
        assertEquals("10", text(home, R.id.text_font_size_value));

        click(home, R.id.linear_font_type);
        // The font list shows file names with .ttf, while Advance shows the name without it.
        assertEquals("DejaVuSansMono.ttf", row(home, 2).single_item_text.getText().toString());
        assertEquals(marked, row(home, 0).single_item_text.getCurrentTextColor());
        row(home, 2).single_list_item.performClick();
        settle();
        assertEquals(2, LoadClassData.GFT(app()));
        assertEquals("DejaVuSansMono", text(home, R.id.text_font_type_value));

        // Reopening the size list marks the stored row 3, not row 0.
        click(home, R.id.linear_font_size);
        assertEquals(marked, row(home, 3).single_item_text.getCurrentTextColor());
    }

    @Test
    public void colourTickedInThePaletteIsStoredAndShownOnAdvanceSwatch() {
        // Swatch n shows demo_colors[n - 1], so riv_color3 stands for colors[2].
        int[] colors = app().getResources().getIntArray(R.array.demo_colors);
        HomeActivity home = open(R.id.home_advance);
        click(home, R.id.linear_font_color);
        // Ticking a swatch and going back without toolbar_select stores nothing, so the colour
        // stays at its white default.
        click(home, R.id.riv_color3);
        back(home);
        assertEquals(0xFFFFFFFF, V.A(app()));
        assertEquals(0xFFFFFFFF, swatchColor(find(home, R.id.riv_color21)));

        click(home, R.id.linear_font_color);
        click(home, R.id.riv_color3);
        // toolbar_select stores the ticked colour and returns to Advance.
        click(home, R.id.toolbar_select);
        assertEquals(colors[2], V.A(app()));
        assertTrue(current(home) instanceof AdvaceFragment);
        assertEquals(colors[2], swatchColor(find(home, R.id.riv_color21)));

        click(home, R.id.linear_font_color);
        // The ticked swatch carries an extra third layer; unticked swatches have two.
        assertEquals(3, ((LayerDrawable) find(home, R.id.riv_color3).getBackground()).getNumberOfLayers());
        assertEquals(2, ((LayerDrawable) find(home, R.id.riv_color1).getBackground()).getNumberOfLayers());
    }

    @Test
    public void advanceLeavesNoBackListenerAndBackAtTheEntriesLeaves() throws Exception {
        HomeActivity home = open(R.id.home_advance);
        back(home);
        assertNull(current(home));
        assertNull(backListener(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_home_entries).getVisibility());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }
}
