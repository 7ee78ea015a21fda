/*
 * Bottom pop-up with a seek bar for the palette's stroke width. It starts at the fragment's
 * current width, and each move writes the new width back to the fragment and updates the label.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.fragment.PaletteFragment;

public class BrushDialog extends CustomDialog {

    public BrushDialog(Context context) {
        super(context);
        View view = inflate(R.layout.dialog_brush);
        final TextView tvWidth = (TextView) view.findViewById(R.id.tv_width);
        SeekBar sbWidth = (SeekBar) view.findViewById(R.id.sb_width);
        // Thumb and label start from the current width; for example, a width of 5 puts the thumb
        // at 5 and shows 5 in the label.
        int width = PaletteFragment.getInstance().getStrokeWidth();
        tvWidth.setText("画笔粗细:" + width);
        sbWidth.setProgress(width);
        sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1, so the width never drops below 1; dragging to 0 sets
                // and shows 1, not 0.
                int width = Math.max(progress, 1);
                PaletteFragment.getInstance().setStrokeWidth(width);
                tvWidth.setText("画笔粗细:" + width);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
