/*
 * Lets the user build a horizontal date/time format from sixteen spinners, each picking one piece
 * such as a day name, day of month, month, year, time part or separator. Each spinner owns one
 * slot in two parallel 16-slot lists: arrayList holds the rendered preview piece and
 * arrayListFormat holds the pattern piece. onItemSelected fills a slot, redraws the preview and
 * rebuilds a plain pattern and a '#'-separated pattern. The starting selections come from
 * SharePref slots H1..H16, which setprefDate fills by splitting an existing '#' pattern from
 * DateTimeDB, or a default. Saving inserts the pattern into DateTimeDB unless it already exists,
 * adds a DateTime to DateTimeFormatFragment's static list, and finishes.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.weltezo.shotonwatermarkcameraandphotogallery.Fragment.DateTimeFormatFragment;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.DateTimeDB;
import com.weltezo.shotonwatermarkcameraandphotogallery.databinding.ActivityHorizontalCustomDateBinding;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;
import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SP;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SharePref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HorizontalCustomDate extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    ActivityHorizontalCustomDateBinding binding;
    /**
     * Plain pattern built from the selected pieces. It is static, so its value outlives this
     * activity instance. Every branch of onCreate replaces the "Not_Set" placeholder before any
     * spinner is filled.
     */
    public static String stCustomFormatHorizontalCustom = "Not_Set";
    /**
     * Same pieces as the plain pattern, each followed by '#'. This is the form setprefDate splits
     * back into slots and the form stored as the record's second format.
     */
    public String stCustomFormatHorizontalCustom_Dollar = "Not_Set";
    /**
     * Filled in save from getHorozontalNormal. Its size becomes the position of the newly inserted
     * row.
     */
    public static ArrayList<DateTime> dateTimes_horizontal = new ArrayList<>();
    DateTimeDB dateTimeDB;
    DateTime dateTimeCurrent;
    /**
     * Taken from the "id_of_date" extra, with 1 when the key is absent. It stays 0 when the intent
     * has no extras at all.
     */
    int date_id;
    CommonFunction mCommonFunction;
    CommonFunction moCommonFunction;
    /**
     * Plain format of the record being edited. It stays "" when no record was loaded.
     */
    String intialDateFormat = "";
    SingleItemListModel singleItemListModel;
    /**
     * Preview pieces; slot index is the spinner number minus one. It must hold at least 16 entries
     * before any set() call.
     */
    ArrayList<String> arrayList;
    /**
     * Pattern pieces, index-aligned with arrayList. setformatH and setformatH_dollar read indices
     * 0 to 15.
     */
    ArrayList<String> arrayListFormat;
    public SharePref moSharePref;
    /**
     * These are not assigned before initialH, so that call fills arrayList with sixteen null
     * slots. clearALLH later sets all of them to "".
     */
    String Htextview1, Htextview2, Htextview3, Htextview4, Htextview5, Htextview6, Htextview7, Htextview8, Htextview9, Htextview10, Htextview11, Htextview12, Htextview13, Htextview14, Htextview15, Htextview16;
    /**
     * Also null until clearALLH. SPSave writes these fields, not the list contents.
     */
    public String Htextview1formate, Htextview2formate, Htextview3formate, Htextview4formate, Htextview5formate, Htextview6formate, Htextview7formate, Htextview8formate, Htextview9formate, Htextview10formate, Htextview11formate, Htextview12formate, Htextview13formate, Htextview14formate, Htextview15formate, Htextview16formate;
    public SharePref sharePref;
    /**
     * Display labels for the spinner rows. Its index order must match list1.
     */
    String[] list;
    /**
     * Raw pattern tokens, index-aligned with list: row 6 is "dd", row 9 "MM", row 14 "yyyy", row
     * 26 "SPACE" and row 28 "CLEAR ALL".
     */
    String []list1;
    /**
     * Copies kept as Lists so indexOf and get can be used. setSpinnerAdaptersH finds a row by
     * token in tokenList and relies on labelList having the same row.
     */
    List<String> labelList=null;
    List<String> tokenList=null;
    ConnectionDetector mConnectionDetector = new ConnectionDetector();
    /**
     * Loads the record to edit, seeds the preference slots from its '#' pattern, builds the
     * spinner row lists, then attaches adapters 300 ms later. The order matters: listeners first,
     * then the 16 list slots, then adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHorizontalCustomDateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Created before the intent is read, because getDateById needs it.
        dateTimeDB = new DateTimeDB(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // dateTimeCurrent stays null when there are no extras or no record matches. The null
            // branch below then treats this as a new format.
            date_id = bundle.getInt("id_of_date", 1);
            dateTimeCurrent = dateTimeDB.getDateById(date_id);
        }
        singleItemListModel = new SingleItemListModel();
        binding.toolbar.toolbarSelect.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTitle.setText(getResources().getString(R.string.add_date_time));

        moSharePref = new SharePref(this);
        sharePref = new SharePref(HorizontalCustomDate.this);
        moCommonFunction = new CommonFunction();
        mCommonFunction = new CommonFunction();
        arrayList = new ArrayList<>();
        arrayListFormat = new ArrayList<>();

        if (dateTimeCurrent != null) {
            intialDateFormat = dateTimeCurrent.getDate_format();

            // A stored '#' pattern equal to the text "null" counts as absent. The default pattern
            // is used and the preference slots are seeded from it.
            if (dateTimeCurrent.getDate_format_().equals("null")) {
                stCustomFormatHorizontalCustom_Dollar = "dd#/#MM#/#yyyy# #hh#:#mm# #a";
                stCustomFormatHorizontalCustom = "dd/MM/yyyy hh:mm  a";
                // This must run before setSpinnerAdaptersH, which reads H1..H16 to pick each
                // spinner's starting row. The default splits into 11 pieces: "dd", "/", "MM", "/",
                // "yyyy", " ", "hh", ":", "mm", " ", "a".
                setprefDate("dd#/#MM#/#yyyy# #hh#:#mm# #a");
            }else {
                stCustomFormatHorizontalCustom = intialDateFormat;
                stCustomFormatHorizontalCustom_Dollar = dateTimeCurrent.getDate_format_();
                setprefDate(dateTimeCurrent.getDate_format_());
            }
        }else {
            stCustomFormatHorizontalCustom_Dollar = "dd#/#MM#/#yyyy# #hh#:#mm# #a";
            stCustomFormatHorizontalCustom = "dd/MM/yyyy hh:mm  a";
            setprefDate("dd#/#MM#/#yyyy# #hh#:#mm# #a");
        }


        //  SET ALL SPINNER LIST AND EXTRA ADDED ONLY UI SIDE NOT ADD ON STRING:
        String one = "E(" + moCommonFunction.getDate(System.currentTimeMillis(), "E") + ")";
        // Each label shows a token with today's value in parentheses, formatted through
        // CommonFunction.getDate, so the user sees a sample of each choice.
        String two = "EEEE(" + moCommonFunction.getDate(System.currentTimeMillis(), "EEEE") + ")";
        String three = "EEE(" + moCommonFunction.getDate(System.currentTimeMillis(), "EEE") + ")";
        String four = "date(" + mCommonFunction.getDate(System.currentTimeMillis(), "dd") + ")";
        String five = "date(" + mCommonFunction.getDate(System.currentTimeMillis(), "ddth") + ")";
        String six = "MM(" + moCommonFunction.getDate(System.currentTimeMillis(), "MM") + ")";
        String seven = "MMM(" + moCommonFunction.getDate(System.currentTimeMillis(), "MMM") + ")";
        String eight = "MMMM(" + moCommonFunction.getDate(System.currentTimeMillis(), "MMMM") + ")";
        String nine = "yy(" + moCommonFunction.getDate(System.currentTimeMillis(), "yy") + ")";
        String ten = "yyyy(" + moCommonFunction.getDate(System.currentTimeMillis(), "yyyy") + ")";
        String eleven = " Hour(" + mCommonFunction.getDate(System.currentTimeMillis(), "HH") + ")";
        String twelve = "hour(" + mCommonFunction.getDate(System.currentTimeMillis(), "hh") + ")";
        String thirteen = "Minute(" + mCommonFunction.getDate(System.currentTimeMillis(), "mm") + ")";
        String fourteen = "second(" + mCommonFunction.getDate(System.currentTimeMillis(), "ss") + ")";




        // Row layout: 0 is blank; 1, 5, 8, 12 and 15 are section headers; 2 to 4 are day names, 6
        // and 7 day of month, 9 to 11 month, 13 and 14 year, 16 to 20 time parts; 21 to 25 are
        // separators; 26 is SPACE, 27 CLEAR and 28 CLEAR ALL. Adding or removing a row shifts
        // every hard-coded index used in this class.
        list = new String[]{"", "Days", one, two, three, "Date", four, five, "Months", six, seven, eight, "Years", nine, ten, "Times", eleven, twelve, thirteen, fourteen, "a(AM/PM)", ":", "/", ",", ".", "-", "SPACE", "CLEAR", "CLEAR ALL"};
        // Same 29 rows as list, holding the raw tokens instead of labels.
        list1 = new String[]{"", "Days", "E", "EEEE", "EEE", "Date", "dd", "ddth", "Months", "MM", "MMM", "MMMM", "Years", "yy", "yyyy", "Times", "HH", "hh", "mm", "ss", "a", ":", "/", ",", ".", "-", "SPACE", "CLEAR", "CLEAR ALL"};

        labelList = new ArrayList<>(Arrays.asList(list));
        tokenList = new ArrayList<>(Arrays.asList(list1));


        CommonFunction function = new CommonFunction();

        // A banner loads only when remote config allows it for this screen. Network type 9 also
        // requires banner type 1, type 1 loads it unconditionally, and any other type loads
        // nothing.
        if (RemoteData.Companion.checkLoadAds(HorizontalCustomDate.this, RemoteData.Companion.getBN16_CUSTOM_DATE_TIME_SCREEN_BANNER())) {
            if (RemoteData.Companion.getADS_NETWORK_TYPE() == 9) {
                if (RemoteData.Companion.getBN16_CUSTOM_DATE_TIME_SCREEN_BANNER_TYPE() == 1) {
                    function.refreshAd(HorizontalCustomDate.this, binding.framelayoutHomeAds);
                }
            } else if (RemoteData.Companion.getADS_NETWORK_TYPE() == 1) {
                function.refreshAd(HorizontalCustomDate.this, binding.framelayoutHomeAds);
            }
        }
        // The overlay stays visible until setSpinnerAdaptersH finishes and hides it.
        binding.rlProgresslayout.setVisibility(View.VISIBLE);

        // Listeners are attached before any adapter exists. initialH must run before
        // setSpinnerAdaptersH, whose arrayList.set calls would throw IndexOutOfBoundsException on
        // an empty list.
        onClicksH();
        initialH();
        onclicks();

        // The no-argument Handler uses this thread's looper, here the main thread. The adapters
        // are therefore attached 300 ms after onCreate returns, on the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override

            public void run() {
                setSpinnerAdaptersH();
            }
        }, 300);
    }

    /**
     * Back goes through the same change check as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Builds one adapter that all sixteen spinners share. For each slot with a stored token, it
     * selects the matching row and seeds that slot's preview piece. It then applies the default
     * layout if needed and hides the overlay.
     */
    void setSpinnerAdaptersH() {

        ArrayAdapter<String> mAdapterCustom = new ArrayAdapter<String>(HorizontalCustomDate.this,
                R.layout.spinner_item,labelList) {
            // Blank and header rows cannot be picked from the drop-down. The index set here must
            // stay identical to the one in getDropDownView.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0 ||position==1 ||position==5 ||position==8 ||position==12 ||position==15) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0|| position==1 || position==5 || position==8 || position==12|| position==15) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            public int getCount() {
                return super.getCount();
            }


        };
        mAdapterCustom.setDropDownViewResource(R.layout.spinner_item);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                HorizontalCustomDate.this,
                android.R.layout.simple_spinner_item, list);

        arrayAdapter.setDropDownViewResource(
                android.R.layout
                        .simple_spinner_dropdown_item);

