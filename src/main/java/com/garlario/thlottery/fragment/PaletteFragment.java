/*
 * Hosts a drawing canvas with a toolbar for save, clear, revoke, restore, brush and color. Each
 * click either acts on the InkPresenter directly or builds a popup dialog and hands it to
 * createCustomDialog. That method shows the dialog at the bottom of the screen and dims the
 * window; on dismiss it restores the brightness and redraws the lines. The getters and setters
 * pass stroke width and color through to the InkPresenter, and a static field keeps the last
 * fragment created.
 */
package com.garlario.thlottery.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.widget.paletteui.BrushDialog;
import com.garlario.thlottery.widget.paletteui.ColorDialog;
import com.garlario.thlottery.widget.paletteui.CustomDialog;
import com.garlario.thlottery.widget.paletteui.InkPresenter;
import com.garlario.thlottery.widget.paletteui.SaveDialog;

public class PaletteFragment extends BaseFragment {


    @Bind(R.id.iv_save)
    ImageView ivSave;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.iv_revoke)
    ImageView ivRevoke;
    @Bind(R.id.iv_restore)
    ImageView ivRestore;
    @Bind(R.id.iv_brush)
    ImageView ivBrush;
    @Bind(R.id.iv_circle)
    ImageView ivCircle;
    @Bind(R.id.inkPresenter)
    InkPresenter inkPresenter;
    @Bind(R.id.main)
    LinearLayout llMain;

    private BrushDialog brushDialog;
    private ColorDialog colorDialog;
    private SaveDialog saveDialog;

    /**
     * Holds only the fragment most recently returned by newInstance. getInstance returns null
     * before the first call and never returns an instance made with the constructor directly.
     */
    private static PaletteFragment paletteFragment;

    public static PaletteFragment newInstance() {

        paletteFragment = new PaletteFragment();
        return paletteFragment;
    }

    public static PaletteFragment getInstance() {
        return paletteFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_palette, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_save, R.id.iv_clear, R.id.iv_revoke, R.id.iv_restore, R.id.iv_brush, R.id.iv_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                createSaveDialog();
                break;
            case R.id.iv_clear:
                inkPresenter.clear();

                break;
            case R.id.iv_revoke:
                inkPresenter.revoke();
                break;
            case R.id.iv_restore:
                inkPresenter.restore();
                break;
            case R.id.iv_brush:
                brushDialog = new BrushDialog(getContext());
                createCustomDialog(brushDialog);
                break;
            case R.id.iv_circle:
                colorDialog = new ColorDialog(getContext());
                createCustomDialog(colorDialog);
                break;
        }
    }

    /**
     * Tints a drawable resource with a color string and puts it on the color button. For example,
     * colorHint "#FF0000" shows the icon in red. Wrapping the drawable first lets the tint apply
     * on older platform versions.
     */
    public void imageHint(int hint, String colorHint) {
        Drawable wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), hint));
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(colorHint));
        ivCircle.setImageDrawable(wrappedDrawable);
    }


    public int getStrokeWidth() {
        return inkPresenter.getStrokeWidth();
    }

    public void setStrokeWidth(int strokeWidth) {
        inkPresenter.setStrokeWidth(strokeWidth);
    }


    /**
     * The presenter keeps the color as a string, and this converts it to an ARGB int with
     * Color.parseColor. That call throws IllegalArgumentException if the string is not a color it
     * recognises.
     */
    public int getStrokeColor() {
        return Color.parseColor(inkPresenter.getStrokeColor());

    }

    public void setStrokeColor(String strokeColor) {
        inkPresenter.setStrokeColor(strokeColor);
    }


    public InkPresenter getInkPresenter() {
        return inkPresenter;
    }


    public void createSaveDialog() {
        saveDialog = new SaveDialog(getContext());
        createCustomDialog(saveDialog);
    }

    /**
     * For a ColorDialog the hint is written through the colorDialog field, not the parameter. That
     * field must therefore already hold the dialog being shown, as onViewClicked ensures.
     */
    public void createCustomDialog(CustomDialog customDialog) {
        if (customDialog instanceof ColorDialog) {
            colorDialog.setColorEditTextHint(inkPresenter.getStrokeColor());
        }
        customDialog.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A one-element array lets the dismiss listener, which can only capture final variables,
        // replace the attributes it uses. Alpha 0.7 dims the activity window while the popup is
        // open.
        final WindowManager.LayoutParams params[] = {getActivity().getWindow().getAttributes()};
        params[0].alpha = 0.7f;
        getActivity().getWindow().setAttributes(params[0]);
        customDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The attributes are read again at dismiss time, so changes made while the popup
                // was open are kept. The lines are redrawn after the window returns to full alpha.
                params[0] = getActivity().getWindow().getAttributes();
                params[0].alpha = 1f;
                getActivity().getWindow().setAttributes(params[0]);
                inkPresenter.drawLines();
            }
        });
    }

    public void dismissColorDialog() {
        colorDialog.delayAndDismiss(200);
    }

}
