/*
 * Stand-in for com.dorberel.kit.sdk.creative.api.SnapCreativeKitApi of the Snap creative kit, whose
 * library no registry serves. Hands a photo over to the Snapchat app (a share intent to its
 * package, the file shared through the app's FileProvider); Snapchat itself is the host and is not
 * rebuilt. When Snapchat is not installed, or the photo cannot be shared, a toast says so. Each
 * send is counted, and the time the hand-over took is recorded, in the kit's metrics.
 */
package com.dorberel.kit.sdk.creative.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorberel.kit.sdk.creative.b.c_2;
import com.dorberel.kit.sdk.creative.models.SnapPhotoContent;

import java.io.File;
import java.util.Locale;

public class SnapCreativeKitApi {

    static final String SNAPCHAT_PACKAGE = "com.snapchat.android";
    private static final String TAG = "SnapCreativeKitApi";

    private final Context context;
    private final c_2 metrics;

    public SnapCreativeKitApi(Context context, c_2 metrics) {
        this.context = context;
        this.metrics = metrics;
    }

    public void send(SnapPhotoContent content) {
        long start = SystemClock.elapsedRealtime();
        metrics.a("sendPhoto");
        if (!isSnapchatInstalled()) {
            metrics.a("snapchatNotInstalled");
            Toast.makeText(context, "Snapchat is not installed", Toast.LENGTH_LONG).show();
            return;
        }
        File file = content.getSnapPhoto().getFile();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, fileProviderAuthority(), file);
        } catch (IllegalArgumentException e) {
            // No FileProvider, or the file lies outside its paths.
            Log.e(TAG, "Cannot share " + file, e);
            metrics.a("sendPhotoFailed");
            Toast.makeText(context, "The photo could not be shared with Snapchat", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(SNAPCHAT_PACKAGE)
                .setType(mimeType(file))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        metrics.a("sendPhoto", SystemClock.elapsedRealtime() - start);
    }

    private boolean isSnapchatInstalled() {
        try {
            context.getPackageManager().getPackageInfo(SNAPCHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The authority of the FileProvider the app declares in its manifest. */
    private String fileProviderAuthority() {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (isFileProvider(provider.name)) {
                        return provider.authority.split(";")[0];
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through: the app's own package is always found.
        }
        throw new IllegalArgumentException("The app declares no FileProvider");
    }

    private boolean isFileProvider(String className) {
        try {
            return FileProvider.class.isAssignableFrom(Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "image/*";
    }
}
