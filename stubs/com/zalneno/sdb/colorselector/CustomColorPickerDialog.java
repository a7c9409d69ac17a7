// Local stand-in for com.zalneno.sdb.colorselector.CustomColorPickerDialog, a colour picker
// library (not the real library): an AlertDialog with hue, saturation and value seek bars over
// a preview of the colour, starting from the given colour.
package com.zalneno.sdb.colorselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.View;

public class CustomColorPickerDialog extends DialogFragment {

    public interface OnAmbilWarnaListener {
        void onOk(CustomColorPickerDialog dialog, int color, int alpha);

        void onCancel(CustomColorPickerDialog dialog);
    }

    private OnAmbilWarnaListener listener;
    private int color;
    private int alpha;
    private final float[] hsv = new float[3];
    private View preview;

    // The activity is not needed: the dialog gets it once shown.
    public static CustomColorPickerDialog newInstance(Activity activity, int color, int alpha,
                                                      OnAmbilWarnaListener listener) {
        CustomColorPickerDialog dialog = new CustomColorPickerDialog();
        dialog.color = color;
        dialog.alpha = alpha;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        Color.colorToHSV(color, hsv);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * density);
        layout.setPadding(padding, padding, padding, 0);

        preview = new View(activity);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, Math.round(96 * density)));

        addSeekBar(layout, "Hue", 360, Math.round(hsv[0]), 0);
        addSeekBar(layout, "Saturation", 100, Math.round(hsv[1] * 100), 1);
        addSeekBar(layout, "Value", 100, Math.round(hsv[2] * 100), 2);

        return new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    listener.onOk(this, color, alpha);
                    dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .create();
    }

    /**
     * Adds a labelled seek bar for one HSV component (0 hue in degrees, 1 saturation and 2 value
     * in percent); moving it changes the colour and the preview.
     */
    private void addSeekBar(LinearLayout layout, String label, int max, int progress, final int index) {
        TextView text = new TextView(layout.getContext());
        text.setText(label);
        layout.addView(text);
        SeekBar seekBar = new SeekBar(layout.getContext());
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                hsv[index] = index == 0 ? value : value / 100f;
                color = Color.HSVToColor(hsv);
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        layout.addView(seekBar);
    }
}
