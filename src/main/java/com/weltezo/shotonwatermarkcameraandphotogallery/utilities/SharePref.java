/*
 * Wraps the app's default SharedPreferences file in typed getters and setters, each tied to one of
 * the private key constants declared below. Most accessors first fill the preferences object from
 * the stored Context if it is still null. They then either read with a fixed default or write
 * through a fresh editor and commit() it at once. Four generic methods take a Context argument
 * instead and quietly skip the work when it is null. The font-list pair turns an ArrayList into
 * Gson JSON under a key the caller chooses and back again. Every instance points at the same
 * default file, so a value set through one SharePref is read back by any other.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;

import java.util.ArrayList;

/**
 * Keeps only a Context, the SharedPreferences it yields and a scratch editor; the values
 * themselves live in the platform file, so they persist across restarts and are shared by every
 * instance.
 */
public class SharePref {
    /**
     * Public static key string that callers can pass to the generic accessors; it is not final, so
     * assigning to it anywhere changes the key that every later user of the field reads or writes.
     */
    public static String IS_RATED = "isReated";
    /**
     * Set only by the constructor, and only when the argument is non-null; every typed accessor
     * that lazily fetches the preferences depends on this field.
     */
    Context moContext;
    /**
     * Public, and still null when the constructor was given a null Context; most accessors fill it
     * on demand before use, and a few read it directly and so need it to be already set.
     */
    public SharedPreferences moSharedPreferences;
    public final String setFormatPref = "setformate";
    /**
     * Keys for the sixteen horizontal spinner slots; setHn and getHn share one constant for each
     * n, so changing a literal here orphans any value already saved under the old name.
     */
    private final String h1Tag = "Horizontal1", h2Tag = "Horizontal2", h3Tag = "Horizontal3", h4Tag =
            "Horizontal4", h5Tag = "Horizontal5", h6Tag = "Horizontal6", h7Tag = "Horizontal7",
            h8Tag = "Horizontal8", h9Tag = "Horizontal9", h10Tag = "Horizonta110", h11Tag =
            "Horizontal11", h12Tag = "Horizontal12", h13Tag = "Horizontal13",
            h14Tag = "Horizontal14", h15Tag = "Horizontal15", h16Tag = "Horizontal16";
    private final String vline1Tag = "Verticalline1Spinner1", v2ine1Tag =
            "Verticalline1Spinner2", v3ine1Tag = "Verticalline1Spinner3", v4ine1Tag =
            "Verticalline1Spinner4", v5ine1Tag = "Verticalline1Spinner5", v6ine1Tag =
            "Verticalline1Spinner6", v7ine1Tag = "Verticalline1Spinner7", v8ine1Tag =
            "Verticalline1Spinner8", v9ine1Tag = "Verticalline1Spinner9", vl0ine1Tag =
            "Verticalline1Spinner10", vl1ine1Tag = "Verticalline1Spinner11", vl2ine1Tag =
            "Verticalline1Spinner12", vl3ine1Tag = "Verticalline1Spinner13", vl4ine1Tag =
            "Verticalline1Spinner14", vl5ine1Tag = "Verticalline1Spinner15", vl6ine1Tag =
            "Verticalline1Spinner16";
    private final String vline2Tag = "Verticalline2Spinner1", v2ine2Tag =
            "Verticalline2Spinner2", v3ine2Tag = "Verticalline2Spinner3", v4ine2Tag =
            "Verticalline2Spinner4", v5ine2Tag = "Verticalline2Spinner5", v6ine2Tag =
            "Verticalline2Spinner6", v7ine2Tag = "Verticalline2Spinner7", v8ine2Tag =
            "Verticalline2Spinner8", v9ine2Tag = "Verticalline2Spinner9", vl0ine2Tag =
            "Verticalline2Spinner10", vl1ine2Tag = "Verticalline2Spinner11", vl2ine2Tag =
            "Verticalline2Spinner12", vl3ine2Tag = "Verticalline2Spinner13", vl4ine2Tag =
            "Verticalline2Spinner14", vl5ine2Tag = "Verticalline2Spinner15", vl6ine2Tag =
            "Verticalline2Spinner16";
    private final String vline3Tag = "Verticalline3Spinner1", v2ine3Tag =
            "Verticalline3Spinner2", v3ine3Tag = "Verticalline3Spinner3", v4ine3Tag =
            "Verticalline3Spinner4", v5ine3Tag = "Verticalline3Spinner5", v6ine3Tag =
            "Verticalline3Spinner6", v7ine3Tag = "Verticalline3Spinner7", v8ine3Tag =
            "Verticalline3Spinner8", v9ine3Tag = "Verticalline3Spinner9", vl0ine3Tag =
            "Verticalline3Spinner10", vl1ine3Tag = "Verticalline3Spinner11", vl2ine3Tag =
            "Verticalline3Spinner12", vl3ine3Tag = "Verticalline3Spinner13", vl4ine3Tag =
            "Verticalline3Spinner14", vl5ine3Tag = "Verticalline3Spinner15", vl6ine3Tag =
            "Verticalline3Spinner16";
    /**
     * Key of the boolean behind setHorizontal/getHorizontal; a read with nothing stored yields
     * true.
     */
    private final String Horizontal = "horizontal";
    /**
     * Key of the boolean behind setVertical/getVertical, stored apart from the horizontal flag, so
     * both can be true at once.
     */
    private final String Vertical = "Vertical";
    /**
     * Key for the boolean behind setRatePref/getRatePref, read with a default of false.
     */
    private final String ratePref = "RatePref";
    /**
     * Key for the long behind getcustomDateMiliSecond, which returns 0 while nothing is stored.
     */
    private final String customDateMiliSecond = "CustomDateMilisecond";
    //notification control
    private final String is_running = "is_running";
    /**
     * Key for the boolean behind set_task_running/get_task_running, default false.
     */
    private final String is_task_running = "task_running";
    /**
     * Key for the int behind setProgress/getProgress, default 0; the setVideoduration and
     * setTotalduration parameters share this name and hide it inside those methods.
     */
    private final String progress = "progress";
    /**
     * Key for the video duration string; getVideoduration returns null until it is set.
     */
    private final String Videoduration = "videoduration";
    /**
     * Key for the total duration string, default null.
     */
    private final String totalduration = "totalduration";
    /**
     * Key for the video location string, default null.
     */
    private final String videolocation = "videolocation";
    /**
     * Key for the local progress message string, default null.
     */
    private final String localprogressMsg = "localprogressMsg";
    /**
     * Key for the intent flag string, whose getter falls back to "MainActivity" instead of null.
     */
    private final String intentFlag = "intentFlag";
    /**
     * Key for the int count behind setRateCount/getRateCount, default 0.
     */
    private final String rateCount = "RateCount";
    /**
     * Key for the int count behind setShareCount/getShareCount, default 0.
     */
    private final String shareCount = "shareCount";
    /**
     * Every typed setter replaces this with a fresh editor and commits it straight away, so it
     * carries no pending edits from one call to the next.
     */
    SharedPreferences.Editor moEditor;

