/*
 * Tests RemoteData.Companion, which reads Remote Config keys, parses the JSON strings under
 * "ads_setting_1" and "adx_ads_call_1" into static ad settings, and copies some of them into the
 * default SharedPreferences. checkLoadAds uses those settings to decide whether an ad may load.
 * fetch writes the served key map to a temporary file, points the "remoteconfig.file" system
 * property at it, calls FireBaseRemoteConfigAdData, and settles so queued callbacks finish. The
 * companion's values are static, so reset sets known values before each test and clearServer
 * removes the property afterwards.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.app;
import static com.weltezo.shotonwatermarkcameraandphotogallery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SP;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class RemoteDataTest {
    private static final RemoteData.Companion RD = RemoteData.Companion;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void reset() {
        // Values the parsed results must overwrite. A value still at these numbers after a fetch
        // shows the parse never reached it.
        RD.setADS_NETWORK_TYPE(1);
        RD.setADS_COUNTER(3);
        RD.setSHOW_ADAX(1);
        RD.setNT3_SHOT_BY_SCREEN_NATIVE(1);
        RD.setONBOARDING_NATIVE(1);
    }

    @After
    public void clearServer() {
        System.clearProperty("remoteconfig.file");
    }

    /** The per-screen keys of the shipped defaults, in their order, the i-th set to first + i. */
    private static JSONObject settings(int first) throws Exception {
        XmlResourceParser xml = app().getResources().getXml(R.xml.remote_config_defaults);
        // Walks to the first text node that mentions "adsnetwork", the JSON held in the shipped
        // defaults. The XML must contain one.
        while (xml.getEventType() != XmlPullParser.TEXT || !xml.getText().contains("adsnetwork")) {
            xml.next();
        }
        // Uses the key names of the first "adsindividualnwetwork" object. settings(10) sets the
        // first key to "10", the second to "11", and so on, all as strings.
        JSONObject o = new JSONObject(xml.getText()).getJSONArray("adsindividualnwetwork").getJSONObject(0);
        int i = first;
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            o.put(keys.next(), String.valueOf(i++));
        }
        return o;
    }

    /**
     * The key names here must match what the parser reads. Each section is an array holding a
     * single object.
     */
    private static String adsSetting(String status, JSONObject individual, JSONObject hideShow, String counter)
            throws Exception {
        return new JSONObject()
                .put("adsnetwork", new JSONArray().put(new JSONObject().put("status", status)))
                .put("adsindividualnwetwork", new JSONArray().put(individual))
                .put("adshideshow", new JSONArray().put(hideShow))
                .put("fsadscounter", new JSONArray().put(new JSONObject().put("global_counter", counter)))
                .toString();
    }

    private static JSONObject adxId(String type, String id) throws Exception {
        return new JSONObject().put("type", type).put("id", id);
    }

    /** Serves these keys from the Remote Config stand-in and runs the app's fetch. */
    private void fetch(JSONObject served) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), served.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
        RD.FireBaseRemoteConfigAdData(app());
        settle();
    }

    private static int storedInt(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app()).getInt(key, -1);
    }

    @Test
    public void fullSettingsAreParsedAndSaved() throws Exception {
        JSONObject adx = new JSONObject()
                .put("adxads", new JSONArray().put(new JSONObject().put("status", 0)))
                .put("adxadsid", new JSONArray().put(adxId("Banner", "b")).put(adxId("Full Screen", "f"))
                        .put(adxId("Native", "n")).put(adxId("App Open", "a")).put(adxId("Other", "x")));
        // Both sections share one key set. Individual values start at 10 and hide/show values at
        // 50.
        fetch(new JSONObject().put("ads_setting_1", adsSetting("9", settings(10), settings(50), "5"))
                .put("adx_ads_call_1", adx.toString()));

        assertEquals(9, RD.getADS_NETWORK_TYPE());
        // Worked check: the first key gives 10 and the sixth 15. ONBOARDING_NATIVE_TYPE reading 44
        // makes it the 35th key, so in hide/show it reads 50 + 34 = 84.
        assertEquals(10, RD.getFS1_SPLASH_SCREEN_FS_TYPE());
        assertEquals(15, RD.getFS6_DATE_TIME_SCREEN_BACK_FS_TYPE());
        assertEquals(44, RD.getONBOARDING_NATIVE_TYPE());
        assertEquals(50, RD.getFS1_SPLASH_SCREEN_FS());
        assertEquals(70, RD.getBN14_DATE_TIME_SCREEN_BANNER());
        assertEquals(77, RD.getAO1_COMMON_APP_OPEN());
        assertEquals(84, RD.getONBOARDING_NATIVE());
        assertEquals(5, RD.getADS_COUNTER());
        // The network type and the splash values are also saved under their SP keys.
        assertEquals(9, storedInt(SP.ADS_NETWORK_TYPE));
        assertEquals(10, storedInt(SP.IS_ADS_SPLASH_INDIVIDUAL));
        assertEquals(50, storedInt(SP.IS_ADS_SPLASH_HIDE_SHOW));

        assertEquals(0, RD.getSHOW_ADAX());
        assertEquals("b", RD.getADAX_BANNER_ID());
        assertEquals("f", RD.getADAX_FS_ID());
        assertEquals("n", RD.getADAX_NATIVE_ID());
        assertEquals("a", RD.getADAX_APPOPEN_ID());
    }

    @Test
    public void aMissingKeyStopsTheParseAndKeepsLaterValues() throws Exception {
        JSONObject hideShow = settings(0);
        // Removing the NT3 key from the hide/show section makes the parse stop there.
        hideShow.remove("NT3 shot by screen native");
        fetch(new JSONObject().put("ads_setting_1", adsSetting("9", settings(0), hideShow, "7")));

        assertEquals(9, RD.getADS_NETWORK_TYPE());
        // The individual section was parsed in full (34), and hide/show up to NT2 (29). NT3,
        // ONBOARDING_NATIVE and the counter, which come after the gap, keep their reset values 1,
        // 1 and 3.
        assertEquals(34, RD.getONBOARDING_NATIVE_TYPE());
        assertEquals(29, RD.getNT2_SHOT_ON_SCREEEN_NATIVE());
        assertEquals(1, RD.getNT3_SHOT_BY_SCREEN_NATIVE());
        assertEquals(1, RD.getONBOARDING_NATIVE());
        assertEquals(3, RD.getADS_COUNTER());
    }

    @Test
    public void adxWithoutIdsSetsTheStatusAndKeepsTheIds() throws Exception {
        RD.setADAX_NATIVE_ID("kept");
        // An adx document without "adxads" sets SHOW_ADAX to 0. Ids are only replaced when
        // "adxadsid" is present.
        fetch(new JSONObject().put("adx_ads_call_1", "{}"));
        assertEquals(0, RD.getSHOW_ADAX());
        assertEquals("kept", RD.getADAX_NATIVE_ID());

        fetch(new JSONObject().put("adx_ads_call_1", "{\"adxads\":[{\"status\":1}]}"));
        assertEquals(1, RD.getSHOW_ADAX());
        assertEquals("kept", RD.getADAX_NATIVE_ID());
    }

    @Test
    public void shippedDefaultsApplyWhenTheServerHasNoValues() throws Exception {
        RD.setADS_NETWORK_TYPE(0);
        RD.setONBOARDING_NATIVE(0);
        RD.setADS_COUNTER(0);
        RD.setSHOW_ADAX(0);
        RD.setADAX_NATIVE_ID("old");
        // With nothing served, the values come from remote_config_defaults, and the native id is
        // replaced by the default's value.
        fetch(new JSONObject());

        assertEquals(1, RD.getADS_NETWORK_TYPE());
        assertEquals(1, RD.getONBOARDING_NATIVE());
        assertEquals(3, RD.getADS_COUNTER());
        assertEquals(1, RD.getSHOW_ADAX());
        assertEquals("", RD.getADAX_NATIVE_ID());
    }

    @Test
    public void checkLoadAdsNeedsAllFourConditions() {
        Context context = app();
        // Ads load only when the call's flag is 1, ADS_NETWORK_TYPE is 1, "remove_ads" is not true
        // and an active network exists. Each check below turns off one condition.
        assertTrue(RD.checkLoadAds(context, 1));
        assertFalse(RD.checkLoadAds(context, 0));

        RD.setADS_NETWORK_TYPE(0);
        assertFalse(RD.checkLoadAds(context, 1));
        RD.setADS_NETWORK_TYPE(1);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("remove_ads", true).commit();
        assertFalse(RD.checkLoadAds(context, 1));
        prefs.edit().putBoolean("remove_ads", false).commit();
        assertTrue(RD.checkLoadAds(context, 1));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(RD.checkLoadAds(context, 1));
    }

    @Test
    public void firebaseEventLogsWithOrWithoutAContext() {
        // The test passes if neither call throws, including the one with a null context.
        RD.firebaseEvent(app(), "adx_native_request");
        RD.firebaseEvent(null, "adx_native_request");
    }
}
