/*
 * Lets the user pick the stamp text colour from a fixed palette. onViewCreated pairs the first
 * nineteen palette colours with nineteen swatch views, starts currentColor at the value V.A
 * returns and draws. A swatch tap only changes currentColor and redraws. Nothing is stored until
 * the tick, and both back and the tick leave through continueExecution.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.component.RoundImageView;
import com.weltezo.shotonwatermarkcameraandphotogallery.databinding.FragmentColorpaletteBinding;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;

/**
 * Stamp text colour, opened from AdvaceFragment. A tap marks a swatch; the tick stores its colour
 * through V.SA and goes back.
 */
public class StampColorPlatteFragment extends BaseFragment<FragmentColorpaletteBinding> {
    /**
     * Index i colours swatches[i], so the array needs at least nineteen entries or onViewCreated
     * throws.
     */
    private int[] colorPlate;
    private RoundImageView[] swatches;
    /**
     * Decides where the check is drawn and what the tick stores; it is held in memory only.
     */
    private int currentColor;

    @Override
    FragmentColorpaletteBinding getLayout() {
        return FragmentColorpaletteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        colorPlate = getResources().getIntArray(com.zalneno.sdb.colorselector.R.array.demo_colors);
        // Order matters: swatches[i] shows and selects colorPlate[i].
        swatches = new RoundImageView[]{binding.rivColor1, binding.rivColor2, binding.rivColor3,
                binding.rivColor4, binding.rivColor5, binding.rivColor6, binding.rivColor7,
                binding.rivColor8, binding.rivColor9, binding.rivColor10, binding.rivColor11,
                binding.rivColor12, binding.rivColor13, binding.rivColor14, binding.rivColor15,
                binding.rivColor16, binding.rivColor17, binding.rivColor18, binding.rivColor19};
        // The picker and recent-colour swatches belong to the logo palette only.
        binding.rivColor20.setVisibility(View.GONE);
        binding.rivColor21.setVisibility(View.GONE);
        // No string names this screen; the row in Advance reads the same.
        binding.toolbar.toolbarTitle.setText("Font Color");
        binding.toolbar.toolbarSelect.setVisibility(View.VISIBLE);
        // Back drops any swatch taps, because none of them were stored.
        binding.toolbar.toolbarBack.setOnClickListener(v -> continueExecution());
        binding.toolbar.toolbarSelect.setOnClickListener(v -> {
            V.SA(getActivity(), currentColor);
            continueExecution();
        });
        for (int i = 0; i < swatches.length; i++) {
            // A final copy is made per swatch, so each listener keeps its own colour.
            final int color = colorPlate[i];
            swatches[i].setOnClickListener(v -> {
                currentColor = color;
                drawSwatches();
            });
        }
        // Set before the first draw so the check starts on the stored colour. A colour that is not
        // in the palette shows no check.
        currentColor = V.A(getActivity());
        drawSwatches();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).setOnBackPressedListener(this::continueExecution, "fontcolor");
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) getActivity()).setOnBackPressedListener(null, "fontcolor");
    }

    @Override
    void continueExecution() {
        // getActivity() is null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Oval of the colour with the outer ring over it, and the check on the swatch of currentColor.
     */
    private void drawSwatches() {
        // All swatches are rebuilt each time, so the old check disappears as the new one is drawn.
        for (int i = 0; i < swatches.length; i++) {
            ShapeDrawable oval = new ShapeDrawable(new OvalShape());
            oval.getPaint().setColor(colorPlate[i]);
            Drawable ring = ResourcesCompat.getDrawable(getResources(), R.drawable.color_platte_outer_circle, null);
            // Colours are matched by value, so duplicate palette colours would all show the check.
            // Layers draw in array order, which puts the check on top.
            Drawable[] layers = colorPlate[i] == currentColor
                    ? new Drawable[]{oval, ring, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, null)}
                    : new Drawable[]{oval, ring};
            ViewCompat.setBackground(swatches[i], new LayerDrawable(layers));
        }
    }
}
