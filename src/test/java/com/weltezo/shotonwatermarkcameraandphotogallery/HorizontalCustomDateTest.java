/*
 * Tests the custom date-time pattern editor, HorizontalCustomDate, which is started from the list
 * on the home_add_date_time screen. editor clicks Add or a row, takes the intent HomeActivity
 * started, and builds the editor from it. Spinners pick pattern pieces, the preview shows the
 * current time formatted with the pattern, and the toolbar tick saves it. A save stores the
 * pattern in DateTimeDB, together with a form that has "#" after each piece, and adds it to the
 * static DateTimeFormatFragment.singleItemListModels. A duplicate instead sets the static
 * DATETIMEAVAILABLEHORIZONTAL pair, which the list later reads.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.DateTimeFormatFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HorizontalCustomDate;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.DateTimeDB;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HorizontalCustomDateTest {
    /**
     * The pattern a new editor starts with. DEFAULT_PREVIEW is the shape of its rendered text, two
     * digits per field and an AM/PM marker.
     */
    private static final String DEFAULT = "dd/MM/yyyy hh:mm a";
    private static final String DEFAULT_PREVIEW = "\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M";

    /**
     * These statics live in a fragment class and outlive a single test, so each test must start
     * with an empty list and a cleared duplicate flag.
     */
    @Before
    public void reset() {
        DateTimeFormatFragment.singleItemListModels.clear();
        DateTimeFormatFragment.DATETIMEAVAILABLEHORIZONTAL = "";
        DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL = false;
    }

    /** The editor as the list screen starts it: with Add, or with a tap on a row. */
    private static HorizontalCustomDate editor(HomeActivity home, View tapped) {
        tapped.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric only records the started intent, so the editor is built by hand from it,
        // keeping any extras the list put in.
        HorizontalCustomDate screen = Robolectric.buildActivity(HorizontalCustomDate.class, intent).setup().get();
        settle();
        return screen;
    }

    private static HorizontalCustomDate add() {
        HomeActivity home = TestSupport.open(R.id.home_add_date_time);
        return editor(home, home.findViewById(R.id.date_time_add));
    }

    private static View row(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.recycler_view_single_item);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void choose(HorizontalCustomDate screen, int spinnerId, int row) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(row);
        settle();
    }

    private static String preview(HorizontalCustomDate screen) {
        return ((TextView) screen.findViewById(R.id.tvDateString1)).getText().toString();
    }

    private static void tick(HorizontalCustomDate screen) {
        screen.findViewById(R.id.toolbar_select).performClick();
        settle();
    }

    @Test
    public void chosenRowsBuildThePatternTheTickSavesItAndTheListOpensIt() {
        HomeActivity home = TestSupport.open(R.id.home_add_date_time);
        HorizontalCustomDate screen = editor(home, home.findViewById(R.id.date_time_add));
        assertTrue(preview(screen), preview(screen).matches(DEFAULT_PREVIEW));

        // Together these two choices append "-ddth" to the pattern, which previews as a day number
        // with an ordinal suffix.
        choose(screen, R.id.Vspinner12, 25);
        choose(screen, R.id.Vspinner13, 7);
        assertTrue(preview(screen), preview(screen).matches(DEFAULT_PREVIEW + "-\\d+(st|nd|rd|th)"));

        tick(screen);
        String pattern = DEFAULT + "-ddth";
        DateTimeDB db = new DateTimeDB(app());
        DateTime stored = db.getDateById(db.getIdFromFormat(pattern));
        // The stored form puts "#" after every piece and separator, so "-ddth" becomes "-#ddth#".
        assertEquals("dd#/#MM#/#yyyy# #hh#:#mm# #a#-#ddth#", stored.getDate_format_());
        assertEquals(1, stored.getDate_type());
        // The new entry is the only model in the list, and its id matches the row the database
        // returned for the pattern.
        assertEquals(pattern, DateTimeFormatFragment.singleItemListModels.get(0).getDate_format());
        assertEquals(stored.getDate_id(), DateTimeFormatFragment.singleItemListModels.get(0).getDate_id());
        assertTrue(screen.isFinishing());

        TestSupport.backToHome();
        View row = row(home, 0);
        assertEquals(pattern, ((TextView) row.findViewById(R.id.single_item_text)).getText().toString());
        // Tapping the saved row reopens the editor, and its preview is rebuilt from the stored
        // pattern.
        screen = editor(home, row);
        assertTrue(preview(screen), preview(screen).matches(DEFAULT_PREVIEW + "-\\d+(st|nd|rd|th)"));

        // Back on the list returns to the home_add_date_time screen.
        home.onBackPressed();
        settle();
        assertTrue(home.findViewById(R.id.home_add_date_time).isShown());
    }

    @Test
    public void duplicatePatternIsNotStoredAgainAndTheListScrollsToIt() {
        DateTimeDB db = new DateTimeDB(app());
        // Twenty rows with the default pattern first, enough that the list is longer than the
        // screen.
        db.insetDate(DEFAULT, "dd#/#MM#/#yyyy# #hh#:#mm# #a#", 1, 1, 0, 0);
        for (int i = 1; i < 20; i++) {
            db.insetDate("yyyy " + i, "yyyy# #" + i + "#", 1, 1, 0, i);
        }
        HomeActivity home = TestSupport.open(R.id.home_add_date_time);
        HorizontalCustomDate screen = editor(home, home.findViewById(R.id.date_time_add));
        // An untouched editor holds DEFAULT, which already exists, so the tick takes the duplicate
        // path.
        tick(screen);

        assertEquals(app().getString(R.string.date_available), ShadowToast.getTextOfLatestToast());
        assertEquals(DEFAULT, DateTimeFormatFragment.DATETIMEAVAILABLEHORIZONTAL);
        assertTrue(DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL);
        // No row is added. Both the model list and the table still hold 20.
        assertEquals(20, DateTimeFormatFragment.singleItemListModels.size());
        assertEquals(20, db.getHorozontalNormal().size());
        assertTrue(screen.isFinishing());

        TestSupport.backToHome();
        RecyclerView list = home.findViewById(R.id.recycler_view_single_item);
        // On return the list is scrolled so that its last visible row is position 19, and the
        // duplicate flag reads false again.
        assertEquals(19, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        assertFalse(DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL);
    }

    @Test
    public void clearingLeavesABlankPatternThatIsRefused() {
        HorizontalCustomDate screen = add();
        // Row 27 of Vspinner11 removes the AM/PM piece, leaving a trailing space. Row 28 of
        // Vspinner16 then empties the preview.
        choose(screen, R.id.Vspinner11, 27);
        assertTrue(preview(screen), preview(screen).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d "));

        choose(screen, R.id.Vspinner16, 28);
        assertEquals("", preview(screen));
        tick(screen);
        // A blank pattern is refused with a toast and is not saved.
        assertEquals("Blank value / Only space not allowed", ShadowToast.getTextOfLatestToast());

        choose(screen, R.id.Vspinner1, 6);
        assertTrue(preview(screen), preview(screen).matches("\\d\\d"));
        // clear_line empties a preview that had a two-digit piece.
        screen.findViewById(R.id.clear_line).performClick();
        settle();
        assertEquals("", preview(screen));

        choose(screen, R.id.Vspinner3, 26);
        // The toast record is reset so the next assertion can only pass on a toast raised by this
        // second tick.
        ShadowToast.reset();
        tick(screen);
        assertEquals("Blank value / Only space not allowed", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither refused tick left a row behind.
        assertTrue(new DateTimeDB(app()).getHorozontalNormal().isEmpty());
    }

    @Test
    public void backAsksToDiscardAndNoLeavesWithoutSaving() {
        // Set beforehand so the test can prove the discard path clears it.
        DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL = true;
        HorizontalCustomDate screen = add();
        screen.onBackPressed();
        settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" leaves without saving: the flag is cleared, the editor finishes, and
        // getIdFromFormat finds no DEFAULT row, giving -1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL);
        assertTrue(screen.isFinishing());
        assertEquals(-1, new DateTimeDB(app()).getIdFromFormat(DEFAULT));
    }

    @Test
    public void anEditedEntryOpensWithItsPatternAndLeavesQuietlyWhenUnchanged() {
        DateTimeDB db = new DateTimeDB(app());
        db.insetDate("dd/MM/yyyy", "dd#/#MM#/#yyyy#", 1, 1, 0, 0);
        HomeActivity home = TestSupport.open(R.id.home_add_date_time);

        // An existing entry opens showing its own pattern. Leaving it unchanged finishes at once
        // with no dialog.
        HorizontalCustomDate screen = editor(home, row(home, 0));
        assertTrue(preview(screen), preview(screen).matches("\\d\\d/\\d\\d/\\d{4}"));
        screen.onBackPressed();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());

        screen = editor(home, row(home, 0));
        // A single spinner change is enough for back to ask, and the editor stays open while the
        // dialog is up.
        choose(screen, R.id.Vspinner4, 21);
        screen.onBackPressed();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
