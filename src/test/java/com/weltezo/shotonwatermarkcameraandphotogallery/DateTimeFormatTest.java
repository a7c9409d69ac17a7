/*
 * Tests the date-format chooser that HomeActivity opens from its home_date_format entry. Rows of
 * the recycler list are reached by adapter position, and the selected row is drawn in colorPrimary
 * while the others are black. The toolbar tick stores the tapped index, read back through
 * LoadClassData.GDateF, and closes the screen. Pressing back after a change asks first, and a
 * negative answer leaves the stored index untouched.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.backListener;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DateTimeFormatTest {

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * positions on screen can be used here.
     */
    private static TextView row(HomeActivity home, int pos) {
        RecyclerView list = home.findViewById(R.id.recycler_view_single_item);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.single_item_text);
    }

    private static void tap(HomeActivity home, int pos) {
        RecyclerView list = home.findViewById(R.id.recycler_view_single_item);
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.single_list_item).performClick();
        settle();
    }

    private static int color(int res) {
        return app().getResources().getColor(res);
    }

    @Test
    public void tappedFormatIsStoredByTheTick() {
        HomeActivity home = TestSupport.open(R.id.home_date_format);
        // Row 2 shows the third entry of datetime_format_arry, so the list follows the array's
        // order.
        assertEquals(app().getResources().getStringArray(R.array.datetime_format_arry)[2], row(home, 2).getText().toString());
        // On a fresh install, index 0 is the highlighted format.
        assertEquals(color(R.color.colorPrimary), row(home, 0).getCurrentTextColor());

        // A tap moves the highlight at once: row 2 turns colorPrimary and row 0 goes back to
        // black, before anything is saved.
        tap(home, 2);
        assertEquals(color(R.color.colorPrimary), row(home, 2).getCurrentTextColor());
        assertEquals(color(R.color.black), row(home, 0).getCurrentTextColor());
        home.findViewById(R.id.toolbar_select).performClick();
        settle();

        // The tick stores the tapped position, 2. An empty back stack shows the chooser was
        // popped.
        assertEquals(2, LoadClassData.GDateF(home));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backAsksOnlyAfterAChange() throws Exception {
        HomeActivity home = TestSupport.open(R.id.home_date_format);
        // With no change, back closes the screen without a dialog and leaves no back listener
        // registered.
        home.onBackPressed();
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(backListener(home));

        home.findViewById(R.id.home_date_format).performClick();
        settle();
        tap(home, 3);
        home.onBackPressed();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button discards the tap on row 3, so GDateF still returns the default 0 and
        // the screen is gone.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(0, LoadClassData.GDateF(home));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }
}
