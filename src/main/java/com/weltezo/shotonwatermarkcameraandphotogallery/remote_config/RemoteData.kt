/*
 * Holds the app's ad settings in shared companion fields and refreshes them from Firebase Remote
 * Config. FireBaseRemoteConfigAdData fetches and activates the config. On success, the context
 * overload of displayData parses the "ads_setting_1" JSON into the network type, per-placement
 * flags, type values and counter. getAdAxData then fetches again and the single-argument
 * displayData fills SHOW_ADAX and the ADAX IDs from "adx_ads_call_1". Until those listeners run,
 * every field keeps its initializer value. checkLoadAds combines several conditions into one load
 * decision, and firebaseEvent logs a named Analytics event.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.remote_config

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.weltezo.shotonwatermarkcameraandphotogallery.R
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.NetworkState
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SP

import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no instance state: everything lives in the companion object, so one set of values is shared
 * by every caller in the process.
 */
class RemoteData {

    /**
     * The fields are plain mutable vars with no synchronization. They are written from Task
     * completion listeners, which run on the main thread when added without an executor, as they
     * are here.
     */
    companion object{
        /**
         * Overwritten from the "status" field of the "adsnetwork" array. checkLoadAds treats 0 as
         * off and any other value as on.
         */
        var ADS_NETWORK_TYPE=1
        /**
         * Set from "global_counter" in the "fsadscounter" array; nothing in this class reads it.
         */
        var ADS_COUNTER=3
        /**
         * Set from the first element of "adxads". It becomes 0 when that array or its status is
         * absent.
         */
        var SHOW_ADAX=1
        /**
         * The four ADAX IDs start empty and are replaced only when an "adxadsid" entry has a
         * matching type.
         */
        var ADAX_BANNER_ID = ""  // ✅ Global variable
        var ADAX_FS_ID = ""
        var ADAX_NATIVE_ID = ""
        var ADAX_APPOPEN_ID = ""
        /**
         * Filled from the key "NT7 onboarding native", since there is no NT7 field of its own.
         * ONBOARDING_NATIVE_TYPE is filled the same way.
         */
        var ONBOARDING_NATIVE=1
        var ONBOARDING_NATIVE_TYPE=1
        /**
         * The flags from here through NT6_EXIT_NATIVE are filled from the "adshideshow" array,
         * using the same text keys as the type fields below.
         */
        var FS1_SPLASH_SCREEN_FS=1
        var FS2_LOGO_SCREEN_BACK_FS=1
        var FS3_SHOT_ON_SCREEN_BACK_FS=1
        var FS4_SHOT_BY_SCREEN_BACK_FS=1
        var FS5_ADVANCE_SCREEN_BACK_FS=1
        var FS6_DATE_TIME_SCREEN_BACK_FS=1
        var FS7_PREVIEW_SCREEN_BACK_FS=1
        var BN1_SPLASH_SCREEN_BANNER=1
        var BN2_HOME_SCREEN_BANNER=1
        var BN3_LOGO_SCREEN_BANNER=1
        var BN4_SHOT_ON_SCREEN_BANNER=1
        var BN5_SHOT_BY_SCREEN_BANNER=1
        var BN6_ADVANCE_SCREEN_BANNER=1
        var BN7_STAMP_POSITION_SCREEN_BANNER=1
        var BN8_STAMP_SIZE_SCREEN_BANNER=1
        var BN9_STAMP_FONT_STYLE_SCREEN_BANNER=1
        var BN10_STAMP_FONT_COLOR_SCREEN_BANNER=1
        var BN11_STAMP_LOGO_COLOR_SCREEN_BANNER=1
        var BN12_STAMP_TEXT_TRANSPERANCY_SCREEN_BANNER=1
        var BN13_LOGO_TRANSPERANCY_SCREEN_BANNER=1
        var BN14_DATE_TIME_SCREEN_BANNER=1
        var BN15_DATE_FORMAT_SCREEN_BANNER=1
        var BN16_CUSTOM_DATE_TIME_SCREEN_BANNER=1
        var BN17_DATE_FONT_SIZE_SCREEN_BANNER=1
        var BN18_DATE_FONT_STYLE_SCREEN_BANNER=1
        var BN19_DATE_FONT_COLOR_SCREEN_BANNER=1
        var BN20_DATE_TEXT_TRANSPERANCY_SCREEN_BANNER=1
        var AO1_COMMON_APP_OPEN=1
        var NT1_HOME_SCREEN_NATIVE=1
        var NT2_SHOT_ON_SCREEEN_NATIVE=1
        var NT3_SHOT_BY_SCREEN_NATIVE=1
        var NT4_ADVANCE_SCREEN_NATIVE=1
        var NT5_DATE_TIME_SCREEN_NATIVE=1
        var NT6_EXIT_NATIVE=1
        //Type
        var FS1_SPLASH_SCREEN_FS_TYPE=1
        /**
         * The type fields from here on are filled from the "adsindividualnwetwork" array; keys
         * must match the JSON labels exactly, including spaces and "&".
         */
        var FS2_LOGO_SCREEN_BACK_FS_TYPE=1
        var FS3_SHOT_ON_SCREEN_BACK_FS_TYPE=1
        var FS4_SHOT_BY_SCREEN_BACK_FS_TYPE=1
        var FS5_ADVANCE_SCREEN_BACK_FS_TYPE=1
        var FS6_DATE_TIME_SCREEN_BACK_FS_TYPE=1
        var FS7_PREVIEW_SCREEN_BACK_FS_TYPE=1
        var BN1_SPLASH_SCREEN_BANNER_TYPE=1
        var BN2_HOME_SCREEN_BANNER_TYPE=1
        var BN3_LOGO_SCREEN_BANNER_TYPE=1
        var BN4_SHOT_ON_SCREEN_BANNER_TYPE=1
        var BN5_SHOT_BY_SCREEN_BANNER_TYPE=1
        var BN6_ADVANCE_SCREEN_BANNER_TYPE=1
        var BN7_STAMP_POSITION_SCREEN_BANNER_TYPE=1
        var BN8_STAMP_SIZE_SCREEN_BANNER_TYPE=1
        var BN9_STAMP_FONT_STYLE_SCREEN_BANNER_TYPE=1
        var BN10_STAMP_FONT_COLOR_SCREEN_BANNER_TYPE=1
        var BN11_STAMP_LOGO_COLOR_SCREEN_BANNER_TYPE=1
        var BN12_STAMP_TEXT_TRANSPERANCY_SCREEN_BANNER_TYPE=1
        var BN13_LOGO_TRANSPERANCY_SCREEN_BANNER_TYPE=1
        var BN14_DATE_TIME_SCREEN_BANNER_TYPE=1
        var BN15_DATE_FORMAT_SCREEN_BANNER_TYPE=1
        var BN16_CUSTOM_DATE_TIME_SCREEN_BANNER_TYPE=1
        var BN17_DATE_FONT_SIZE_SCREEN_BANNER_TYPE=1
        var BN18_DATE_FONT_STYLE_SCREEN_BANNER_TYPE=1
        var BN19_DATE_FONT_COLOR_SCREEN_BANNER_TYPE=1
        var BN20_DATE_TEXT_TRANSPERANCY_SCREEN_BANNER_TYPE=1
        var AO1_COMMON_APP_OPEN_TYPE=1
        var NT1_HOME_SCREEN_NATIVE_TYPE=1
        var NT2_SHOT_ON_SCREEEN_NATIVE_TYPE=1
        var NT3_SHOT_BY_SCREEN_NATIVE_TYPE=1
        var NT4_ADVANCE_SCREEN_NATIVE_TYPE=1
        var NT5_DATE_TIME_SCREEN_NATIVE_TYPE=1
        var NT6_EXIT_NATIVE_TYPE=1



        /**
         * Does nothing when NetworkState.isOnline() is false, and schedules no retry. The settings
         * and defaults calls return Tasks that are not awaited before fetchAndActivate is queued.
         * The minimum fetch interval is 3600 seconds, one hour.
         */
        fun FireBaseRemoteConfigAdData(context: Context){
            if (NetworkState.isOnline()) {
                val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

                // On failure, no field changes and the ADAX fetch is never started. On success,
                // the ad settings are parsed first, then the ADAX data is requested.
                mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        displayData(mFirebaseRemoteConfig,context)
                        getAdAxData()
                    }
                }
            }
        }

        /**
         * Parses four arrays in a fixed order: adsnetwork, adsindividualnwetwork, adshideshow,
         * then fsadscounter. All four sit inside one try, so a missing key or a non-numeric value
         * stops parsing at that point. Fields assigned before the failure keep their new values
         * and the rest keep their old ones. For example, if "FS3 shot on screen back fs" is
         * missing, the FS1 and FS2 types update, while adshideshow and fsadscounter are not read
         * at all.
         */
        private fun displayData(mFirebaseRemoteConfig: FirebaseRemoteConfig?, context: Context) {
            if (mFirebaseRemoteConfig != null){
                // If this value is not valid JSON, the JSONObject constructor throws and the catch
                // below only logs it.
                var getRemoteData = mFirebaseRemoteConfig.getString("ads_setting_1")
                Log.e("TAG", "displayData: $getRemoteData", )
                try {
                    val jsonObject = JSONObject(getRemoteData)
                    val jsonArray = jsonObject.getJSONArray("adsnetwork")
                    // Each element overwrites the field, so the last one wins. With
                    // [{"status":"1"},{"status":"0"}] the field ends at 0 and 0 is the value
                    // stored under SP.ADS_NETWORK_TYPE. getString also accepts a numeric JSON
                    // value, turning it into text before toInt.
                    for (i in 0 until jsonArray.length()) {
                        ADS_NETWORK_TYPE=jsonArray.getJSONObject(i).getString("status").toInt()
                        SP.putInt(context,SP.ADS_NETWORK_TYPE, ADS_NETWORK_TYPE)
                    }

                    // The key spelling must match the remote JSON exactly as written here.
                    val jsonArray2 = jsonObject.getJSONArray("adsindividualnwetwork")
                    Log.e("TAG", "getAdsDataValue............: " + jsonArray2.length())
                    // As with adsnetwork, a later element overwrites every type field set by an
                    // earlier one.
                    for (i in 0 until jsonArray2.length()) {
                        val jsonObject2 = jsonArray2.getJSONObject(i)
                        Log.e("TAG", "displayData: " + jsonObject2)
                        FS1_SPLASH_SCREEN_FS_TYPE = jsonObject2.getString("FS1 splash screen fs").toInt()
                        // Only the FS1 type is passed to SP.putInt; the other type values exist
                        // only in memory for this process.
                        SP.putInt(context,SP.IS_ADS_SPLASH_INDIVIDUAL,FS1_SPLASH_SCREEN_FS_TYPE)
                        FS2_LOGO_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS2 logo screen back fs").toInt()
                        FS3_SHOT_ON_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS3 shot on screen back fs").toInt()
                        FS4_SHOT_BY_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS4 shot by screen back fs").toInt()
                        FS5_ADVANCE_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS5 advance screen back fs").toInt()
                        FS6_DATE_TIME_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS6 date & time screen back fs").toInt()
                        FS7_PREVIEW_SCREEN_BACK_FS_TYPE = jsonObject2.getString("FS7 preview screen back fs").toInt()
                        BN1_SPLASH_SCREEN_BANNER_TYPE = jsonObject2.getString("BN1 splash screen banner").toInt()
                        BN2_HOME_SCREEN_BANNER_TYPE = jsonObject2.getString("BN2 home screen banner").toInt()
                        BN3_LOGO_SCREEN_BANNER_TYPE = jsonObject2.getString("BN3 logo screen banner").toInt()
                        BN4_SHOT_ON_SCREEN_BANNER_TYPE = jsonObject2.getString("BN4 shot on screen banner").toInt()
                        BN5_SHOT_BY_SCREEN_BANNER_TYPE = jsonObject2.getString("BN5 shot by screen banner").toInt()
                        BN6_ADVANCE_SCREEN_BANNER_TYPE = jsonObject2.getString("BN6 advance screen banner").toInt()
                        BN7_STAMP_POSITION_SCREEN_BANNER_TYPE = jsonObject2.getString("BN7 stamp position screen banner").toInt()
                        BN8_STAMP_SIZE_SCREEN_BANNER_TYPE = jsonObject2.getString("BN8 stamp size screen banner").toInt()
                        BN9_STAMP_FONT_STYLE_SCREEN_BANNER_TYPE = jsonObject2.getString("BN9 stamp font style screen banner").toInt()
                        BN10_STAMP_FONT_COLOR_SCREEN_BANNER_TYPE = jsonObject2.getString("BN10 stamp font color screen banner").toInt()
                        BN11_STAMP_LOGO_COLOR_SCREEN_BANNER_TYPE = jsonObject2.getString("BN11 stamp logo color screen banner").toInt()
                        BN12_STAMP_TEXT_TRANSPERANCY_SCREEN_BANNER_TYPE = jsonObject2.getString("BN12 stamp text transperancy screen banner").toInt()
                        BN13_LOGO_TRANSPERANCY_SCREEN_BANNER_TYPE = jsonObject2.getString("BN13 logo transperancy screen banner").toInt()
                        BN14_DATE_TIME_SCREEN_BANNER_TYPE = jsonObject2.getString("BN14 date & time screen banner").toInt()
                        BN15_DATE_FORMAT_SCREEN_BANNER_TYPE = jsonObject2.getString("BN15 date format screen banner").toInt()
                        BN16_CUSTOM_DATE_TIME_SCREEN_BANNER_TYPE = jsonObject2.getString("BN16 custom date & time screen banner").toInt()
                        BN17_DATE_FONT_SIZE_SCREEN_BANNER_TYPE = jsonObject2.getString("BN17 date font size screen banner").toInt()
                        BN18_DATE_FONT_STYLE_SCREEN_BANNER_TYPE = jsonObject2.getString("BN18 date font style screen banner").toInt()
                        BN19_DATE_FONT_COLOR_SCREEN_BANNER_TYPE = jsonObject2.getString("BN19 date font color screen banner").toInt()
                        BN20_DATE_TEXT_TRANSPERANCY_SCREEN_BANNER_TYPE = jsonObject2.getString("BN20 date text transperancy screen banner").toInt()
                        AO1_COMMON_APP_OPEN_TYPE = jsonObject2.getString("AO1 common app open").toInt()
                        NT1_HOME_SCREEN_NATIVE_TYPE = jsonObject2.getString("NT1 home screen native").toInt()
                        NT2_SHOT_ON_SCREEEN_NATIVE_TYPE = jsonObject2.getString("NT2 shot on screen native").toInt()
                        NT3_SHOT_BY_SCREEN_NATIVE_TYPE = jsonObject2.getString("NT3 shot by screen native").toInt()
                        NT4_ADVANCE_SCREEN_NATIVE_TYPE = jsonObject2.getString("NT4 advance screen native").toInt()
                        NT5_DATE_TIME_SCREEN_NATIVE_TYPE = jsonObject2.getString("NT5 date & time screen native").toInt()
                        NT6_EXIT_NATIVE_TYPE = jsonObject2.getString("NT6 exit native").toInt()
                        ONBOARDING_NATIVE_TYPE=jsonObject2.getString("NT7 onboarding native").toInt()

                    }



                    // Reads the same text keys as the type loop above, but writes the flag fields
                    // instead of the *_TYPE fields.
                    val jsonArray3 = jsonObject.getJSONArray("adshideshow")
                    Log.e("TAG", "getAdsDataValue............: " + jsonArray3.length())
                    for (i in 0 until jsonArray3.length()) {
                        val jsonObject3 = jsonArray3.getJSONObject(i)
                        FS1_SPLASH_SCREEN_FS = jsonObject3.getString("FS1 splash screen fs").toInt()
                        // Only the FS1 flag is passed to SP.putInt, under
                        // SP.IS_ADS_SPLASH_HIDE_SHOW.
                        SP.putInt(context,SP.IS_ADS_SPLASH_HIDE_SHOW,FS1_SPLASH_SCREEN_FS)
                        FS2_LOGO_SCREEN_BACK_FS = jsonObject3.getString("FS2 logo screen back fs").toInt()
                        FS3_SHOT_ON_SCREEN_BACK_FS = jsonObject3.getString("FS3 shot on screen back fs").toInt()
                        FS4_SHOT_BY_SCREEN_BACK_FS = jsonObject3.getString("FS4 shot by screen back fs").toInt()
                        FS5_ADVANCE_SCREEN_BACK_FS = jsonObject3.getString("FS5 advance screen back fs").toInt()
                        FS6_DATE_TIME_SCREEN_BACK_FS = jsonObject3.getString("FS6 date & time screen back fs").toInt()
                        FS7_PREVIEW_SCREEN_BACK_FS = jsonObject3.getString("FS7 preview screen back fs").toInt()
                        BN1_SPLASH_SCREEN_BANNER = jsonObject3.getString("BN1 splash screen banner").toInt()
                        BN2_HOME_SCREEN_BANNER = jsonObject3.getString("BN2 home screen banner").toInt()
                        BN3_LOGO_SCREEN_BANNER = jsonObject3.getString("BN3 logo screen banner").toInt()
                        BN4_SHOT_ON_SCREEN_BANNER = jsonObject3.getString("BN4 shot on screen banner").toInt()
                        BN5_SHOT_BY_SCREEN_BANNER = jsonObject3.getString("BN5 shot by screen banner").toInt()
                        BN6_ADVANCE_SCREEN_BANNER = jsonObject3.getString("BN6 advance screen banner").toInt()
                        BN7_STAMP_POSITION_SCREEN_BANNER = jsonObject3.getString("BN7 stamp position screen banner").toInt()
                        BN8_STAMP_SIZE_SCREEN_BANNER = jsonObject3.getString("BN8 stamp size screen banner").toInt()
                        BN9_STAMP_FONT_STYLE_SCREEN_BANNER = jsonObject3.getString("BN9 stamp font style screen banner").toInt()
                        BN10_STAMP_FONT_COLOR_SCREEN_BANNER = jsonObject3.getString("BN10 stamp font color screen banner").toInt()
                        BN11_STAMP_LOGO_COLOR_SCREEN_BANNER = jsonObject3.getString("BN11 stamp logo color screen banner").toInt()
                        BN12_STAMP_TEXT_TRANSPERANCY_SCREEN_BANNER = jsonObject3.getString("BN12 stamp text transperancy screen banner").toInt()
                        BN13_LOGO_TRANSPERANCY_SCREEN_BANNER = jsonObject3.getString("BN13 logo transperancy screen banner").toInt()
                        BN14_DATE_TIME_SCREEN_BANNER = jsonObject3.getString("BN14 date & time screen banner").toInt()
                        BN15_DATE_FORMAT_SCREEN_BANNER = jsonObject3.getString("BN15 date format screen banner").toInt()
                        BN16_CUSTOM_DATE_TIME_SCREEN_BANNER = jsonObject3.getString("BN16 custom date & time screen banner").toInt()
                        BN17_DATE_FONT_SIZE_SCREEN_BANNER = jsonObject3.getString("BN17 date font size screen banner").toInt()
                        BN18_DATE_FONT_STYLE_SCREEN_BANNER = jsonObject3.getString("BN18 date font style screen banner").toInt()
                        BN19_DATE_FONT_COLOR_SCREEN_BANNER = jsonObject3.getString("BN19 date font color screen banner").toInt()
                        BN20_DATE_TEXT_TRANSPERANCY_SCREEN_BANNER = jsonObject3.getString("BN20 date text transperancy screen banner").toInt()
                        AO1_COMMON_APP_OPEN = jsonObject3.getString("AO1 common app open").toInt()
                        NT1_HOME_SCREEN_NATIVE = jsonObject3.getString("NT1 home screen native").toInt()
                        NT2_SHOT_ON_SCREEEN_NATIVE = jsonObject3.getString("NT2 shot on screen native").toInt()
                        NT3_SHOT_BY_SCREEN_NATIVE = jsonObject3.getString("NT3 shot by screen native").toInt()
                        NT4_ADVANCE_SCREEN_NATIVE = jsonObject3.getString("NT4 advance screen native").toInt()
                        NT5_DATE_TIME_SCREEN_NATIVE = jsonObject3.getString("NT5 date & time screen native").toInt()
                        NT6_EXIT_NATIVE = jsonObject3.getString("NT6 exit native").toInt()
                        ONBOARDING_NATIVE = jsonObject3.getString("NT7 onboarding native").toInt()

                    }

                    // Every element overwrites ADS_COUNTER, so only the last "global_counter"
                    // takes effect.
                    val jsonArray4 = jsonObject.getJSONArray("fsadscounter")
                    for (i in 0 until jsonArray4.length()) {
                        ADS_COUNTER =jsonArray4.getJSONObject(i).getString("global_counter").toInt()
                    }
                } catch (e: Exception) {
                    // Errors are logged and swallowed, so callers get no sign that parsing stopped
                    // early.
                    Log.e("TAG", "getAdsDataValue: " + e.message)
                    e.printStackTrace()
                }


            }

        }

        /**
         * Starts at true and clears it for each failed condition: offline,
         * LoadClassData.FO(context) returning false, ADS_NETWORK_TYPE equal to 0, or adType other
         * than 1. Nothing short-circuits, so every check runs on every call. Example: online, FO
         * true, ADS_NETWORK_TYPE 1 and adType 2 gives false; the same with adType 1 gives true.
         * The *_TYPE fields are not consulted here; callers pass them in as adType.
         */
        fun checkLoadAds(context: Context, adType: Int): Boolean {

            var isloadAds = true

            if (!NetworkState.isOnline()) {
                isloadAds = false
            }

            if (!LoadClassData.FO(context)) {
                isloadAds = false
            }

            if (ADS_NETWORK_TYPE==0){

                isloadAds = false
            }

            // Only ad type 1 may load
            if (adType != 1){
                isloadAds = false
            }
            return isloadAds
        }

        /**
         * A null context logs nothing. A non-null context with a null event_name throws
         * NullPointerException at the !! below. The bundle carries the event name as both key and
         * value.
         */
        fun firebaseEvent(context: Context?, event_name: String?) {
            context?.let {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val bundle = Bundle()
                bundle.putString(event_name, event_name)
                firebaseAnalytics.logEvent(event_name!!, bundle)
            }
        }

        /**
         * Applies the same settings and defaults again and runs its own fetchAndActivate. It then
         * parses "adx_ads_call_1" from the activated config. It is only called from the success
         * path of FireBaseRemoteConfigAdData.
         */
        private fun getAdAxData() {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        Log.e("FirebaseRemoteConfig", "vbvbvbvbvbvbvbvbvbv")
                        // Calls the single-argument overload, which is chosen by argument count.
                        // Exceptions from parsing are already caught inside it, so this catch only
                        // sees other failures.
                        displayData(mFirebaseRemoteConfig)
                    } catch (e: Exception) {
                        Log.e("FirebaseRemoteConfig", "Error parsing JSON: " + e.message, e)
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Fetch failed")
                }
            }
        }

        /**
         * Skips parsing when the config string is empty, so a missing "adx_ads_call_1" leaves
         * SHOW_ADAX and the IDs unchanged.
         */
        private fun displayData(mFirebaseRemoteConfig: FirebaseRemoteConfig) {

            val getRemoteData = mFirebaseRemoteConfig.getString("adx_ads_call_1")  // Get JSON from Firebase Remote Config

            if (getRemoteData.isNotEmpty()) {  // ✅ Check if data exists
                try {
                    val jsonObject = JSONObject(getRemoteData)  // ✅ Parse JSON directly

                    // ✅ Parse "adxads" array
                    val adxAdsArray = jsonObject.optJSONArray("adxads")
                    // Only element 0 of "adxads" is read. optInt accepts "1" as text or as a
                    // number, giving 1. An empty array makes getJSONObject(0) throw, which is
                    // caught below.
                    SHOW_ADAX = adxAdsArray?.getJSONObject(0)?.optInt("status") ?: 0  // Default to 0 if missing

                    // ✅ Parse "adxadsid" array to extract IDs for different ad types
                    val adxAdsIdArray = jsonObject.optJSONArray("adxadsid")
                    // When "adxadsid" is absent, all four ID fields keep their previous values.
                    if (adxAdsIdArray != null) {
                        for (i in 0 until adxAdsIdArray.length()) {
                            val adObject = adxAdsIdArray.getJSONObject(i)
                            // The type text must match one of the four labels exactly, with the
                            // same case and spacing; other entries are skipped. If two entries
                            // share a type, the later one's id wins.
                            val adType = adObject.optString("type")  // ✅ Key for ad type
                            val adId = adObject.optString("id")  // ✅ Key for ad ID

                            // ✅ Assign values to corresponding variables
                            when (adType) {
                                "Banner" -> ADAX_BANNER_ID = adId
                                "Full Screen" -> ADAX_FS_ID = adId
                                "Native" -> ADAX_NATIVE_ID = adId
                                "App Open" -> ADAX_APPOPEN_ID = adId
                            }
                        }
                    }

                    // ✅ Debugging: Log all values
                    Log.d("FirebaseRemoteConfig", "SHOW_ADAX: $SHOW_ADAX, Banner: $ADAX_BANNER_ID, FullScreen: $ADAX_FS_ID, Native: $ADAX_NATIVE_ID, AppOpen: $ADAX_APPOPEN_ID")

                } catch (e: Exception) {
                    // SHOW_ADAX may already be updated when a later entry fails, so a failure can
                    // leave a partial update.
                    Log.e("FirebaseRemoteConfig", "Error parsing ads data: ${e.message}", e)
                }
            } else {
                // Reached when the config string is empty; no field is changed.
                Log.e("FirebaseRemoteConfig", "Received empty ads data")
            }
        }


    }
}
