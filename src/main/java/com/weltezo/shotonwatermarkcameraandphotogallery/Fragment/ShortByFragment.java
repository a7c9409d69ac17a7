/*
 * Lets the user edit a name and a tag, switch a stamp on or off, and manage a stored list of tags,
 * saving them through LoadClassData and SharedPreferenceClass. onCreateView fills the two fields
 * from LoadClassData.GSB and LoadClassData.GBYTAG. It also wires a tag picker: the list stored
 * under SharedPreferenceClass.KEY_SHOTBY_LIST is shown in a RecyclerView panel made of
 * spinner_card and card_handle. onResume registers a back handler with HomeActivity and onPause
 * clears it, so back presses reach this screen only while it is resumed. Leaving by back or
 * toolbar_back goes through confirmSaveChange, which saves or discards edits; the FAB instead
 * copies the unsaved values into the static fields and opens StampPreviewFragment. Adding a tag,
 * picking one and deleting one each rebuild the list adapter from the current list.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector;

import java.util.ArrayList;

public class ShortByFragment extends Fragment implements View.OnClickListener
{
    private View view;
    private TextView mTextViewToolbarTitle;
    private ImageView mToolbarImageViewNav, mToolbarImageViewSelect;
    private SwitchCompat mSwitchToggle;
    /**
     * Built fresh in onResume and handed to HomeActivity under the key "shotby". It is set to null
     * in onPause and after each popBackStack.
     */
    private HomeActivity.OnBackPressedListener onBackPressedListener;
    private RelativeLayout relative_toggle, add_tag_shotby_rl;
    private LinearLayout lay_main;
    private EditText mEditTextShortBy, edittext_shortby_Tag;
    public ProgressDialog mProgressDialog;
    TextView textview_contact_support_title;
    private FloatingActionButton fab;
    private ConnectionDetector mConnectionDetector = new ConnectionDetector();
    /**
     * Holds the typed name while the preview is open. callFragmentPreview copies the name field
     * into it, and each exit through back, toolbar_back or toolbar_select restores "demoshotby".
     * Being static, the value outlives this fragment instance.
     */
    public static String shotbystatic="demoshotby";
    /**
     * Same as shotbystatic but for the tag field, with "demoshotbyTag" as the value restored on
     * exit.
     */
    public static String shotbystaticTag="demoshotbyTag";
    /**
     * spinner_card and card_handle are always shown and hidden together. Both being VISIBLE means
     * the tag list panel is open, which the back handler and toolbar_back check first.
     */
    CardView spinner_card;
    RecyclerView shotby_tag_rc;
    RelativeLayout card_handle;
    private RelativeLayout mRelativeProgressBarAds;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Registers null under the same key so HomeActivity stops routing back presses here while
        // this screen is paused. onResume builds and registers a new listener.
        onBackPressedListener = null;
        ((HomeActivity) getActivity()).setOnBackPressedListener(onBackPressedListener,"shotby");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedState)
    {
        // Kept in a field because the back handler, onClick and confirmSaveChange later use its
        // window token to hide the keyboard and look up lay_main for snackbars.
        view=View.inflate(getContext(), R.layout.fragment_shot_by, null);

        mToolbarImageViewNav = view.findViewById(R.id.toolbar_back);
        mToolbarImageViewSelect = view.findViewById(R.id.toolbar_select);
        textview_contact_support_title = view.findViewById(R.id.textview_contact_support_title);
        // The select icon works as the save button, handled by the toolbar_select case in onClick.
        mToolbarImageViewSelect.setVisibility(View.VISIBLE);
        mSwitchToggle = view.findViewById(R.id.switch_on_off);
        mTextViewToolbarTitle = view.findViewById(R.id.toolbar_title);
        mEditTextShortBy = view.findViewById(R.id.edittext_shortby);
        edittext_shortby_Tag = view.findViewById(R.id.edittext_shortby_Tag);
        lay_main = view.findViewById(R.id.lay_main);
        relative_toggle = view.findViewById(R.id.relative_toggle);

        add_tag_shotby_rl = view.findViewById(R.id.add_tag_shotby_rl);
        add_tag_shotby_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips the dialog when the fragment has no activity or is being removed, since
                // the dialog builder needs the activity.
                if (getActivity() == null || isRemoving()) return;

                // The dialog opens first, then the panel behind it closes and focus returns to the
                // name field.
                AlertDialogAddShotby();

                card_handle.setVisibility(View.GONE);
                spinner_card.setVisibility(View.GONE);
                mEditTextShortBy.requestFocus();
                // The cursor goes to the trimmed length, not the raw length. For example, " ABC"
                // has trimmed length 3, so the cursor lands before the C rather than at the end.
                mEditTextShortBy.setSelection(mEditTextShortBy.getText().toString().trim().length());
            }
        });
        // These views are looked up after the listener above is set. That is fine because the
        // listener only reads them on a click, after onCreateView has assigned them.
        spinner_card = view.findViewById(R.id.spinner_card);
        card_handle = view.findViewById(R.id.card_handle);
        shotby_tag_rc = view.findViewById(R.id.shotby_tag_rc);
        // Size is not fixed because the adapter is replaced with lists of different lengths when
        // tags are added or deleted.
        shotby_tag_rc.setHasFixedSize(false);
        ViewCompat.setNestedScrollingEnabled(shotby_tag_rc, false);


        // Fields start from the stored values, trimmed. confirmSaveChange compares edits against
        // the same stored values to decide whether anything changed.
        mEditTextShortBy.setText(  LoadClassData.GSB(getActivity()).trim());
        edittext_shortby_Tag.setText(LoadClassData.GBYTAG(getActivity()).trim());

        mConnectionDetector = new ConnectionDetector();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        // Swallow drag gestures so the switch only toggles through clicks
        mSwitchToggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        });

        fab = view.findViewById(R.id.fab);




        // Tapping the handle closes the panel without changing the tag and puts focus back on the
        // name field.
        card_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                card_handle.setVisibility(View.GONE);
                spinner_card.setVisibility(View.GONE);
                mEditTextShortBy.requestFocus();
                mEditTextShortBy.setSelection(mEditTextShortBy.getText().toString().trim().length());

            }
        });
        // Opening the tag panel hides the keyboard, shows the panel and reads the stored list
        // fresh. It then builds an adapter that highlights the tag currently in the field.
        edittext_shortby_Tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


                card_handle.setVisibility(View.VISIBLE);
                spinner_card.setVisibility(View.VISIBLE);
                shotby_tag_rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                ArrayList<String> strings = SharedPreferenceClass.getStoreStringArrayList(getActivity(), SharedPreferenceClass.KEY_SHOTBY_LIST);

                // A null list shows the error toast, and the panel stays open with whatever
                // adapter it had before.
                if(strings!=null) {
                    shotby_tag_rc.setAdapter(new shotbyList(getActivity(), strings, edittext_shortby_Tag.getText().toString().trim()));
                    // indexOf returns -1 for a missing tag, and the check needs a value above 0,
                    // so it only scrolls for a tag after the first row. For example, in [NONE, A,
                    // B] with B in the field, the index is 2 and the list scrolls to row 2.
                    int intposition = strings.indexOf(edittext_shortby_Tag.getText().toString().trim());
                    if(intposition>0){
                        shotby_tag_rc.scrollToPosition(intposition);
                    }

                }else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Repeats the click path on focus gain. A first tap on an unfocused EditText may only move
        // focus without firing onClick, so this still opens the panel.
        edittext_shortby_Tag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the root view's window token, while the click handler uses the tapped
                    // view's; both belong to the same window.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    card_handle.setVisibility(View.VISIBLE);
                    spinner_card.setVisibility(View.VISIBLE);
                    shotby_tag_rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                    ArrayList<String> strings = SharedPreferenceClass.getStoreStringArrayList(getActivity(), SharedPreferenceClass.KEY_SHOTBY_LIST);

                    if(strings!=null) {
                        shotby_tag_rc.setAdapter(new shotbyList(getActivity(), strings, edittext_shortby_Tag.getText().toString().trim()));
                        int intposition = strings.indexOf(edittext_shortby_Tag.getText().toString().trim());
                    if(intposition>0){
                        shotby_tag_rc.scrollToPosition(intposition);
                    }

                    }else
                    {
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        mConnectionDetector = new ConnectionDetector();

        // The FAB only rejects an empty name; unlike the save paths, it does not run the wordGet
        // placeholder check. Edits are not saved through LoadClassData here, only handed to the
        // preview.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (TextUtils.isEmpty(mEditTextShortBy.getText().toString().trim())) {
                    Snackbar.make(lay_main, "Please enter name.", Snackbar.LENGTH_LONG).show();
                } else {
                    // Sets "isFromShotBy" and "newShotBy" before navigating. onResume sets
                    // "isFromShotBy" back to false when this screen resumes after the preview is
                    // popped.
                    SharedPreferenceClass.setBoolean(getActivity(),"isFromShotBy",true);
                    SharedPreferenceClass.setString(getActivity(),"newShotBy",mEditTextShortBy.getText().toString().trim());
                    callFragmentPreview(StampPreviewFragment.newInstance(LoadClassData.GP(getActivity()), false), getContext().getResources().getString(R.string.stamp_preview));
                }
            }
        });

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A new listener is made on each resume. With the panel open, the first back press only
        // closes it; the next one reaches confirmSaveChange.
        onBackPressedListener=new HomeActivity.OnBackPressedListener() {
            @Override
            public void doBack() {

                if (card_handle.getVisibility() == View.VISIBLE || spinner_card.getVisibility() == View.VISIBLE) {

                    card_handle.setVisibility(View.GONE);
                    spinner_card.setVisibility(View.GONE);
                    mEditTextShortBy.requestFocus();
                    mEditTextShortBy.setSelection(mEditTextShortBy.getText().toString().trim().length());

                } else {

                    // Guards the save-or-discard path, since getContext and getActivity return
                    // null once the fragment is detached.
                    if (getActivity()!=null && isAdded()) {

                        // Defaults are restored before leaving, so the static fields no longer
                        // carry the text copied by callFragmentPreview.
                        shotbystatic = "demoshotby";
                        shotbystaticTag = "demoshotbyTag";

                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        confirmSaveChange();
                    }
                }

            }
        };

        ((HomeActivity) getActivity()).setOnBackPressedListener(onBackPressedListener,"shotby");

        // Both flags are cleared on every resume, including the return from the preview.
        SharedPreferenceClass.setBoolean(getActivity(),"isFromShotOn",false);
        SharedPreferenceClass.setBoolean(getActivity(),"isFromShotBy",false);

        mTextViewToolbarTitle.setText(getString(R.string.home_shot_by));
        // The switch and title are refreshed from storage on each resume. For example, a stored
        // true checks the switch and appends " On" to the home_shot_by string.
        if (LoadClassData.GSBT(getActivity())) {
            mSwitchToggle.setChecked(true);
            textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " On");
        } else {
            mSwitchToggle.setChecked(false);
            textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " Off");
        }

        // These listeners are attached again on each resume. A view holds one click listener, so
        // setting it again replaces the old one rather than adding another.
        mSwitchToggle.setOnClickListener(this);
        relative_toggle.setOnClickListener(this);
        mToolbarImageViewNav.setOnClickListener(this);
        mToolbarImageViewSelect.setOnClickListener(this);

        // Ads are requested only when LoadClassData.FO returns true and check_internet reports a
        // connection. Otherwise the native ad card is hidden.
        if (LoadClassData.FO(getActivity()) && mConnectionDetector.check_internet(getContext())) {

            CommonFunction commonFunction = new CommonFunction();
            FrameLayout framelayout_home_ads = view.findViewById(R.id.framelayout_home_ads);
            ProgressBar progressBar = view.findViewById(R.id.progressbar);
            FrameLayout big_banner_framelayout_detail_ads = view.findViewById(R.id.big_banner_framelayout_detail_ads);
            CardView native_Ads_card = view.findViewById(R.id.native_Ads_card);


            commonFunction.refreshAd(getActivity(), framelayout_home_ads);
            commonFunction.bigbannerrefreshAd(getActivity(), progressBar, big_banner_framelayout_detail_ads, native_Ads_card, "ca-app-pub-0000000000000000/0000000000");

        } else {
            CardView native_Ads_card = view.findViewById(R.id.native_Ads_card);
            native_Ads_card.setVisibility(View.GONE);
        }
    }


    /**
     * Leaves the screen at once when nothing changed. Otherwise it asks whether to save, with Yes
     * saving valid input and No discarding the edits.
     */
    private void confirmSaveChange()
    {
        // The comparison ignores case, so changing "studio" to "STUDIO" counts as no change and
        // leaves without saving.
        if (mEditTextShortBy.getText().toString().trim().equalsIgnoreCase(LoadClassData.GSB(getActivity())) && edittext_shortby_Tag.getText().toString().trim().equalsIgnoreCase(LoadClassData.GBYTAG(getActivity()))) {

            getActivity().getSupportFragmentManager().popBackStack();
            onBackPressedListener = null;
        } else {
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(getContext());
            // Not cancelable, so touching outside or pressing back cannot close the dialog; only
            // Yes or No can.
            aBuilder.setCancelable(false);
            aBuilder.setMessage(getContext().getResources().getString(R.string.discard_message));
            aBuilder.setPositiveButton(getResources().getString(R.string.yes_c_), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Yes rejects an empty name or the placeholder with a snackbar and stays on
                    // this screen. AlertDialog still closes after the button, so another back
                    // press is needed to bring the question back.
                    if (TextUtils.isEmpty(mEditTextShortBy.getText().toString().trim())) {
                        Snackbar.make(lay_main, "Please enter name.", Snackbar.LENGTH_LONG).show();
                    } else if (wordGet(mEditTextShortBy.getText().toString().trim())) {
                        Snackbar.make(view.findViewById(R.id.lay_main), "Please enter your name.", Snackbar.LENGTH_LONG).show();
                    } else {
                        // The tag is saved before the name, both trimmed, and only then is the
                        // back stack popped.
                        LoadClassData.BYTAG(getActivity(),edittext_shortby_Tag.getText().toString().trim());
                        LoadClassData.SSB(getActivity(), mEditTextShortBy.getText().toString().trim());

                        getActivity().getSupportFragmentManager().popBackStack();
                        onBackPressedListener = null;
                    }
                }
            });
            aBuilder.setNegativeButton(getContext().getResources().getString(R.string.no_c_), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // No pops without writing anything, so the stored name and tag keep their old
                    // values.
                    getActivity().getSupportFragmentManager().popBackStack();
                    onBackPressedListener = null;
                }
            });

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();
        }
    }


    @Override
    public void onClick(View view) {

        // The keyboard is hidden before any case runs, so every click handled here leaves it
        // closed.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.toolbar_back:

                // Unlike the back handler, which stops after closing an open panel, toolbar_back
                // closes it and carries on to confirmSaveChange in the same click.
                if (card_handle.getVisibility() == View.VISIBLE) {

                    card_handle.setVisibility(View.GONE);
                    spinner_card.setVisibility(View.GONE);
                    mEditTextShortBy.requestFocus();
                    mEditTextShortBy.setSelection(mEditTextShortBy.getText().toString().trim().length());

                }

                shotbystatic = "demoshotby";
                shotbystaticTag = "demoshotbyTag";

                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                }
                confirmSaveChange();

                break;

            case R.id.toolbar_select:

                shotbystatic = "demoshotby";
                shotbystaticTag = "demoshotbyTag";

                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                }

                // Saving needs a non-empty name that wordGet does not flag. For example, "YOUR
                // NAME" shows the snackbar and nothing is stored.
                if (TextUtils.isEmpty(mEditTextShortBy.getText().toString().trim())) {
                    Snackbar.make(this.view.findViewById(R.id.lay_main), "Please enter name.", Snackbar.LENGTH_LONG).show();
                } else if (wordGet(mEditTextShortBy.getText().toString().trim())) {
                    Snackbar.make(this.view.findViewById(R.id.lay_main), "Please enter name.", Snackbar.LENGTH_LONG).show();
                } else {
                    imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);

                    LoadClassData.BYTAG(getActivity(),edittext_shortby_Tag.getText().toString().trim());
                    LoadClassData.SSB(getActivity(),mEditTextShortBy.getText().toString().trim());

                    // After saving, the move away from this screen is left to the activity's back
                    // handling instead of popping the stack here.
                    getActivity().onBackPressed();
                }
                break;

            // By the time the click listener runs, SwitchCompat has already flipped its checked
            // state, so shotbyToggle stores the new state.
            case R.id.switch_on_off:
                shotbyToggle();
                break;

            // Tapping the row flips the switch in code. setChecked does not call the switch's
            // click listener, so shotbyToggle does not also run.
            case R.id.relative_toggle:
                if (!mSwitchToggle.isChecked()) {
                    textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " On");
                    LoadClassData.SSBT(getActivity(),true);
                    mSwitchToggle.setChecked(true);
                } else {
                    textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " Off");
                    LoadClassData.SSBT(getActivity(),false);
                    mSwitchToggle.setChecked(false);
                }
                break;

        }
    }

    /**
     * Stores the switch's current state through LoadClassData.SSBT, updates the title to match,
     * and returns that state.
     */
    private boolean shotbyToggle() {
        try {
            if (mSwitchToggle.isChecked()) {
                LoadClassData.SSBT(getActivity(),true);
                textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " On");

            } else {
                textview_contact_support_title.setText(getResources().getString(R.string.home_shot_by) + " Off");
                LoadClassData.SSBT(getActivity(),false);
            }
        } catch (Exception e) {
        }
        return mSwitchToggle.isChecked();
    }

    private void callFragmentPreview(Fragment aFragment, String aTag) {
        try {
            // The current texts are copied into the static fields before the transaction, so they
            // hold the unsaved edits while the preview is shown.
            shotbystatic=mEditTextShortBy.getText().toString().trim();
                    shotbystaticTag=edittext_shortby_Tag.getText().toString().trim();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            // replace with addToBackStack means popping the preview restores this fragment and
            // runs its onResume again.
            transaction.replace(R.id.frame_container, aFragment, aTag);
            transaction.addToBackStack(null);
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // but the transaction can be lost if the activity is then recreated.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e("callFragment", "callFragmentPreview: " + e.getMessage());
        }
    }

    // True when the text is still the "YOUR NAME" placeholder
    boolean wordGet(String aString) {
        // Splits on runs of whitespace. For example, "YOUR   NAME" gives two parts and returns
        // true, and "YOURNAME" gives one part and matches the second check. The match is
        // case-sensitive, so "your name" returns false.
        String[] mStrings = aString.split("\\s+");
        if (mStrings.length == 2) {
            if (mStrings[0].equals("YOUR") && mStrings[1].equals("NAME")) {
                return true;
            }
        } else {
            if (aString.equals("YOURNAME")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Shows a dialog for a new tag. A new tag is written into the tag field, appended to the
     * stored list and shown in a rebuilt adapter; a duplicate or empty entry only shows a snackbar
     * inside the dialog.
     */
    void AlertDialogAddShotby()
    {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogviewcs = inflater.inflate(R.layout.shotby_on_dialog, null);
        alertdialog.setView(dialogviewcs);

        ImageView cancel_dialog = dialogviewcs.findViewById(R.id.cancel_dialog);

        LinearLayout mainli_dialog = dialogviewcs.findViewById(R.id.mainli_dialog);
        final EditText edit_shotby_on_add = dialogviewcs.findViewById(R.id.edit_shotby_on_add);
        edit_shotby_on_add.requestFocus();
        TextInputLayout material_edit = dialogviewcs.findViewById(R.id.material_edit);
        edit_shotby_on_add.setHint("Add Tag");
        // The caps flag only asks the keyboard for capitals; lowercase text can still be entered.
        // The duplicate check below uses exact equals, so "abc" and "ABC" can both be added.
        edit_shotby_on_add.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        material_edit.setHint("Add Tag");
        Button edit_shotby_on_button = dialogviewcs.findViewById(R.id.edit_shotby_on_button);

        // The dialog is created before the listeners are attached so that they can dismiss it
        // through show.
        final AlertDialog show = alertdialog.create();
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                show.dismiss();
            }
        });

        edit_shotby_on_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String aTag = edit_shotby_on_add.getText().toString().trim();

                if (!TextUtils.isEmpty(aTag)) {

                    // The list is read fresh from preferences on each tap, so it includes tags
                    // deleted or added since the dialog opened.
                    ArrayList<String> frmshort = SharedPreferenceClass.getStoreStringArrayList(getActivity(), SharedPreferenceClass.KEY_SHOTBY_LIST);

                    boolean match = false;
                    for (String str : frmshort) {
                        if (str.equals(aTag)) {
                            match = true;
                            break;
                        }
                    }

                    if (match) {
                        Snackbar.make(mainli_dialog, "\"" + aTag + "\" tag is already added.", Snackbar.LENGTH_LONG).show();
                    } else {
                        // The new tag goes into the field first. Its trimmed text, which equals
                        // aTag, is then appended to the list.
                        edittext_shortby_Tag.setText(aTag);
                        mEditTextShortBy.requestFocus();


                        frmshort.add(edittext_shortby_Tag.getText().toString().trim());
                        // The list is saved before the adapter is rebuilt, so a later open of the
                        // panel reads the same list shown here.
                        SharedPreferenceClass.storeStringArrayList(getActivity(), SharedPreferenceClass.KEY_SHOTBY_LIST, frmshort);

                        if(frmshort!=null) {
                            shotby_tag_rc.setAdapter(new shotbyList(getActivity(), frmshort, edittext_shortby_Tag.getText().toString().trim()));
                            int intposition = frmshort.indexOf(edittext_shortby_Tag.getText().toString().trim());
                            if(intposition>0){
                                shotby_tag_rc.scrollToPosition(intposition);
                            }
                        }else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
                        }

                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        show.dismiss();
                    }
                } else {
                    Snackbar.make(mainli_dialog, "field is empty." , Snackbar.LENGTH_LONG).show();
                }
            }
        });
        // The dialog shows before the keyboard is forced open. requestFocus earlier has already
        // put the focus on the dialog's field.
        show.show();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }




    /**
     * Holds the passed list itself. currentTag is the tag to highlight.
     */
    public class shotbyList extends RecyclerView.Adapter<shotbyList.Viewholder>
    {

        /**
         * The adapter keeps its state in the three fields below. currentTag is compared with exact
         * equals, so callers pass the trimmed field text.
         */
        Context context;
        ArrayList<String> arrayList;
        String currentTag;

        shotbyList(Context context, ArrayList<String> tags, String currentTag) {
            this.context = context;
            arrayList=tags;
            this.currentTag=currentTag;
        }

        @Override
        public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Viewholder(LayoutInflater.from(context).inflate(R.layout.single_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Viewholder holder, final int position) {

            // The row text is set and then colored: the row whose text equals currentTag gets
            // colorPrimary and the others black.
            holder.single_item_text.setText(arrayList.get(position));

            if (currentTag.equals(arrayList.get(position))) {
                holder.single_item_text.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.single_item_text.setTextColor(context.getResources().getColor(R.color.black));
            }

            // Picking a row only changes the tag field and closes the panel. The choice is saved
            // through LoadClassData.BYTAG later, by save or by Yes in confirmSaveChange.
            holder.single_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    edittext_shortby_Tag.setText(arrayList.get(position));
                    card_handle.setVisibility(View.GONE);
                    spinner_card.setVisibility(View.GONE);

                    mEditTextShortBy.requestFocus();

                }
            });
            // A "NONE" row cannot be deleted; any other row opens the delete dialog. Returning
            // false leaves the long press marked as not consumed.
            holder.single_list_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if(!arrayList.get(position).equals("NONE")) {
                        deleteContent(arrayList.get(position).trim(), arrayList);
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Binds the text view and the row layout that receives the click and long-click listeners.
         */
        class Viewholder extends RecyclerView.ViewHolder {

            TextView single_item_text;
            RelativeLayout single_list_item;

            public Viewholder(View itemView) {
                super(itemView);

                single_item_text = itemView.findViewById(R.id.single_item_text);
                single_list_item = itemView.findViewById(R.id.single_list_item);
            }
        }
    }

    /**
     * Builds a new list without every entry equal to tag and saves it over KEY_SHOTBY_LIST. The
     * passed list is left unchanged, so the old adapter's data is not modified.
     */
    void deleteContent(String tag, ArrayList<String> arrayList) {

        ArrayList<String> afterdelet=new ArrayList<>();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setMessage("Do you want to delete tag \" "+tag+" \"");

        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes_c), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog,int id) {

                // For example, deleting A from [NONE, A, B] copies NONE and B, giving [NONE, B].
                for(int i=0;i<arrayList.size();i++){

                    if(!arrayList.get(i).equals(tag)){
                        afterdelet.add(arrayList.get(i));

                    }
                    // When the deleted tag is the one in the field, the field becomes "NONE" and
                    // the panel closes. That text then differs from the stored tag, so leaving
                    // afterwards brings up the discard question.
                    if(tag.equals(edittext_shortby_Tag.getText().toString().trim())){

                        edittext_shortby_Tag.setText("NONE");
                        mEditTextShortBy.requestFocus();
                        card_handle.setVisibility(View.GONE);
                        spinner_card.setVisibility(View.GONE);
                    }
                }

                // Only the list in preferences changes here; the tag stored through LoadClassData
                // stays as it was until the user saves.
                SharedPreferenceClass.storeStringArrayList(getActivity(),SharedPreferenceClass.KEY_SHOTBY_LIST,afterdelet);




                if(afterdelet!=null) {
                    shotby_tag_rc.setAdapter(new shotbyList(getActivity(), afterdelet, edittext_shortby_Tag.getText().toString().trim()));
                    int intposition = afterdelet.indexOf(edittext_shortby_Tag.getText().toString().trim());
                    if(intposition>0){
                        shotby_tag_rc.scrollToPosition(intposition);
                    }
                }else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
                }

                Log.e("::ok::", ""+tag);
                Log.e("::ok::", ""+ LoadClassData.GBYTAG(getActivity()));

                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_c), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.show();
    }

    static {
        // Runs once when the class is first initialized, before any instance exists. If the
        // library cannot be loaded, an UnsatisfiedLinkError is thrown.
        System.loadLibrary("Native");
    }


}
