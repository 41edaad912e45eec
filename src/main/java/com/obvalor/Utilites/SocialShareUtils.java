/*
 * Prepares images for sharing to social apps and launches the share. Several methods decode the
 * image at a content URI to a bitmap, re-encode it as JPEG at quality 100 and write it under a
 * fixed file name in the app's external files directory, then either expose it through a
 * FileProvider with authority package name plus ".provider" or hand the file to the creative-kit
 * SDK. fbContentShare, shareOnInstagram, shareOnTwitter and whatsAppShare first check with
 * isPackageInstalled that the target app exists and show a toast otherwise. Because share_file.jpg
 * and temporary_file.jpg are reused, each write replaces the previous image.
 */
package com.obvalor.Utilites;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.widget.ShareDialog;
import com.dorberel.kit.sdk.SnapCreative;
import com.dorberel.kit.sdk.creative.api.SnapCreativeKitApi;
import com.dorberel.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.dorberel.kit.sdk.creative.media.SnapMediaFactory;
import com.dorberel.kit.sdk.creative.models.SnapPhotoContent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.UUID;

public class SocialShareUtils {

    /**
     * Copies the stream in 1 KB chunks until read returns -1; only the output file is closed here,
     * so the caller keeps ownership of inputStream.
     */
    private static void copyFile(InputStream inputStream, File outputFile) throws IOException {
        byte[] buffer = new byte[1024];
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Builds a story share with the image as its background asset and shows it in a ShareDialog in
     * automatic mode; decoding errors are only printed.
     */
    public static void fbContentShare(Activity activity, String imageUri) {
        if (isPackageInstalled(activity, "com.facebook.katana")) {
            ShareStoryContent content = null;
            try {
                if (Uri.parse(imageUri) != null) {
                    Bitmap icon = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(imageUri));
                    SharePhoto photo = new SharePhoto.Builder().setBitmap(icon).build();
                    content = new ShareStoryContent.Builder()
                            .setBackgroundAsset(photo)
                            .build();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please Install Facebook App", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Fills a caller-supplied intent with ACTION_SEND, an image type and a read-granted
     * FileProvider URI to share_file.jpg; callers then set the target package and start it. If
     * decoding fails the buffer stays empty, so a zero-byte file is still written and attached.
     */
    public static void fileShareIntent(Activity activity, Intent share, String imgUrl) {
        share.setAction(Intent.ACTION_SEND);
        Bitmap bitmap;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            if (Uri.parse(imgUrl) != null) {
                // From Android P onward the image goes through ImageDecoder, and the decoded
                // bitmap is copied into a mutable RGBA_F16 bitmap before compression; older
                // versions use the MediaStore bitmap helper.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    ImageDecoder.Source source = ImageDecoder.createSource(activity.getContentResolver(), Uri.parse(imgUrl));
                    bitmap = ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.RGBA_F16, true);
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(imgUrl));
                }

                share.setType("image/*");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file = new File(activity.getExternalFilesDir(null) + File.separator + "share_file.jpg");
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(outputStream.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile needs a declared provider with this authority whose configured paths cover
        // the external files directory.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
    }


    /**
     * Returns a MediaStore content URI for a file, first by looking up an existing image row whose
     * DATA column equals the absolute path, otherwise by inserting a new row. For a matching row
     * with id 42 the result is EXTERNAL_CONTENT_URI followed by "/42". Returns null when the file
     * does not exist or the insert yields no URI.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                // On Android Q and later a row is inserted into the primary external volume under
                // a fresh DCIM/<random UUID> folder with IS_PENDING set, the file bytes are copied
                // in, and IS_PENDING is cleared so other apps can see the entry; the URI is
                // returned even if the copy threw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();
                    Uri picCollection = MediaStore.Images.Media.getContentUri("external_primary");
                    ContentValues picDetail = new ContentValues();
                    picDetail.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
                    picDetail.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                    picDetail.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + UUID.randomUUID().toString());
                    picDetail.put(MediaStore.Images.Media.IS_PENDING, 1);
                    Uri finalUri = resolver.insert(picCollection, picDetail);
                    if (finalUri != null) {
                        try (OutputStream out = resolver.openOutputStream(finalUri)) {
                            if (out != null) Files.copy(imageFile.toPath(), out);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        picDetail.clear();
                        picDetail.put(MediaStore.Images.Media.IS_PENDING, 0);
                        resolver.update(finalUri, picDetail, null, null);
                    }
                    return finalUri;
                } else {
                    // Before Q the row is registered by its file path alone, without copying any
                    // bytes.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Same decode-and-compress step as fileShareIntent, but always via the MediaStore helper and
     * into temporary_file.jpg; the file is returned even when nothing was decoded, leaving it
     * empty.
     */
    public static File getPhotoFile(Activity activity, String imgUrl) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            if (Uri.parse(imgUrl) != null) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(imgUrl));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file = new File(activity.getExternalFilesDir(null) + File.separator + "temporary_file.jpg");
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(outputStream.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * GET_ACTIVITIES is only a flag for the lookup; the result depends solely on whether
     * getPackageInfo throws NameNotFoundException.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Copies the content behind uri into outputFile and returns true only after the copy
     * completes. onErrorMessage tracks how far it got, so the toast names the failing stage: a
     * throw from openInputStream leaves "Could not open file", a null stream gives "File does not
     * exist", and a failure inside copyFile gives "Failed save file locally". A null uri returns
     * false without a toast.
     */
    public static boolean saveContentLocally(Activity activity, @Nullable Uri uri, File outputFile) {
        if (uri == null) return false;
        String onErrorMessage = "Could not open file";
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                onErrorMessage = "File does not exist";
            } else {
                onErrorMessage = "Failed save file locally";
                copyFile(inputStream, outputFile);
                return true;
            }
        } catch (FileNotFoundException e) {
            // Do nothing
        } catch (IOException e) {
            // Do nothing
        }
        Toast.makeText(activity, onErrorMessage, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Opens a chooser whose main option sends the image to the Instagram package, with the
     * add-to-story intent offered as an extra initial entry.
     */
    public static void shareFileToInstagram(Activity activity, Uri bgAssetUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, bgAssetUri);
        intent.setPackage("com.instagram.android");
        Intent instagramIntent = new Intent("com.instagram.share.ADD_TO_STORY");
        instagramIntent.setData(bgAssetUri);
        instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        instagramIntent.setPackage("com.instagram.android");
        // Grants the Instagram package read access to the URI directly, so whichever of the two
        // intents is picked can open it.
        activity.grantUriPermission("com.instagram.android", bgAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent createChooser = Intent.createChooser(intent, "Share");
        createChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{instagramIntent});
        activity.startActivity(createChooser);
    }

    /**
     * The string is parsed as-is into the stream extra; unlike the other launchers no local copy
     * is made.
     */
    public static void shareOnInstagram(Activity activity, String imageUri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isPackageInstalled(activity, "com.instagram.android")) {
            share.setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(share, "Share as"));
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * fileShareIntent runs before the install check, so the image file is written even when the
     * app is missing. The later setType replaces the image type it set, and a null or empty title
     * becomes empty text.
     */
    public static void shareOnTwitter(Activity activity, String title, String imgUrl) {
        Intent share = new Intent();
        fileShareIntent(activity, share, imgUrl);
        if (isPackageInstalled(activity, "com.twitter.android")) {
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? "" : title);
            share.setPackage("com.twitter.android");
            activity.startActivity(Intent.createChooser(share, "Share as"));
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please Install Twitter App", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes temporary_file.jpg the same way getPhotoFile does and reads that same path back for
     * the creative-kit photo.
     */
    public static void snapChatShare(Activity activity, String imgUrl) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            if (Uri.parse(imgUrl) != null) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.parse(imgUrl));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file = new File(activity.getExternalFilesDir(null) + File.separator + "temporary_file.jpg");
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(outputStream.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(activity);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(activity);
        SnapPhotoContent snapPhotoContent = null;
        File imgFiles = new File(activity.getExternalFilesDir(null) + File.separator + "temporary_file.jpg");
        // Any failure building the photo, including the size-limit exception, shows its message
        // via Utils.showToastError and returns without sending.
        try {
            snapPhotoContent = new SnapPhotoContent(snapMediaFactory.getSnapPhotoFromFile(imgFiles));
        } catch (SnapMediaSizeException e) {
            Utils.showToastError(activity, e.getMessage());
            return;
        } catch (Exception e) {
            Utils.showToastError(activity, e.getMessage());
            return;
        }
        snapCreativeKitApi.send(snapPhotoContent);
    }

    /**
     * Only SnapMediaSizeException is caught here and printed; other exceptions from the factory or
     * send reach the caller.
     */
    public static void snapChatShareFromFile(Activity activity, String imgUrl) {
        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(activity);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(activity);

        File photoFile = getPhotoFile(activity, imgUrl);
        Uri backgroundAssetUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            backgroundAssetUri = Uri.fromFile(photoFile);
        } else {
            backgroundAssetUri = FileProvider.getUriForFile(
                    activity, activity.getPackageName() + ".provider",
                    photoFile);
        }
        try {
            SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapMediaFactory.getSnapPhotoFromFile(photoFile));
            snapCreativeKitApi.send(snapPhotoContent);
        } catch (SnapMediaSizeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses fileShareIntent for the image, then restricts the intent to the WhatsApp package.
     */
    public static void whatsAppShare(Activity activity, String imgUrl, String description) {
        Intent share = new Intent();
        fileShareIntent(activity, share, imgUrl);
        if (isPackageInstalled(activity, "com.whatsapp")) {
            share.setPackage("com.whatsapp");
            activity.startActivity(Intent.createChooser(share, "Share as"));
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_LONG).show();
        }
    }
}