//    Horizontal Spinner UI SET ALL FORMATE::

        binding.Vspinner1.setAdapter(mAdapterCustom);
        // TextUtils.isEmpty is true for null. Slots that setprefDate left null are skipped, so
        // their spinner and preview slot keep their initial state.
        if (!TextUtils.isEmpty(moSharePref.getH1())) {
            if (moSharePref.getH1().equals(" ")) {
                // A single space is checked first because setprefDate stores it as " ", while
                // tokenList spells that row "SPACE" at index 26. indexOf(" ") would return -1.
                binding.Vspinner1.setSelection(26);
                arrayList.set(0, moCommonFunction.setdate("SPACE"));
            } else {
                // The stored raw token is looked up in tokenList. Since the lists are parallel,
                // that index is also the row in the display adapter.
                int vspinnerNumber = tokenList.indexOf(moSharePref.getH1());
                binding.Vspinner1.setSelection(vspinnerNumber);
                arrayList.set(0, moCommonFunction.setdate(moSharePref.getH1()));
            }

        }

        // Each block repeats the first one: spinner N uses preference slot HN and list index N-1.
        // For a stored token not found in tokenList, indexOf yields -1.
        binding.Vspinner2.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH2())) {
            if (moSharePref.getH2().equals(" ")) {
                binding.Vspinner2.setSelection(26);
                arrayList.set(1, moCommonFunction.setdate("SPACE"));
            } else {
                int val2 = tokenList.indexOf(moSharePref.getH2());
                binding.Vspinner2.setSelection(val2);
                arrayList.set(1, moCommonFunction.setdate(moSharePref.getH2()));
            }

        }

        binding.Vspinner3.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH3())) {
            if (moSharePref.getH3().equals(" ")) {
                binding.Vspinner3.setSelection(26);
                arrayList.set(2, moCommonFunction.setdate("SPACE"));
            } else {
                int val3 = tokenList.indexOf(moSharePref.getH3());
                binding.Vspinner3.setSelection(val3);
                arrayList.set(2, moCommonFunction.setdate(moSharePref.getH3()));
            }

        }

        binding.Vspinner4.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH4())) {
            if (moSharePref.getH4().equals(" ")) {
                binding.Vspinner4.setSelection(26);
                arrayList.set(3, moCommonFunction.setdate("SPACE"));
            } else {
                int val4 = tokenList.indexOf(moSharePref.getH4());
                binding.Vspinner4.setSelection(val4);
                arrayList.set(3, moCommonFunction.setdate(moSharePref.getH4()));
            }

        }

        binding.Vspinner5.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH5())) {
            if (moSharePref.getH5().equals(" ")) {
                binding.Vspinner5.setSelection(26);
                arrayList.set(4, moCommonFunction.setdate("SPACE"));
            } else {
                int val5 = tokenList.indexOf(moSharePref.getH5());
                binding.Vspinner5.setSelection(val5);
                arrayList.set(4, moCommonFunction.setdate(moSharePref.getH5()));
            }

        }

        binding.Vspinner6.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH6())) {
            if (moSharePref.getH6().equals(" ")) {
                binding.Vspinner6.setSelection(26);
                arrayList.set(5, moCommonFunction.setdate("SPACE"));
            } else {
                int val6 = tokenList.indexOf(moSharePref.getH6());
                binding.Vspinner6.setSelection(val6);
                arrayList.set(5, moCommonFunction.setdate(moSharePref.getH6()));
            }

        }

        binding.Vspinner7.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH7())) {
            if (moSharePref.getH7().equals(" ")) {
                binding.Vspinner7.setSelection(26);
                arrayList.set(6, moCommonFunction.setdate("SPACE"));
            } else {
                int val7 = tokenList.indexOf(moSharePref.getH7());
                binding.Vspinner7.setSelection(val7);
                arrayList.set(6, moCommonFunction.setdate(moSharePref.getH7()));
            }

        }

        binding.Vspinner8.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH8())) {
            if (moSharePref.getH8().equals(" ")) {
                binding.Vspinner8.setSelection(26);
                arrayList.set(7, moCommonFunction.setdate("SPACE"));
            } else {
                int val8 = tokenList.indexOf(moSharePref.getH8());
                binding.Vspinner8.setSelection(val8);
                arrayList.set(7, moCommonFunction.setdate(moSharePref.getH8()));
            }

        }

        binding.Vspinner9.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH9())) {
            if (moSharePref.getH9().equals(" ")) {
                binding.Vspinner9.setSelection(26);
                arrayList.set(8, moCommonFunction.setdate("SPACE"));
            } else {
                int val9 = tokenList.indexOf(moSharePref.getH9());
                binding.Vspinner9.setSelection(val9);
                arrayList.set(8, moCommonFunction.setdate(moSharePref.getH9()));
            }

        }

        binding.Vspinner10.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH10())) {
            if (moSharePref.getH10().equals(" ")) {
                binding.Vspinner10.setSelection(26);
                arrayList.set(9, moCommonFunction.setdate("SPACE"));
            } else {
                int val10 = tokenList.indexOf(moSharePref.getH10());
                binding.Vspinner10.setSelection(val10);
                arrayList.set(9, moCommonFunction.setdate(moSharePref.getH10()));
            }

        }

        binding.Vspinner11.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH11())) {
            if (moSharePref.getH11().equals(" ")) {
                binding.Vspinner11.setSelection(26);
                arrayList.set(10, moCommonFunction.setdate("SPACE"));
            } else {
                int val11 = tokenList.indexOf(moSharePref.getH11());
                binding.Vspinner11.setSelection(val11);
                arrayList.set(10, moCommonFunction.setdate(moSharePref.getH11()));
            }

        }

        binding.Vspinner12.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH12())) {
            if (moSharePref.getH12().equals(" ")) {
                binding.Vspinner12.setSelection(26);
                arrayList.set(11, moCommonFunction.setdate("SPACE"));
            } else {
                int val12 = tokenList.indexOf(moSharePref.getH12());
                binding.Vspinner12.setSelection(val12);
                arrayList.set(11, moCommonFunction.setdate(moSharePref.getH12()));
            }

        }

        binding.Vspinner13.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH13())) {
            if (moSharePref.getH13().equals(" ")) {
                binding.Vspinner13.setSelection(26);
                arrayList.set(12, moCommonFunction.setdate("SPACE"));
            } else {
                int val13 = tokenList.indexOf(moSharePref.getH13());
                binding.Vspinner13.setSelection(val13);
                arrayList.set(12, moCommonFunction.setdate(moSharePref.getH13()));
            }


        }

        binding.Vspinner14.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH14())) {
            if (moSharePref.getH14().equals(" ")) {
                binding.Vspinner14.setSelection(26);
                arrayList.set(13, moCommonFunction.setdate("SPACE"));
            } else {
                int val14 = tokenList.indexOf(moSharePref.getH14());
                binding.Vspinner14.setSelection(val14);
                arrayList.set(13, moCommonFunction.setdate(moSharePref.getH14()));
            }

        }
        binding.Vspinner15.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH15())) {
            if (moSharePref.getH15().equals(" ")) {
                binding.Vspinner15.setSelection(26);
                arrayList.set(14, moCommonFunction.setdate("SPACE"));
            } else {
                int val15 = tokenList.indexOf(moSharePref.getH15());
                binding.Vspinner15.setSelection(val15);
                arrayList.set(14, moCommonFunction.setdate(moSharePref.getH15()));
            }

        }

        // This is the last slot, index 15, the highest index that printDateH and the format
        // builders read.
        binding.Vspinner16.setAdapter(mAdapterCustom);
        if (!TextUtils.isEmpty(moSharePref.getH16())) {
            if (moSharePref.getH16().equals(" ")) {
                binding.Vspinner16.setSelection(26);
                arrayList.set(15, moCommonFunction.setdate("SPACE"));
            } else {
                int val16 = tokenList.indexOf(moSharePref.getH16());
                binding.Vspinner16.setSelection(val16);
                arrayList.set(15, moCommonFunction.setdate(moSharePref.getH16()));
            }

        }

        // Runs only after every spinner has its adapter, because firstinitH selects rows on them.
        firstinitH();
      binding.rlProgresslayout.setVisibility(View.GONE);
    }

    /**
     * When the horizontal flag is set, it is cleared if any of H1..H16 holds text. Only when all
     * sixteen are empty does the default layout below apply.
     */
    void firstinitH() {
        if (moSharePref.getHorizontal()) {
            if (!TextUtils.isEmpty(moSharePref.getH1()) || !TextUtils.isEmpty(moSharePref.getH2()) || !TextUtils.isEmpty(moSharePref.getH3()) || !TextUtils.isEmpty(moSharePref.getH4())
                    || !TextUtils.isEmpty(moSharePref.getH5()) || !TextUtils.isEmpty(moSharePref.getH6()) || !TextUtils.isEmpty(moSharePref.getH7()) || !TextUtils.isEmpty(moSharePref.getH8())
                    || !TextUtils.isEmpty(moSharePref.getH9()) || !TextUtils.isEmpty(moSharePref.getH10()) || !TextUtils.isEmpty(moSharePref.getH11()) || !TextUtils.isEmpty(moSharePref.getH12())
                    || !TextUtils.isEmpty(moSharePref.getH13()) || !TextUtils.isEmpty(moSharePref.getH14()) || !TextUtils.isEmpty(moSharePref.getH15()) || !TextUtils.isEmpty(moSharePref.getH16()))
                moSharePref.setHorizontal(false);

            if (moSharePref.getHorizontal()) {

                // Default horizontal layout
                binding.Vspinner1.setSelection(6);
                // The default rows resolve to dd, /, MM, /, yyyy, SPACE, HH, :, mm, SPACE, a
                // across spinners 1 to 11. This gives the pattern "dd/MM/yyyy HH:mm a", with
                // spinners 12 to 16 left unselected.
                binding.Vspinner5.setSelection(14);
                binding.Vspinner7.setSelection(16);
                binding.Vspinner8.setSelection(21);
                binding.Vspinner9.setSelection(18);
                binding.Vspinner11.setSelection(20);
                binding.Vspinner10.setSelection(26);
                binding.Vspinner6.setSelection(26);
                binding.Vspinner4.setSelection(22);
                binding.Vspinner3.setSelection(9);
                binding.Vspinner2.setSelection(22);

            }

        }
    }


    /**
     * Select saves, back runs the change check, and the clear button resets all sixteen slots.
     */
    void onclicks() {
        binding.toolbar.toolbarSelect.setOnClickListener(this);
        binding.toolbar.toolbarBack.setOnClickListener(this);
        binding.clearLine.setOnClickListener(this);
    }

    /**
     * Appends exactly sixteen entries to each list, so indices 0 to 15 become valid targets for
     * set(). Calling it again would add sixteen more entries after them.
     */
    void initialH() {
//    ADDING STRING TO ARRATLIST;
        arrayList.add(Htextview1);
        arrayList.add(Htextview2);
        arrayList.add(Htextview3);
        arrayList.add(Htextview4);
        arrayList.add(Htextview5);
        arrayList.add(Htextview6);
        arrayList.add(Htextview7);
        arrayList.add(Htextview8);
        arrayList.add(Htextview9);
        arrayList.add(Htextview10);
        arrayList.add(Htextview11);
        arrayList.add(Htextview12);
        arrayList.add(Htextview13);
        arrayList.add(Htextview14);
        arrayList.add(Htextview15);
        arrayList.add(Htextview16);

//    ADDING STRING TO ARRAY LIST OF FORMAT
        arrayListFormat.add(Htextview1formate);
        arrayListFormat.add(Htextview2formate);
        arrayListFormat.add(Htextview3formate);
        arrayListFormat.add(Htextview4formate);
        arrayListFormat.add(Htextview5formate);
        arrayListFormat.add(Htextview6formate);
        arrayListFormat.add(Htextview7formate);
        arrayListFormat.add(Htextview8formate);
        arrayListFormat.add(Htextview9formate);
        arrayListFormat.add(Htextview10formate);
        arrayListFormat.add(Htextview11formate);
        arrayListFormat.add(Htextview12formate);
        arrayListFormat.add(Htextview13formate);
        arrayListFormat.add(Htextview14formate);
        arrayListFormat.add(Htextview15formate);
        arrayListFormat.add(Htextview16formate);

    }

    /**
     * A single listener serves all sixteen spinners; onItemSelected tells them apart by view id.
     */
    private void onClicksH() {
        binding.Vspinner1.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner2.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner3.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner4.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner5.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner6.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner7.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner8.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner9.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner10.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner11.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner12.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner13.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner14.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner15.setOnItemSelectedListener(HorizontalCustomDate.this);
        binding.Vspinner16.setOnItemSelectedListener(HorizontalCustomDate.this);

    }

