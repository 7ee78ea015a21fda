/*
 * Offers to save the current drawing or to open the saved-pictures screen. Saving renders the
 * palette's drawing view into a bitmap of the view's current size and writes it as a PNG in the
 * app's private files dir, named by the current time in milliseconds.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MyPicActivity;
import com.garlario.thlottery.fragment.PaletteFragment;
import com.garlario.thlottery.util.T;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveDialog extends CustomDialog implements View.OnClickListener {

    public SaveDialog(Context context) {
        super(context);
        View view = inflate(R.layout.dialog_save);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_my_pic).setOnClickListener(this);
    }

    /**
     * Shared location of saved pictures, so other code can list the same directory.
     */
    public static File picDir(Context context) {
        return new File(context.getFilesDir(), "pic");
    }

    @Override
    public void onClick(View v) {
        // The pop-up closes first, whichever button was pressed.
        dismiss();
        if (v.getId() == R.id.tv_my_pic) {
            context.startActivity(new Intent(context, MyPicActivity.class));
            return;
        }
        View ink = PaletteFragment.getInstance().getInkPresenter();
        // createBitmap throws if the view has not been laid out, because its width or height would
        // then be 0.
        Bitmap bitmap = Bitmap.createBitmap(ink.getWidth(), ink.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders only the drawing view's own content, not the pop-up or the rest of the screen.
        ink.draw(new Canvas(bitmap));
        File dir = picDir(context);
        // The result is not checked; if the directory cannot be made, opening the stream throws
        // and the failure toast shows.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect; try-with-resources
            // closes the stream even on failure.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            T.showShort(context, "已保存");
        } catch (IOException e) {
            T.showShort(context, "保存失败");
        }
    }
}
