/*
 * Robolectric tests for the shot-by screen opened from the home activity. They check how the name
 * field, the tag list and the on/off switch read and write stored preferences. The helpers click
 * views by id and call settle() after each click, so posted work runs before the asserts. type()
 * only sets text, so nothing is saved until the tick or back path runs. screens() reads the
 * fragment back stack: 0 means the screen closed, 1 means it is still open. Tag rows are read from
 * the RecyclerView after scrolling each position into view.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShotByTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity from
     * TestSupport.home().
     */
    private final HomeActivity home = TestSupport.home();

    @Test
    public void tickSavesFieldsShownFromTheStoredValues() {
        // The values are stored before the screen opens, so the two asserts below prove the fields
        // are filled from storage and not from defaults.
        LoadClassData.SSB(app(), "ANNA");
        LoadClassData.BYTAG(app(), "WORK");
        click(R.id.home_shot_by);
        assertEquals("ANNA", text(R.id.edittext_shortby));
        assertEquals("WORK", text(R.id.edittext_shortby_Tag));
        // The padded name checks that tick trims before saving. The tag is left alone and must
        // keep its stored value.
        type(R.id.edittext_shortby, " JOHN ");
        click(R.id.toolbar_select);
        assertEquals("JOHN", LoadClassData.GSB(app()));
        assertEquals("WORK", LoadClassData.GBYTAG(app()));
        // No back stack entries left means a valid save also closes the screen.
        assertEquals(0, screens());
    }

    @Test
    public void tickRefusesEmptyNameAndPlaceholder() {
        click(R.id.home_shot_by);
        // The placeholder is tried with extra spaces and joined, and a blank name is tried too.
        // All four must be refused, so the check is more than an exact string match.
        for (String name : new String[] {"YOUR NAME", "  ", "YOUR   NAME", "YOURNAME"}) {
            type(R.id.edittext_shortby, name);
            click(R.id.toolbar_select);
            // shows() only matches TextViews that are really on screen, so the message must be
            // visible, not just present in the layout.
            assertTrue(name, shows(home.getWindow().getDecorView(), "Please enter name."));
            assertEquals(1, screens());
            // Moves the main looper clock five seconds between attempts, so timed work from the
            // refused attempt runs before the next input.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The stored name is still the default after every refusal, which proves no attempt was
        // saved.
        assertEquals("YOUR NAME", LoadClassData.GSB(app()));
    }

    @Test
    public void tagPanelListsStoredTagsAndAddsNewOnes() {
        click(R.id.home_shot_by);
        click(R.id.edittext_shortby_Tag);
        // With no stored tags, the panel lists only NONE.
        assertEquals(Arrays.asList("NONE"), rows());
        // Back while the tag panel is open hides spinner_card.
        home.onBackPressed();
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.spinner_card).getVisibility());

        click(R.id.add_tag_shotby_rl);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // An empty entry and a duplicate of NONE each show their own message inside the dialog.
        // The stored list must stay unchanged after both.
        add(dialog, "");
        assertTrue(shows(dialog.getWindow().getDecorView(), "field is empty."));
        add(dialog, "NONE");
        assertTrue(shows(dialog.getWindow().getDecorView(), "\"NONE\" tag is already added."));
        assertEquals(Arrays.asList("NONE"), stored());
        // A padded new tag is trimmed, closes the dialog, becomes the selected tag in the field
        // and is added to the end of the stored list.
        add(dialog, " WORK ");
        assertFalse(dialog.isShowing());
        assertEquals("WORK", text(R.id.edittext_shortby_Tag));
        assertEquals(Arrays.asList("NONE", "WORK"), stored());
    }

    @Test
    public void longPressDeletesTagsButKeepsNone() {
        // Seeds three tags and selects WORK in storage before the screen opens.
        SharedPreferenceClass.storeStringArrayList(app(), SharedPreferenceClass.KEY_SHOTBY_LIST,
                new ArrayList<>(Arrays.asList("NONE", "WORK", "HOME")));
        LoadClassData.BYTAG(app(), "WORK");
        click(R.id.home_shot_by);
        click(R.id.edittext_shortby_Tag);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Long-pressing NONE must open no confirm dialog: the latest dialog is still the same
        // object as before.
        row("NONE").performLongClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // Deleting a tag that is not selected keeps the selection. Deleting the selected tag falls
        // back to NONE and closes the panel.
        delete("HOME");
        assertEquals(Arrays.asList("NONE", "WORK"), stored());
        assertEquals(Arrays.asList("NONE", "WORK"), rows());
        assertEquals("WORK", text(R.id.edittext_shortby_Tag));
        delete("WORK");
        assertEquals(Arrays.asList("NONE"), stored());
        assertEquals("NONE", text(R.id.edittext_shortby_Tag));
        assertEquals(View.GONE, home.findViewById(R.id.spinner_card).getVisibility());
    }

    @Test
    public void switchStoresOnAndOff() {
        click(R.id.home_shot_by);
        // The switch starts off, and the title text follows its state.
        assertEquals("Shot By Off", text(R.id.textview_contact_support_title));
        click(R.id.switch_on_off);
        assertTrue(LoadClassData.GSBT(app()));
        assertEquals("Shot By On", text(R.id.textview_contact_support_title));
        click(R.id.switch_on_off);
        assertFalse(LoadClassData.GSBT(app()));
    }

    @Test
    public void backAsksOnlyWhenChanged() {
        // The dialog taken here lets the assert below tell whether back opened a new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.home_shot_by);
        home.onBackPressed();
        settle();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, screens());

        // Cancelling with the negative button keeps the stored default. The positive button saves
        // the typed name.
        leaveChanged("JOHN", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("YOUR NAME", LoadClassData.GSB(app()));
        leaveChanged("MARY", DialogInterface.BUTTON_POSITIVE);
        assertEquals("MARY", LoadClassData.GSB(app()));
    }

    /**
     * Opens the screen, types an unsaved name and presses back. This must raise a new discard
     * dialog; the given button is pressed, and either button closes the screen.
     */
    private void leaveChanged(String name, int button) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.home_shot_by);
        type(R.id.edittext_shortby, name);
        home.onBackPressed();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, dialog);
        assertEquals(app().getString(R.string.discard_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        settle();
        assertEquals(0, screens());
    }

    /**
     * Fills the add dialog's own edit text and presses its button. Both views are found in the
     * dialog, not in the activity.
     */
    private static void add(AlertDialog dialog, String tag) {
        ((TextView) dialog.findViewById(R.id.edit_shotby_on_add)).setText(tag);
        dialog.findViewById(R.id.edit_shotby_on_button).performClick();
        settle();
    }

    /**
     * settle() runs twice: first so the confirm dialog exists after the long press, then so the
     * list and storage update after the positive button.
     */
    private void delete(String tag) {
        row(tag).performLongClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Every click is followed by settle(), so the asserts see the state after posted work has run.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        settle();
    }

    /**
     * Sets text only, with no settle() and no save.
     */
    private void type(int id, String text) {
        ((TextView) home.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Back stack entries of the home activity's fragment manager: 0 means the shot-by screen is
     * closed.
     */
    private int screens() {
        return home.getSupportFragmentManager().getBackStackEntryCount();
    }

    private static List<String> stored() {
        return SharedPreferenceClass.getStoreStringArrayList(app(), SharedPreferenceClass.KEY_SHOTBY_LIST);
    }

    /**
     * Loops over the adapter's full item count. Each row comes from row(i), which scrolls it into
     * view, so rows that are off screen are read too.
     */
    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(i).findViewById(R.id.single_item_text)).getText().toString());
        }
        return texts;
    }

    /**
     * The position comes from the listed texts, so the tag must be in the list.
     */
    private View row(String text) {
        return row(rows().indexOf(text));
    }

    /** The list sits in a ScrollView and only shows the rows that fit: scroll to the row first. */
    private View row(int position) {
        list().scrollToPosition(position);
        settle();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // scroll and settle() above must come first.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView list() {
        return home.findViewById(R.id.shotby_tag_rc);
    }

    /**
     * Depth-first search for a shown TextView with exactly this text. isShown() is false if the
     * view or any ancestor is hidden. It is static and package-visible so other tests can call it.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition means views that are not ViewGroups are never
        // searched for children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
