/*
 * Tests the storage and formatting helpers without any screen. DateTimeDB stores date patterns and
 * answers lookups by format and id. CommonFunction turns patterns and spinner labels into
 * formatted text, including a day with its suffix. SharePref getters and setters are read back
 * through new instances, which shows the values persist and are not just held in one object.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltezo.shotonwatermarkcameraandphotogallery.database.DateTimeDB;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SP;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SharePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void dateTimeDbStoresAndFindsPatterns() {
        DateTimeDB db = new DateTimeDB(app());
        // Three rows are stored. The lookups below treat the first string as the key used to find
        // a row.
        db.insetDate("dd/MM", "dd#/#MM#", 1, 1, 0, 1);
        db.insetDate("HH:mm", "HH#:#mm#", 1, 1, 1, 0);
        db.insetDate("yyyy", "yyyy#", 2, 0, 0, 0);

        int id = db.getIdFromFormat("dd/MM");
        DateTime row = db.getDateById(id);
        assertEquals("dd/MM", row.getDate_format());
        assertEquals("dd#/#MM#", row.getDate_format_());
        assertEquals(1, row.getDate_pos());
        assertTrue(db.IsDateAvailable("HH:mm"));
        assertFalse(db.IsDateAvailable("MM"));
        // An unknown format gives id -1, and an unknown id gives null.
        assertEquals(-1, db.getIdFromFormat("MM"));
        assertNull(db.getDateById(id + 100));

        // getHorozontalNormal returns two of the three rows, with HH:mm before dd/MM, so the
        // result is not in insertion order.
        ArrayList<DateTime> horizontal = db.getHorozontalNormal();
        assertEquals(2, horizontal.size());
        assertEquals("HH:mm", horizontal.get(0).getDate_format());
        assertEquals(1, horizontal.get(0).getIsSelect());
        assertEquals("dd/MM", horizontal.get(1).getDate_format());
    }

    @Test
    public void ddthGivesTheDayWithItsSuffix() {
        CommonFunction function = new CommonFunction();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 1, 12, 0);
        // 11, 12 and 13 must take "th" even though they end in 1, 2 and 3, while 21, 22 and 23
        // take "st", "nd" and "rd".
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23};
        String[] texts = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd"};
        for (int i = 0; i < days.length; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, days[i]);
            assertEquals(texts[i], function.getDate(calendar.getTimeInMillis(), "ddth"));
        }
        // The calendar still holds the last day from the loop, so the combined pattern is checked
        // with the "rd" suffix inside other fields.
        assertEquals("Sat 23rd Mar, 24", function.getDate(calendar.getTimeInMillis(), "EEE ddth MMM, yy"));
    }

    @Test
    public void spinnerLabelsAndTokensGiveTheirPatternAndPreview() {
        CommonFunction function = new CommonFunction();
        // The text in parentheses is only a sample and is dropped. A leading space is ignored,
        // "Hour" maps to HH and "hour" to hh, SPACE maps to a space, and unknown labels, CLEAR and
        // empty all give an empty pattern.
        String[][] cases = {{"E(Tue)", "E"}, {"date(15)", "dd"}, {"date(15th)", "ddth"}, {" Hour(21)", "HH"},
                {"hour(09)", "hh"}, {"Minute(05)", "mm"}, {"second(07)", "ss"}, {"a(AM/PM)", "a"},
                {"MMMM(March)", "MMMM"}, {"SPACE", " "}, {"/", "/"}, {"Days", ""}, {"CLEAR", ""}, {"", ""}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], function.getFormat(c[0]));
        }
        // The month is formatted at run time, so the expected text follows the clock and never
        // hard-codes a month.
        String month = function.getDate(System.currentTimeMillis(), "MMM");
        assertEquals(month, function.setdate("MMM(" + month + ")"));
        assertEquals(month, function.setdate("MMM"));
        assertEquals(" ", function.setdate("SPACE"));
        assertEquals("-", function.setdate("-"));
        // An unknown label gives empty text instead of an error.
        assertEquals("", function.setdate("Times"));
    }

    @Test
    public void sharePrefReadsBackWhatWasWritten() throws Exception {
        SharePref pref = new SharePref(app());
        // Calls setH1 to setH16 by reflection, then reads each one back through a new SharePref,
        // so a value held only in memory would fail.
        for (int i = 1; i <= 16; i++) {
            SharePref.class.getMethod("setH" + i, String.class).invoke(pref, "t" + i);
        }
        for (int i = 1; i <= 16; i++) {
            assertEquals("t" + i, SharePref.class.getMethod("getH" + i).invoke(new SharePref(app())));
        }
        // Storing null reads back as null.
        pref.setH3(null);
        assertNull(pref.getH3());

        // getH1 is expected to read the raw key Horizontal1. getH10 reads the key spelled
        // Horizonta110.
        SP.putStr(app(), "Horizontal1", "dd");
        assertEquals("dd", new SharePref(app()).getH1());
        SP.putStr(app(), "Horizonta110", "MMM");
        assertEquals("MMM", pref.getH10());

        // The horizontal flag defaults to true when nothing has been stored.
        assertTrue(pref.getHorizontal());
        pref.setHorizontal(false);
        assertFalse(new SharePref(app()).getHorizontal());
        pref.setBoolean(app(), "flag", true);
        assertTrue(new SharePref(app()).getBoolean(app(), "flag"));

        // A list that was never saved reads back as null. A saved list keeps its order and each
        // item's selected flag.
        assertNull(pref.getFontList("fonts"));
        pref.saveFontList("fonts", new ArrayList<>(Arrays.asList(
                new SingleItemListModel("A.ttf", false), new SingleItemListModel("B.ttf", true))));
        ArrayList<SingleItemListModel> fonts = new SharePref(app()).getFontList("fonts");
        assertEquals(2, fonts.size());
        assertEquals("B.ttf", fonts.get(1).getTitle());
        assertTrue(fonts.get(1).isSelected());
        assertFalse(fonts.get(0).isSelected());
    }
}
