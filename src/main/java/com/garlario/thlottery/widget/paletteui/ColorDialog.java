/*
 * Picks the palette's stroke colour from either a swatch or a typed value and normalises it to
 * #RRGGBB. It then hands the colour to the palette fragment, which also tints its hint image and
 * closes the dialog.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlario.thlottery.R;
import com.garlario.thlottery.fragment.PaletteFragment;
import com.garlario.thlottery.util.T;

/**
 * Swatches carry their colour in their tag; a typed colour is applied with the confirm button.
 */
public class ColorDialog extends CustomDialog implements View.OnClickListener {

    private final EditText etColor;

    public ColorDialog(Context context) {
        super(context);
        View view = inflate(R.layout.dialog_color);
        etColor = (EditText) view.findViewById(R.id.et_color);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        ViewGroup colors = (ViewGroup) view.findViewById(R.id.ll_colors);
        // Every direct child of the swatch row gets this listener, so each one must carry a colour
        // string in its tag.
        for (int i = 0; i < colors.getChildCount(); i++) {
            colors.getChildAt(i).setOnClickListener(this);
        }
    }

    public void setColorEditTextHint(String hint) {
        etColor.setHint(hint);
    }

    @Override
    public void onClick(View v) {
        // The confirm button reads the text box; any other clicked view is treated as a swatch.
        String color = v.getId() == R.id.tv_ok ? etColor.getText().toString().trim() : (String) v.getTag();
        try {
            // Alpha is dropped and the hex is upper-cased to six digits; for example, "red" and
            // "#80ff0000" both become #FF0000.
            color = String.format("#%06X", Color.parseColor(color) & 0xFFFFFF);
        } catch (RuntimeException e) {
            T.showShort(context, "颜色无效,例如#FF0000");
            return;
        }
        PaletteFragment fragment = PaletteFragment.getInstance();
        fragment.setStrokeColor(color);
        fragment.imageHint(R.drawable.shape_palette_circle, color);
        fragment.dismissColorDialog();
    }
}