    /**
     * With a null Context both fields stay null, and the typed accessors then throw
     * NullPointerException on first use; the generic methods that take a Context can still fill
     * moSharedPreferences later from their own argument.
     */
    public SharePref(Context loContext) {
        if (loContext != null) {
            moContext = loContext;
            // getDefaultSharedPreferences returns the app's default preferences file, and the
            // platform hands back the same cached object for it, so separate SharePref instances
            // read and write the same data.
            moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);
        }
    }

    /**
     * Gated on the Context argument, not on moContext: a null loContext makes the call a silent
     * no-op, and a non-null one can fill moSharedPreferences even when the constructor could not.
     */
    public void setString(Context loContext, String lsIdentifier, String lsValue) {
        if (loContext != null) {
            // Filled once and kept, so the first non-null Context passed here decides which object
            // later calls use.
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);
            }
            SharedPreferences.Editor loEditor = moSharedPreferences.edit();
            // Under the SharedPreferences editor contract, putting a null string removes the key,
            // so a later getString returns the caller's default.
            loEditor.putString(lsIdentifier, lsValue);
            // commit() writes to disk synchronously on the calling thread and returns a success
            // flag, which this method ignores.
            loEditor.commit();
        }
    }

    /**
     * Returns the stored string or the default; the default parameter doubles as the result, so
     * with a null loContext the default comes back without storage being read. Example:
     * getString(ctx, "a", "x") gives "x" until setString(ctx, "a", "y") commits, then "y".
     */
    public String getString(Context loContext, String lsIdentifier, String lsDefaultvalue) {
        if (loContext != null) {
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);
            }
            // If lsIdentifier holds a non-string value, such as a boolean written by setBoolean,
            // the platform getString throws ClassCastException instead of returning the default.
            lsDefaultvalue = moSharedPreferences.getString(lsIdentifier, lsDefaultvalue);
        }
        return lsDefaultvalue;
    }

    /**
     * Uses the stored moContext, unlike setString and setBoolean; the return value is 0 on every
     * path, so it does not show whether the write happened.
     */
    public int setInteger(String lsIdentifier, Integer liValue) {
        if (moContext != null) {
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
            SharedPreferences.Editor loEditor = moSharedPreferences.edit();
            // liValue is an Integer unboxed for putInt, so passing null throws
            // NullPointerException here.
            loEditor.putInt(lsIdentifier, liValue);
            loEditor.commit();
        }
        return 0;
    }

    /**
     * The result starts as the default, so a null moContext still yields liDefaultValue boxed;
     * otherwise it is the stored int, or the default when the key is absent. Example:
     * getInteger("k", 5) returns 5 until setInteger("k", 9) commits, then 9.
     */
    public Integer getInteger(String lsIdentifier, int liDefaultValue) {
        Integer liReturnvalue = liDefaultValue;
        if (moContext != null) {
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
            liReturnvalue = moSharedPreferences.getInt(lsIdentifier, liDefaultValue);
        }
        return liReturnvalue;
    }

    /**
     * Same Context-argument gate as setString; lbValue is unboxed for putBoolean, so a null
     * Boolean throws NullPointerException.
     */
    public void setBoolean(Context loContext, String lsIdentifier, Boolean lbValue) {
        if (loContext != null) {
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);
            }
            SharedPreferences.Editor loEditor = moSharedPreferences.edit();
            loEditor.putBoolean(lsIdentifier, lbValue);
            loEditor.commit();
        }
    }

    /**
     * The default is fixed at false and cannot be chosen by the caller: a null loContext, a
     * missing key and a stored false all return false.
     */
    public Boolean getBoolean(Context loContext, String lsIdentifier) {
        Boolean lbDefaultvalue = false;
        if (loContext != null) {
            if (moSharedPreferences == null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);
            }
            lbDefaultvalue = moSharedPreferences.getBoolean(lsIdentifier, false);
        }
        return lbDefaultvalue;
    }

    /**
     * The lazy lookup only runs when the field is null and moContext exists; if both are null, the
     * edit() call below throws NullPointerException.
     */
    public void setHorizontal(boolean value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        // A fresh editor per call means only this one key is written and committed; nothing else
        // queued elsewhere rides along.
        moEditor = moSharedPreferences.edit();
        moEditor.putBoolean(Horizontal, value);
        moEditor.commit();
    }

    /**
     * On a fresh install this returns true until setHorizontal(false) has been committed.
     */
    public boolean getHorizontal() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getBoolean(Horizontal, true);
    }

    /**
     * Writes a key separate from the horizontal one, so nothing here keeps the two flags
     * exclusive; setting one leaves the other as it was.
     */
    public void setVertical(boolean value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putBoolean(Vertical, value);
        moEditor.commit();
    }

    /**
     * Defaults to true like getHorizontal, so with nothing stored both getters report true.
     */
    public boolean getVertical() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getBoolean(Vertical, true);
    }
    //HorizontalSpinner

    public void setH1(String value) {
        // Stores horizontal slot 1 under h1Tag, using the same lazy fetch, edit and commit
        // sequence as every typed setter below; a null value removes the entry.
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h1Tag, value);
        moEditor.commit();

    }

    /**
     * Returns null when slot 1 was never set or was cleared with null, so callers need a null
     * check before using the text.
     */
    public String getH1() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h1Tag, null);
    }

    /**
     * Writes only h2Tag, so the other fifteen horizontal slots keep their values.
     */
    public void setH2(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h2Tag, value);
        moEditor.commit();

    }

    /**
     * Reads what setH2 last committed, or null if nothing is stored under h2Tag.
     */
    public String getH2() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h2Tag, null);
    }

    /**
     * Each setter commits on its own, so filling all sixteen horizontal slots costs sixteen
     * separate synchronous disk writes.
     */
    public void setH3(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h3Tag, value);
        moEditor.commit();

    }

    /**
     * Returns the slot 3 text, or null when it is absent.
     */
    public String getH3() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h3Tag, null);
    }

    /**
     * Stores horizontal slot 4; the string is saved exactly as given, with no trimming or checks.
     */
    public void setH4(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h4Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 4, or null; a stored empty string comes back as an empty string, not null.
     */
    public String getH4() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h4Tag, null);
    }

    /**
     * Stores horizontal slot 5 under h5Tag and blocks until commit() returns.
     */
    public void setH5(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h5Tag, value);
        moEditor.commit();

    }

    /**
     * Reads slot 5 through the same lazy fetch, so it also works when called before any setter.
     */
    public String getH5() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h5Tag, null);
    }

    /**
     * Stores horizontal slot 6; calling it again with the same value rewrites the entry with no
     * further effect.
     */
    public void setH6(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h6Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 6, or null when it is missing.
     */
    public String getH6() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h6Tag, null);
    }

    /**
     * Stores horizontal slot 7 under h7Tag.
     */
    public void setH7(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h7Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 7, or null; if another type had been stored under this key, getString would
     * throw ClassCastException.
     */
    public String getH7() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h7Tag, null);
    }

    /**
     * Stores horizontal slot 8.
     */
    public void setH8(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h8Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 8, or null.
     */
    public String getH8() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h8Tag, null);
    }

    /**
     * Stores horizontal slot 9 under h9Tag.
     */
    public void setH9(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h9Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 9, or null.
     */
    public String getH9() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h9Tag, null);
    }

    /**
     * Stores horizontal slot 10 under h10Tag; getH10 reads the same constant, so the pair stays
     * consistent whatever the literal is.
     */
    public void setH10(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h10Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 10, or null.
     */
    public String getH10() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h10Tag, null);
    }

    /**
     * Stores horizontal slot 11.
     */
    public void setH11(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h11Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 11, or null.
     */
    public String getH11() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h11Tag, null);
    }

    /**
     * Stores horizontal slot 12.
     */
    public void setH12(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h12Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 12, or null.
     */
    public String getH12() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h12Tag, null);
    }

    /**
     * Stores horizontal slot 13.
     */
    public void setH13(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h13Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 13, or null.
     */
    public String getH13() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h13Tag, null);
    }

    /**
     * Stores horizontal slot 14.
     */
    public void setH14(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h14Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 14, or null.
     */
    public String getH14() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h14Tag, null);
    }

    /**
     * Stores horizontal slot 15.
     */
    public void setH15(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h15Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 15, or null.
     */
    public String getH15() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h15Tag, null);
    }

    /**
     * Stores horizontal slot 16, the last of the horizontal keys.
     */
    public void setH16(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(h16Tag, value);
        moEditor.commit();

    }

    /**
     * Returns slot 16, or null.
     */
    public String getH16() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(h16Tag, null);
    }