//  SET EACH SPINNER STRING ADDING FORMAT;

    void setlistH(int p, String value) {
        // p is the zero-based slot. ArrayList.set throws when p is not below the list's current
        // size.
        arrayList.set(p, value);
    }

    /**
     * Must receive the same index as setlistH so the preview and the pattern stay aligned slot by
     * slot.
     */
    void setlistHFormat(int p, String value) {
        arrayListFormat.set(p, value);
    }

//    PRINT ALL SPINNER VALUES TO STRING:

    void printDateH() {
        // Joins slots 0 to 15 in order and skips null or empty pieces, then shows the result in
        // tvDateString1. For example, slots "05", "/", null, "03" display as "05/03".
        StringBuilder strDate = new StringBuilder();
        for (int i = 0; i <= 15; i++) {
            Log.e("TAG", "printDateH: " + arrayList.get(i));
            if (!TextUtils.isEmpty(arrayList.get(i))) {

                strDate.append(arrayList.get(i));

            }
        }
        if (!android.text.TextUtils.isEmpty(strDate.toString())) {
            binding.tvDateString1.setText(strDate.toString());

        } else {
            binding.tvDateString1.setText("");
        }

    }

//    RETURN DATE TIME STRING WITHOUT DOLLER FORMAT;
    String setformatH() {
        // Joins the non-empty pattern pieces with no separator, so "dd", "/", "MM" becomes
        // "dd/MM". save uses this string for the duplicate check and as the plain format.
        StringBuilder strDateFormat = new StringBuilder();
        for (int i = 0; i <= 15; i++) {
            if (!android.text.TextUtils.isEmpty(arrayListFormat.get(i))) {
                strDateFormat.append(arrayListFormat.get(i));
            }
        }

        return strDateFormat.toString();
    }

    //    RETURN DATE TIME STRING WITH DOLLER FORMAT;
    String setformatH_dollar() {
        // Appends '#' after each non-empty piece, so "dd", "/", "MM" becomes "dd#/#MM#".
        // String.split in setprefDate drops the trailing empty piece, so the round trip gives back
        // the same three pieces.
        StringBuilder strDateFormat = new StringBuilder();
        for (int i = 0; i <= 15; i++) {
            if (!android.text.TextUtils.isEmpty(arrayListFormat.get(i))) {
                strDateFormat.append(arrayListFormat.get(i)+'#');
            }
        }

        return strDateFormat.toString();
    }

    /**
     * Fires for user picks and also for selections made in code, such as setSelection during setup
     * or reset. "CLEAR ALL" resets every slot. Any other row writes its converted preview and
     * pattern into the slot owned by the reporting spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
//    SPINNER ONCLICK LISTER:
        String mString_;
        String fString;
        // The view id of the reporting spinner decides which of the sixteen slots is written.
        int spinner = parent.getId();


            // The check matches label text, which is row 28. CLEAR and the separators fall through
            // to the normal slot update.
            if (labelList.get(position).equals("CLEAR ALL")) {
                clearALLH();
            } else {
                // The display label from labelList is passed here, not the raw token from
                // tokenList.
                mString_ = moCommonFunction.setdate(labelList.get(position));
                fString = moCommonFunction.getFormat(labelList.get(position));
                // Vspinner1..Vspinner16 map to slots 0..15. An id not in this chain leaves both
                // lists unchanged, but the preview and patterns below are still rebuilt.
                if (spinner == R.id.Vspinner1) {
                    setlistH(0, mString_);
                    setlistHFormat(0, fString);
                } else if (spinner == R.id.Vspinner2) {
                    setlistH(1, mString_);
                    setlistHFormat(1, fString);
                } else if (spinner == R.id.Vspinner3) {
                    setlistH(2, mString_);
                    setlistHFormat(2, fString);
                } else if (spinner == R.id.Vspinner4) {
                    setlistH(3, mString_);
                    setlistHFormat(3, fString);
                } else if (spinner == R.id.Vspinner5) {
                    setlistH(4, mString_);
                    setlistHFormat(4, fString);
                } else if (spinner == R.id.Vspinner6) {
                    setlistH(5, mString_);
                    setlistHFormat(5, fString);
                } else if (spinner == R.id.Vspinner7) {
                    setlistH(6, mString_);
                    setlistHFormat(6, fString);
                } else if (spinner
                        == R.id.Vspinner8) {
                    setlistH(7, mString_);
                    setlistHFormat(7, fString);
                } else if (spinner == R.id.Vspinner9) {
                    setlistH(8, mString_);
                    setlistHFormat(8, fString);
                } else if (spinner == R.id.Vspinner10) {
                    setlistH(9, mString_);
                    setlistHFormat(9, fString);
                } else if (spinner == R.id.Vspinner11) {
                    setlistH(10, mString_);
                    setlistHFormat(10, fString);
                } else if (spinner == R.id.Vspinner12) {
                    setlistH(11, mString_);
                    setlistHFormat(11, fString);
                } else if (spinner == R.id.Vspinner13) {
                    setlistH(12, mString_);
                    setlistHFormat(12, fString);
                } else if (spinner == R.id.Vspinner14) {
                    setlistH(13, mString_);
                    setlistHFormat(13, fString);
                } else if (spinner == R.id.Vspinner15) {
                    setlistH(14, mString_);
                    setlistHFormat(14, fString);
                } else if (spinner == R.id.Vspinner16) {
                    setlistH(15, mString_);
                    setlistHFormat(15, fString);

                }

                // Both patterns are rebuilt after every slot change, so save always reads the
                // current selections.
                printDateH();
                stCustomFormatHorizontalCustom = setformatH();
                stCustomFormatHorizontalCustom_Dollar = setformatH_dollar();

            }

    }

    /**
     * No action; the slot keeps its previous piece.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //    CLEAER ALL METHOD
    void clearALLH() {

        // All thirty-two per-slot fields become "". The inserts below then push sixteen empty
        // entries into each list.
        Htextview1 = "";
        Htextview2 = "";
        Htextview3 = "";
        Htextview4 = "";
        Htextview5 = "";
        Htextview6 = "";
        Htextview7 = "";
        Htextview8 = "";
        Htextview9 = "";
        Htextview10 = "";
        Htextview11 = "";
        Htextview12 = "";
        Htextview13 = "";
        Htextview14 = "";
        Htextview15 = "";
        Htextview16 = "";

        Htextview1formate = "";
        Htextview2formate = "";
        Htextview3formate = "";
        Htextview4formate = "";
        Htextview5formate = "";
        Htextview6formate = "";
        Htextview7formate = "";
        Htextview8formate = "";
        Htextview9formate = "";
        Htextview10formate = "";
        Htextview11formate = "";
        Htextview12formate = "";
        Htextview13formate = "";
        Htextview14formate = "";
        Htextview15formate = "";
        Htextview16formate = "";

//    ADD ALL STRING TO ARRATLIST;
        arrayList.add(0, "");
        // Together with the call above, add(index, value) inserts rather than replaces. Indices 0
        // to 15 become the new empty entries and earlier entries move to 16 and beyond. printDateH
        // and the format builders read only 0 to 15, so they now see sixteen empty slots.
        arrayList.add(1, Htextview2);
        arrayList.add(2, Htextview3);
        arrayList.add(3, Htextview4);
        arrayList.add(4, Htextview5);
        arrayList.add(5, Htextview6);
        arrayList.add(6, Htextview7);
        arrayList.add(7, Htextview8);
        arrayList.add(8, Htextview9);
        arrayList.add(9, Htextview10);
        arrayList.add(10, Htextview11);
        arrayList.add(11, Htextview12);
        arrayList.add(12, Htextview13);
        arrayList.add(13, Htextview14);
        arrayList.add(14, Htextview15);
        arrayList.add(15, Htextview16);

//    ADD ALL STRING TO ARRAY LIST OF FORMAT
        arrayListFormat.add(0, Htextview1formate);
        arrayListFormat.add(1, Htextview2formate);
        arrayListFormat.add(2, Htextview3formate);
        arrayListFormat.add(3, Htextview4formate);
        arrayListFormat.add(4, Htextview5formate);
        arrayListFormat.add(5, Htextview6formate);
        arrayListFormat.add(6, Htextview7formate);
        arrayListFormat.add(7, Htextview8formate);
        arrayListFormat.add(8, Htextview9formate);
        arrayListFormat.add(9, Htextview10formate);
        arrayListFormat.add(10, Htextview11formate);
        arrayListFormat.add(11, Htextview12formate);
        arrayListFormat.add(12, Htextview13formate);
        arrayListFormat.add(13, Htextview14formate);
        arrayListFormat.add(14, Htextview15formate);
        arrayListFormat.add(15, Htextview16formate);


        // Every slot read is empty, so the preview text becomes "".
        printDateH();

        // Row 0 is the blank entry. It is disabled in the drop-down but can still be selected from
        // code.
        binding.Vspinner1.setSelection(0);
        binding.Vspinner2.setSelection(0);
        binding.Vspinner3.setSelection(0);
        binding.Vspinner4.setSelection(0);
        binding.Vspinner5.setSelection(0);
        binding.Vspinner6.setSelection(0);
        binding.Vspinner7.setSelection(0);
        binding.Vspinner8.setSelection(0);
        binding.Vspinner9.setSelection(0);
        binding.Vspinner10.setSelection(0);
        binding.Vspinner11.setSelection(0);
        binding.Vspinner12.setSelection(0);
        binding.Vspinner13.setSelection(0);
        binding.Vspinner14.setSelection(0);
        binding.Vspinner15.setSelection(0);
        binding.Vspinner16.setSelection(0);

    }

    /**
     * Toolbar back runs the change check, toolbar select saves, and the clear button resets all
     * slots.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.toolbar_back) {
            doBack();
        } else if (id == R.id.toolbar_select) {
            save();
        } else if (id == R.id.clear_line) {
            clearALLH();
        }
    }

    /**
     * Rejects a plain pattern that is empty or only spaces. Otherwise it either inserts a new
     * horizontal custom format or flags an existing one to the fragment, and then persists the
     * slot fields.
     */
    void save() {
        if (stCustomFormatHorizontalCustom.trim().length() > 0) {
            if (!TextUtils.isEmpty(stCustomFormatHorizontalCustom) && !TextUtils.isEmpty(stCustomFormatHorizontalCustom_Dollar)) {

                // The duplicate check looks only at the plain pattern, not the '#' form.
                if (!dateTimeDB.IsDateAvailable(stCustomFormatHorizontalCustom)) {
                    dateTimes_horizontal = dateTimeDB.getHorozontalNormal();
                    // The four numeric arguments match the values set on dateTime_ below: type 1,
                    // custom 1, selection 0, and position equal to the current count. With 4
                    // existing rows, the new row gets position 4, after them.
                    dateTimeDB.insetDate(stCustomFormatHorizontalCustom, stCustomFormatHorizontalCustom_Dollar, 1, 1, 0, dateTimes_horizontal.size());

                    // -1 means no row matched. dateTime_ then keeps its default id.
                    int id_ = dateTimeDB.getIdFromFormat(stCustomFormatHorizontalCustom);
                    DateTime dateTime_ = new DateTime();
                    if (id_ != -1) {
                        dateTime_.setDate_id(id_);
                    }
                    dateTime_.setDate_format(stCustomFormatHorizontalCustom);
                    dateTime_.setDate_format_(stCustomFormatHorizontalCustom_Dollar);
                    dateTime_.setDate_type(1);
                    dateTime_.setDate_custom(1);
                    dateTime_.setIsSelect(0);
                    dateTime_.setDate_pos(dateTimes_horizontal.size());

                    // Inserted at index 0 so the fragment shows the new format first when this
                    // activity closes.
                    DateTimeFormatFragment.singleItemListModels.add(0, dateTime_);
                    finish();

                } else {
                    // For an existing pattern, nothing is inserted. The fragment's static fields
                    // carry the pattern and a flag that it already exists.
                    DateTimeFormatFragment.DATETIMEAVAILABLEHORIZONTAL=stCustomFormatHorizontalCustom;
                    DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL=true;
                    Toast.makeText(this, getResources().getString(R.string.date_available), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
            else {
                // Reached only when the '#' form is empty, since the outer check already
                // guarantees the plain form has non-space text.
                Snackbar.make(binding.mainrlHorizontal, getResources().getString(R.string.error_null_dates), Snackbar.LENGTH_LONG).show();
            }
            // finish() only schedules closing, so SPSave still runs after either branch above.
            SPSave();
        } else {
            Toast.makeText(this, "Blank value / Only space not allowed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Writes the sixteen per-slot format fields to SP under one key per slot. Anything that reads
     * them must use these exact key strings, including the tenth as spelled.
     */
    private void SPSave() {

        SP.putStr(this, "Horizontal1", Htextview1formate);
        SP.putStr(this, "Horizontal2", Htextview2formate);
        SP.putStr(this, "Horizontal3", Htextview3formate);
        SP.putStr(this, "Horizontal4", Htextview4formate);
        SP.putStr(this, "Horizontal5", Htextview5formate);
        SP.putStr(this, "Horizontal6", Htextview6formate);
        SP.putStr(this, "Horizontal7", Htextview7formate);
        SP.putStr(this, "Horizontal8", Htextview8formate);
        SP.putStr(this, "Horizontal9", Htextview9formate);
        SP.putStr(this, "Horizonta110", Htextview10formate);
        SP.putStr(this, "Horizontal11", Htextview11formate);
        SP.putStr(this, "Horizontal12", Htextview12formate);
        SP.putStr(this, "Horizontal13", Htextview13formate);
        SP.putStr(this, "Horizontal14", Htextview14formate);
        SP.putStr(this, "Horizontal15", Htextview15formate);
        SP.putStr(this, "Horizontal16", Htextview16formate);

    }


    /**
     * Closes directly only when editing an existing record whose plain pattern has not changed. A
     * new format, where dateTimeCurrent is null, always gets the dialog.
     */
    private void doBack() {
        if (dateTimeCurrent != null && stCustomFormatHorizontalCustom.equals(dateTimeCurrent.getDate_format())) {
            finish();

        } else {
            discardDialog();
        }

    }

    /**
     * Yes runs save, which may itself finish the activity or only show a message. No clears the
     * fragment's "already exists" flag and closes without saving.
     */
    public void discardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.discard_message));

        builder.setPositiveButton(getResources().getString(R.string.yes_c_), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                /************** Yes, With dialog changes ************************/
                save();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no_c_), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                /************** NO, Cancel dialog changes ************************/
                DateTimeFormatFragment.ISDATETIMEAVAILABLEHORIZONTAL = false;
                // dismiss still runs after finish, because finish only schedules closing.
                finish();
                dialog.dismiss();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Loads a '#'-separated pattern into preference slots H1..H16, piece i going to slot i+1. For
     * example, "dd#/#MM" sets H1 "dd", H2 "/", H3 "MM" and leaves H4..H16 null. Pieces beyond the
     * sixteenth are ignored.
     */
    void setprefDate(String s) {

        // split takes a regex, and '#' has no special meaning there. Trailing empty strings are
        // dropped, so a trailing '#' adds no slot. An empty input yields one empty piece, which
        // later isEmpty checks skip.
        String ary[] = s.split("#");
        // All slots are cleared first so a shorter pattern does not keep pieces left from a longer
        // earlier one.
        moSharePref.setH1(null);
        moSharePref.setH2(null);
        moSharePref.setH3(null);
        moSharePref.setH4(null);
        moSharePref.setH5(null);
        moSharePref.setH6(null);
        moSharePref.setH7(null);
        moSharePref.setH8(null);
        moSharePref.setH9(null);
        moSharePref.setH10(null);
        moSharePref.setH11(null);
        moSharePref.setH12(null);
        moSharePref.setH13(null);
        moSharePref.setH14(null);
        moSharePref.setH15(null);
        moSharePref.setH16(null);
        // Each index is matched by exactly one branch, so the chain is a fixed map from ary[i] to
        // slot i+1.
        for (int i = 0; i < ary.length; i++) {
            if (i == 0)
                moSharePref.setH1(ary[0]);
            if (i == 1)
                moSharePref.setH2(ary[1]);
            if (i == 2)
                moSharePref.setH3(ary[2]);
            if (i == 3)
                moSharePref.setH4(ary[3]);
            if (i == 4)
                moSharePref.setH5(ary[4]);
            if (i == 5)
                moSharePref.setH6(ary[5]);
            if (i == 6)
                moSharePref.setH7(ary[6]);
            if (i == 7)
                moSharePref.setH8(ary[7]);
            if (i == 8)
                moSharePref.setH9(ary[8]);
            if (i == 9)
                moSharePref.setH10(ary[9]);
            if (i == 10)
                moSharePref.setH11(ary[10]);
            if (i == 11)
                moSharePref.setH12(ary[11]);
            if (i == 12)
                moSharePref.setH13(ary[12]);
            if (i == 13)
                moSharePref.setH14(ary[13]);
            if (i == 14)
                moSharePref.setH15(ary[14]);
            if (i == 15)
                moSharePref.setH16(ary[15]);


        }

    }
}
