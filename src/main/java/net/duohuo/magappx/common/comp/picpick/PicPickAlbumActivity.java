/*
 * Lists the device's pictures, or its videos when loaderVideo is "true", newest first, in a grid.
 * Taps go through pick. In single mode the first pick returns at once; otherwise taps toggle marks
 * up to max, and done returns them. Loading waits until media permission is held: either right
 * away in onCreate or after a granted permission result. The result is a JSON array string of
 * paths in the order they were picked.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: the device's pictures (videos with loaderVideo "true"), newest first. With "single"
 * a tap picks that one; else taps mark up to "max" (9) and done returns them. The result's
 * "result" extra is a JSON array of the picked files' paths.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Media file paths in the order the query gives, with the newest added first.
     */
    final List<String> paths = new ArrayList<>();
    /**
     * Picked paths in tap order, which is also the order of the returned array.
     */
    final List<String> picked = new ArrayList<>();
    boolean single;
    boolean video;
    int max;
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album);
        single = getIntent().getBooleanExtra("single", false);
        video = "true".equals(getIntent().getStringExtra("loaderVideo"));
        // max must arrive as a string extra of digits; without the extra the limit is 9.
        max = getIntent().hasExtra("max") ? Integer.parseInt(getIntent().getStringExtra("max")) : 9;
        setTitle(video ? "视频" : "相册");
        GridView grid = (GridView) findViewById(R.id.pic_grid);
        adapter = new BaseAdapter() {
            public int getCount() {
                return paths.size();
            }

            public Object getItem(int position) {
                return paths.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View view, ViewGroup parent) {
                FrescoImageView pic = view == null ? new FrescoImageView(PicPickAlbumActivity.this) : (FrescoImageView) view;
                // Every cell gets a fixed 100dp height, whatever the picture's shape.
                pic.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(PicPickAlbumActivity.this, 100)));
                pic.loadLocalImage(paths.get(position), R.color.image_def);
                // Half transparency marks a picked cell.
                pic.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
                return pic;
            }
        };
        grid.setAdapter(adapter);
        // The empty view shows while paths is empty, which includes the time before permission is
        // granted.
        grid.setEmptyView(findViewById(R.id.pic_empty));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(paths.get(position));
            }
        });
        TextView done = (TextView) findViewById(R.id.pick_done);
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        // Loads at once only when permission is already held; otherwise loading waits for
        // onRequestPermissionsResult.
        if (new PermissionChecker(this).hasMediaPermission(video)) {
            load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, and the request code is ignored.
        if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    void load() {
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The DATA column holds the file path, and DATE_ADDED desc puts the newest first. A null
        // cursor is allowed, since try-with-resources skips closing a null resource.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        adapter.notifyDataSetChanged();
    }

    void pick(String path) {
        // Tapping a picked cell unpicks it, even in single mode.
        if (picked.remove(path)) {
            adapter.notifyDataSetChanged();
            return;
        }
        // For example, with max 9 and nine already picked, a tenth tap only shows the toast.
        if (picked.size() >= max) {
            showToast("最多选择" + max + "张");
            return;
        }
        picked.add(path);
        // In single mode, one tap picks the item and finishes the screen.
        if (single) {
            done();
        }
        adapter.notifyDataSetChanged();
    }

    void done() {
        // For example, picks "/a.jpg" then "/b.jpg" give ["/a.jpg","/b.jpg"]; done with nothing
        // picked gives "[]".
        setResult(RESULT_OK, new Intent().putExtra("result", new JSONArray(new ArrayList<Object>(picked)).toJSONString()));
        finish();
    }
}
