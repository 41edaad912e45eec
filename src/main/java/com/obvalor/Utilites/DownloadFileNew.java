/*
 * Downloads a PDF from a URL through the app's REST client, writes it to a local file, then opens
 * it in an external PDF viewer and reports the outcome through a CallBackAlert. The constructor
 * starts the download at once: startDownload enqueues the request, writeResponseBodyToDisk writes
 * the body and sets fileUri, and openPdf launches the viewer. sharePdf reads the same fileUri, so
 * it only has a file to attach after a write has succeeded. The context must be a BaseActivity,
 * because the download shows and hides that activity's progress indicator.
 */
package com.obvalor.Utilites;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obvalor.CallbackListener.CallBackAlert;
import com.obvalor.Network.RestClient;
import com.obvalor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadFileNew {

    String url;
    String filePath;
    Context context;
    /**
     * Set only by writeResponseBodyToDisk after a completed write; openPdf and sharePdf both read
     * it, and it stays null until then.
     */
    Uri fileUri;
    CallBackAlert callback;

    public DownloadFileNew(Context context, String url, CallBackAlert callback) {
        // With a null context nothing is stored and no download starts, so the object does
        // nothing.
        if (context == null) return;
        this.context = context;
        this.url = url;
        // The local name comes from the last path segment of the URL, so a URL ending in
        // /docs/report.pdf passes report.pdf to Utils.getFilename.
        this.filePath = Utils.getFilename(context, new File(url).getName());
        this.callback = callback;
        Log.e("file ", " " + filePath);
        startDownload();
    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];
            // OkHttp returns -1 when the length is unknown; the value is only used in the progress
            // log.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(this.filePath);
            // Copies in 4096-byte chunks until read returns -1 at end of stream; each chunk writes
            // exactly the `read` bytes received, not the full buffer.
            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                Log.d("downloadFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
            }
            outputStream.flush();
            File newFile = new File(this.filePath);
            // Below API 24 a plain file URI is used; from 24 on, a content URI comes from a
            // FileProvider whose authority is the package name plus ".provider", and the manifest
            // must declare a provider with that authority.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N // 24
            ) {
                this.fileUri = Uri.fromFile(newFile);
            } else {
                this.fileUri = FileProvider.getUriForFile(context
                        , context.getPackageName() + ".provider"
                        , newFile
                );
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // a failed close counts as a failed download
                return false;
            }
        }
    }

    /**
     * The request runs asynchronously; every path through either Retrofit callback ends by hiding
     * the progress shown here.
     */
    void startDownload() {
        ((BaseActivity) context).showProgress();
        RestClient.get().downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // An HTTP error, a null body and a failed write each report false; only a
                // successful write goes on to openPdf.
                if (response.isSuccessful()) {
                    if (response.body() != null && writeResponseBodyToDisk(response.body())) {
                        openPdf();
                    } else {
                        callback.sendAlert(false);
                    }
                } else {
                    Log.e("fileDownload", "server contact failed");
                    callback.sendAlert(false);
                }
                ((BaseActivity) context).hideProgress();
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Log.e("fileDownload", "error");
                callback.sendAlert(false);
                ((BaseActivity) context).hideProgress();

            }
        });
    }

    /**
     * Reports true only when the viewer activity starts. A missing viewer shows an install prompt
     * whose positive answer opens an app-store search, and that case reports false, as any other
     * exception does.
     */
    void openPdf() {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            callback.sendAlert(true);
            return;
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(context, context.getString(R.string.pleaseInstallPdfReader), context.getString(R.string.installNow), context.getString(R.string.later), new CallBackAlert() {
                @Override
                public void sendAlert(boolean ok) {
                    if (ok) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://search?q=pdf%20reader"));
                        context.startActivity(intent1);
                    }
                }
            });
        } catch (Exception e) {
            // some other error
            e.printStackTrace();
        }
        callback.sendAlert(false);
    }

    /**
     * Attaches fileUri as the stream of an ACTION_SEND intent with a fixed subject; failures are
     * only printed.
     */
    public void sharePdf() {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("application/pdf");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Client Information");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
