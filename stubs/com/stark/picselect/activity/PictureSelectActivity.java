// Stand-in for the maker's picture selector: shows the device's images (MediaStore, newest first)
// as a grid; a tap picks one and hands it to PictureSelectConfig.instance.listener, a long press
// previews it. With no images listed it opens the system picker instead.
package com.stark.picselect.activity;

import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.picselect.PictureSelectConfig;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends FragmentActivity {
    // Each image's content Uri (for display) and its file path, or the Uri string without one
    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private BaseAdapter adapter;
    // The system picker; a cancel closes the selector without a pick
    private final ActivityResultLauncher<String> systemPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            pick(uri.toString());
        } else {
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public Object getItem(int position) {
                return uris.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(PictureSelectActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Glide.with(PictureSelectActivity.this).load(uris.get(position)).into(view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(paths.get(position)));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            goPreview(2, position);
            return true;
        });
        setContentView(grid);
        refreshAllPosition();
        if (uris.isEmpty() && savedInstanceState == null) {
            systemPicker.launch("image/*");
        }
    }

    // Reads the device's images again and redraws the grid
    public void refreshAllPosition() {
        uris.clear();
        paths.clear();
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(base, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(base, cursor.getLong(0));
                String path = cursor.getString(1);
                uris.add(uri);
                paths.add(TextUtils.isEmpty(path) ? uri.toString() : path);
            }
        } catch (SecurityException e) {
            // Without the storage permission nothing is listed and the system picker is used
        }
        adapter.notifyDataSetChanged();
    }

    // Shows the image at position full screen; a tap closes it. Only photos are listed, so every
    // selector (0 all, 1 video, 2 photo) shows the same list.
    public void goPreview(int selector, int position) {
        ImageView view = new ImageView(this);
        Glide.with(this).load(uris.get(position)).into(view);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // Hands the one picked image to the listener and closes the selector
    private void pick(String path) {
        List<SelectMediaEntity> list = new ArrayList<>();
        list.add(new SelectMediaEntity(path));
        PictureSelectConfig.instance.listener.onResult(list);
        finish();
    }
}