//Vertical Spinnerline1

    public void setVlin1S1(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vline1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S1() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vline1Tag, null);
    }

    public void setVlin1S2(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v2ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S2() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v2ine1Tag, null);
    }

    public void setVlin1S3(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v3ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S3() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v3ine1Tag, null);
    }

    public void setVlin1S4(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v4ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S4() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v4ine1Tag, null);
    }

    public void setVlin1S5(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v5ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S5() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v5ine1Tag, null);
    }

    public void setVlin1S6(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v6ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S6() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v6ine1Tag, null);
    }

    public void setVlin1S7(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v7ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S7() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v7ine1Tag, null);
    }

    public void setVlin1S8(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v8ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S8() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v8ine1Tag, null);
    }

    public void setVlin1S9(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v9ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S9() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v9ine1Tag, null);
    }

    public void setVlin1S10(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl0ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S10() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl0ine1Tag, null);
    }

    /**
     * Goes straight to moSharedPreferences.edit() with no lazy fetch, so it needs the field to be
     * set already by the constructor or an earlier accessor; while it is null this throws
     * NullPointerException.
     */
    public void setVlin1S11(String value) {

        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl1ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S11() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl1ine1Tag, null);
    }

    public void setVlin1S12(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl2ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S12() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl2ine1Tag, null);
    }

    public void setVlin1S13(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl3ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S13() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl3ine1Tag, null);
    }

    /**
     * Like setVlin1S11, this writes through moSharedPreferences without fetching it first, so a
     * null field here throws NullPointerException.
     */
    public void setVlin1S14(String value) {
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl4ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S14() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl4ine1Tag, null);
    }

    public void setVlin1S15(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl5ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S15() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl5ine1Tag, null);
    }

    public void setVlin1S16(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl6ine1Tag, value);
        moEditor.commit();

    }

    public String getVlin11S16() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl6ine1Tag, null);
    }

    //Vertical Spinnerline2
    public void setVlin2S1(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vline2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S1() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vline2Tag, null);
    }

    public void setVlin2S2(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v2ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S2() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v2ine2Tag, null);
    }

    public void setVlin2S3(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v3ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S3() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v3ine2Tag, null);
    }

    public void setVlin2S4(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v4ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S4() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v4ine2Tag, null);
    }

    public void setVlin2S5(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v5ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S5() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v5ine2Tag, null);
    }

    public void setVlin2S6(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v6ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S6() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v6ine2Tag, null);
    }

    public void setVlin2S7(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v7ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S7() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v7ine2Tag, null);
    }

    public void setVlin2S8(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v8ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S8() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v8ine2Tag, null);
    }

    public void setVlin2S9(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v9ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S9() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v9ine2Tag, null);
    }

    public void setVlin2S10(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl0ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S10() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl0ine2Tag, null);
    }

    public void setVlin2S11(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl1ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S11() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl1ine2Tag, null);
    }

    public void setVlin2S12(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl2ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S12() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl2ine2Tag, null);
    }

    public void setVlin2S13(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl3ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S13() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl3ine2Tag, null);
    }

    public void setVlin2S14(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl4ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S14() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl4ine2Tag, null);
    }

    public void setVlin2S15(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl5ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S15() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl5ine2Tag, null);
    }

    public void setVlin2S16(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl6ine2Tag, value);
        moEditor.commit();

    }

    public String getVlin21S16() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl6ine2Tag, null);
    }

    //Vertical Spinnerline3
    public void setVlin3S1(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vline3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S1() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vline3Tag, null);
    }

    public void setVlin3S2(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v2ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S2() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v2ine3Tag, null);
    }

    public void setVlin3S3(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v3ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S3() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v3ine3Tag, null);
    }

    public void setVlin3S4(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v4ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S4() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v4ine3Tag, null);
    }

    public void setVlin3S5(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v5ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S5() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v5ine3Tag, null);
    }

    public void setVlin3S6(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v6ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S6() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v6ine3Tag, null);
    }

    public void setVlin3S7(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v7ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S7() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v7ine3Tag, null);
    }

    public void setVlin3S8(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v8ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S8() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v8ine3Tag, null);
    }

    public void setVlin3S9(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(v9ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S9() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(v9ine3Tag, null);
    }

    public void setVlin3S10(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl0ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S10() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl0ine3Tag, null);
    }

    public void setVlin3S11(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl1ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S11() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl1ine3Tag, null);
    }

    public void setVlin3S12(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl2ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S12() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl2ine3Tag, null);
    }

    public void setVlin3S13(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl3ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S13() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl3ine3Tag, null);
    }

    public void setVlin3S14(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl4ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S14() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl4ine3Tag, null);
    }

    public void setVlin3S15(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl5ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S15() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl5ine3Tag, null);
    }

    public void setVlin3S16(String value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(vl6ine3Tag, value);
        moEditor.commit();

    }

    public String getVlin31S16() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(vl6ine3Tag, null);
    }

    /**
     * Get isNotificationClose from shared perference
     *
     * @return is_running
     */
    public boolean getIsNotificationClose() {
        // Backed by the is_running key with a default of true, so this returns true until
        // setIsNotificationClose(false) has been committed.
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getBoolean(is_running, true);
    }

    /**
     * set isNotificationClose  in shared perference
     */

    public void setIsNotificationClose(boolean value) {
        // Writes the is_running key that getIsNotificationClose reads; storing true gives the same
        // result as storing nothing.
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putBoolean(is_running, value);
        moEditor.commit();

    }

    /**
     * Returns false until set_task_running(true) commits, and false again after
     * set_task_running(false).
     */
    public boolean get_task_running() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getBoolean(is_task_running, false);
    }

    /**
     * Commits the task flag synchronously, so another component that reads get_task_running right
     * after this returns sees the new value.
     */
    public void set_task_running(boolean value) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putBoolean(is_task_running, value);
        moEditor.commit();

    }

    /**
     * Set progress in shared preference
     *
     * @param current_progress
     */
    public void setProgress(int current_progress) {
        // Stores the int as given with no range check, so values such as -5 or 150 read back
        // unchanged through getProgress.
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putInt(progress, current_progress);
        moEditor.commit();

    }

    /**
     * Get progress from shared preference
     */
    public int getProgress() {
        // Returns 0 when no progress has been stored, the same value as an explicit
        // setProgress(0).
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getInt(progress, 0);

    }

    /**
     * The parameter named progress hides the field of the same name, so inside this method
     * progress is the duration text and the key used is Videoduration.
     */
    public void setVideoduration(String progress) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(Videoduration, progress);
        moEditor.commit();
    }

    /**
     * Returns the duration text that setVideoduration stored, or null.
     */
    public String getVideoduration() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(Videoduration, null);
    }

    /**
     * As in setVideoduration, the parameter hides the progress field; the value goes under the
     * totalduration key.
     */
    public void setTotalduration(String progress) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(totalduration, progress);
        moEditor.commit();
    }

    /**
     * Returns the total duration text, or null.
     */
    public String getTotalduration() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(totalduration, null);
    }

    /**
     * Stores the location text under videolocation; a null argument removes the entry.
     */
    public void setVideolocation(String result) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(videolocation, result);
        moEditor.commit();
    }

    /**
     * Returns the stored location, or null when none was saved or it was cleared.
     */
    public String getVideolocation() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(videolocation, null);
    }

    /**
     * Stores the message text under localprogressMsg.
     */
    public void setLocalprogressMsg(String localprogress) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(localprogressMsg, localprogress);
        moEditor.commit();
    }

    /**
     * Returns the message text, or null.
     */
    public String getLocalprogressMsg() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(localprogressMsg, null);
    }

    /**
     * Stores the flag text; passing null removes the entry, so getIntentFlag goes back to its
     * default.
     */
    public void setIntentFlag(String flg) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putString(intentFlag, flg);
        moEditor.commit();
    }

    /**
     * Falls back to "MainActivity" instead of null. Example: setIntentFlag("X") makes this return
     * "X", and a later setIntentFlag(null) makes it return "MainActivity" again.
     */
    public String getIntentFlag() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getString(intentFlag, "MainActivity");
    }

    /**
     * Returns the stored long, or 0 when absent; an int stored under this key by other code would
     * make getLong throw ClassCastException.
     */
    public long getcustomDateMiliSecond() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getLong(customDateMiliSecond, 0);
    }

    /**
     * Stores the long under customDateMiliSecond; 0 cannot be told apart from an unset value when
     * read back.
     */
    public void setcustomDateMiliSecond(long flg) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putLong(customDateMiliSecond, flg);
        moEditor.commit();
    }

    /**
     * Stores the count as given; this class never increments it, so callers read, add and write
     * back themselves.
     */
    public void setRateCount(int rateCnt) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putInt(rateCount, rateCnt);
        moEditor.commit();
    }

    /**
     * Reads moSharedPreferences with no lazy fetch, so it needs the field to be set already; when
     * set, it returns 0 until setRateCount has stored a value.
     */
    public int getRateCount() {

        return moSharedPreferences.getInt(rateCount, 0);
    }

    /**
     * Stores the share count, with the lazy fetch before editing.
     */
    public void setShareCount(int shareCnt) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        moEditor.putInt(shareCount, shareCnt);
        moEditor.commit();
    }

    /**
     * Like getRateCount, this reads the field directly and returns 0 when nothing is stored; a
     * null field throws NullPointerException.
     */
    public int getShareCount() {

        return moSharedPreferences.getInt(shareCount, 0);
    }

    //set rate flag
    public void setRatePref(boolean rate) {
        // Edits moSharedPreferences without fetching it first, so it relies on the constructor
        // having received a non-null Context or on an earlier accessor having filled the field.
        moEditor = moSharedPreferences.edit();
        moEditor.putBoolean(ratePref, rate);
        moEditor.commit();
    }

    /**
     * Returns false until setRatePref(true) has been committed.
     */
    public boolean getRatePref() {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        return moSharedPreferences.getBoolean(ratePref, false);
    }

    /**
     * Turns the list into JSON with Gson and stores it as one string under the caller's key; that
     * key shares the file with every fixed key above, so reusing one of those names replaces the
     * value stored there.
     */
    public void saveFontList(String key, ArrayList<SingleItemListModel> list) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        moEditor = moSharedPreferences.edit();
        Gson gson = new Gson();
        // A null list becomes the JSON text "null" and an empty list becomes "[]"; read back,
        // these give null and an empty list.
        String jsonFollow = gson.toJson(list);
        moEditor.putString(key, jsonFollow);
        moEditor.commit();
    }

    /**
     * Rebuilds the list from the JSON stored under key; each call creates a new ArrayList, so
     * changing the result has no effect on storage until saveFontList is called with it.
     */
    public ArrayList<SingleItemListModel> getFontList(String key) {
        if (moSharedPreferences == null) {
            if (moContext != null) {
                moSharedPreferences = PreferenceManager.getDefaultSharedPreferences(moContext);
            }
        }
        Gson gson = new Gson();
        // A key with nothing saved falls back to an empty string, which Gson parses to null, so
        // the result must be null-checked.
        String json = moSharedPreferences.getString(key, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SingleItemListModel objects rather than generic maps; malformed stored text makes
        // fromJson throw JsonSyntaxException.
        ArrayList<SingleItemListModel> obj = gson.fromJson(json, new TypeToken<ArrayList<SingleItemListModel>>() {
        }.getType());
        return obj;
    }

}
