/*
 * Checks LoadClassData and V over a fresh Robolectric application. On a new install each getter
 * returns its default, and FO returns true until "remove_ads" is true in the default
 * SharedPreferences. Each setter's value is then read back through the matching getter.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeSettingsTest {
    /**
     * Robolectric gives each test a new application with empty preferences, so the default checks
     * do not depend on test order.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void newInstallDefaultsAndAdsUntilRemoveAdsIsStored() {
        assertEquals(0, LoadClassData.GP(app));
        assertEquals(0, LoadClassData.GFT(app));
        assertEquals(0, LoadClassData.GSONP(app));
        assertEquals(0, LoadClassData.GDateF(app));
        assertFalse(LoadClassData.GAH(app));
        assertFalse(LoadClassData.GSBT(app));
        assertEquals("YOUR NAME", LoadClassData.GSB(app));
        assertEquals("NONE", LoadClassData.GBYTAG(app));
        assertEquals(Color.WHITE, V.A(app));
        assertTrue(LoadClassData.FO(app));
        // commit writes synchronously, so the next FO call already sees the stored flag and
        // returns false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("remove_ads", true).commit();
        assertFalse(LoadClassData.FO(app));
    }

    @Test
    public void settersReadBackThroughTheirGetters() {
        // Each setter is paired with the getter asserted below, for example SP with GP and DateF
        // with GDateF.
        LoadClassData.SP(app, 3);
        LoadClassData.SFT(app, 2);
        LoadClassData.SAH(app, true);
        LoadClassData.SSB(app, "JOHN DOE");
        LoadClassData.BYTAG(app, "WORK");
        LoadClassData.SSBT(app, true);
        LoadClassData.DateF(app, 5);
        V.SA(app, Color.RED);
        assertEquals(3, LoadClassData.GP(app));
        assertEquals(2, LoadClassData.GFT(app));
        assertTrue(LoadClassData.GAH(app));
        assertEquals("JOHN DOE", LoadClassData.GSB(app));
        assertEquals("WORK", LoadClassData.GBYTAG(app));
        assertTrue(LoadClassData.GSBT(app));
        assertEquals(5, LoadClassData.GDateF(app));
        assertEquals(Color.RED, V.A(app));
    }
}
