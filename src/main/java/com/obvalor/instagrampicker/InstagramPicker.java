package com.obvalor.instagrampicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.instagrampicker.gallery.GalleryAdapter;
import com.obvalor.instagrampicker.gallery.GalleySelectedListener;
import com.obvalor.Utilites.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Lets the user pick one picture from the device gallery, Instagram style: a grid of the gallery
 * in a dialog, and the picked picture centre-cropped to the asked aspect ratio (1:1 for a square
 * post). The crop is saved as a JPEG in the app's external files folder and handed back as a
 * file Uri string.
 * <p>
 * Build it in the activity's onCreate: it registers the storage permission request there, which
 * is only allowed before the activity starts.
 */
public class InstagramPicker {

    private static final String TAG = "InstagramPicker";
    /**
     * The longest side of the saved picture, in pixels.
     */
    private static final int MAX_SIDE = 1080;
    private static final int GRID_COLUMNS = 4;

    /**
     * Receives the file Uri string of the cropped picture.
     */
    public interface OnPhotoPicked {
        void onPhotoPicked(String photoUri);
    }

    private final ActivityResultLauncher<String> permissionLauncher;
    private Activity activity;
    private int aspectX, aspectY;
    private OnPhotoPicked listener;
    private File lastPicked;

    public InstagramPicker(ComponentActivity activity) {
        permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            // Without the permission nothing opens; the caller's screen stays as it is.
            if (granted)
                showGallery();
        });
    }

    /**
     * Opens the gallery, asking for storage permission first when it is missing. aspectX:aspectY
     * is the shape of the returned picture; 0 for either keeps the picture's own shape.
     */
    public void show(int aspectX, int aspectY, Activity activity, OnPhotoPicked listener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.activity = activity;
        this.listener = listener;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            showGallery();
        else
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void showGallery() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, GRID_COLUMNS));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(recyclerView)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        recyclerView.setAdapter(new GalleryAdapter(activity, Utils.getPicturePaths(activity), new GalleySelectedListener() {
            @Override
            public void onMultiSelect(List<String> uris) {
            }

            @Override
            public void onSingleSelect(String uri) {
                dialog.dismiss();
                String cropped = crop(Uri.parse(uri));
                if (cropped != null)
                    listener.onPhotoPicked(cropped);
            }
        }, 1));
        dialog.show();
    }

    /**
     * Decodes the picture scaled down to about MAX_SIDE, cuts the largest centred aspectX:aspectY
     * part out of it and writes that as a JPEG. Returns null when the picture cannot be read or
     * written.
     */
    private String crop(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE)
                options.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null)
                return null;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                // Keep the full width when the picture is taller than the ratio, else the full
                // height. e.g. 1200x1600 at 1:1 becomes the middle 1200x1200.
                if ((long) width * aspectY <= (long) height * aspectX) {
                    height = (int) ((long) width * aspectY / aspectX);
                } else {
                    width = (int) ((long) height * aspectX / aspectY);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);

            // A new name for every pick, so an ImageView showing the last one reloads.
            File file = new File(activity.getExternalFilesDir(null), "instagram_pick_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (lastPicked != null && !lastPicked.delete())
                Log.w(TAG, "could not delete " + lastPicked);
            lastPicked = file;
            return Uri.fromFile(file).toString();
        } catch (Exception e) {
            Log.e(TAG, "could not crop " + uri, e);
            return null;
        }
    }
}
