/*
 * Shows the picture at the "file" path and, when the OK control is tapped, cuts the largest
 * centred square out of it. The square is written as a JPEG to "topath", and that path is returned
 * to the caller under "result". A picture that can't be decoded closes the screen with a toast and
 * sets no result.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.FileOutputStream;

/**
 * Crops a picture (scheme image_zoom): shows the "file" extra; "use" writes its centre square as a
 * JPEG of "compress" quality to "topath" and returns that path as "result".
 */
public class ImageZoomActivity extends MagBaseActivity {
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom);
        setTitle("裁剪");
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("file"));
        // decodeFile returns null for an unreadable or non-image file, and the screen closes
        // before any view uses the bitmap.
        if (bitmap == null) {
            showToast("图片无法打开");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.zoom_pic)).setImageBitmap(bitmap);
        findViewById(R.id.zoom_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    void crop() {
        String topath = getIntent().getStringExtra("topath");
        String compress = getIntent().getStringExtra("compress");
        // The square's side is the shorter edge. For example, 800x600 gives side 600 and offsets
        // (800-600)/2=100 and 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try (FileOutputStream out = new FileOutputStream(topath)) {
            // A missing "compress" means quality 80. A non-numeric one throws inside the try and
            // is reported as a save failure.
            square.compress(Bitmap.CompressFormat.JPEG, compress == null ? 80 : Integer.parseInt(compress), out);
        } catch (Exception e) {
            showToast("图片保存失败");
            // On a failure the screen stays open and no result is set, so the user may try again.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", topath));
        finish();
    }
}
