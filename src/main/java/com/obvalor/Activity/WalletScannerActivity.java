/*
 * Reads a QR code for the caller in one of three ways: live from the camera through a
 * CaptureManager wrapped around the barcode view, from a picture tapped in a gallery strip, or
 * from text typed into etCode. A tapped picture is decoded to a Bitmap and handed to
 * QRCodeImageToDecode, which runs ZXing's QRCodeReader over its pixels and, on non-empty text,
 * finishes with RESULT_OK and a "SCAN_RESULT" extra. Typed text is stored in ApiData as the wallet
 * email instead. The CaptureManager is created in onCreate, and the lifecycle callbacks forward to
 * it afterwards.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;
import com.obvalor.instagrampicker.gallery.GalleryAdapter;
import com.obvalor.instagrampicker.gallery.GalleySelectedListener;

import java.util.List;

public class WalletScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.txtInfo)
    TextView txtInfo;

    @BindView(R.id.imgFlash)
    ImageView imgFlash;

    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeView;

    @BindView(R.id.imgSwitch)
    ImageView imgSwitch;

    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;

    @BindView(R.id.ivExpandList)
    ImageView ivExpandList;

    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    /**
     * Kept in step with the barcode view's torch by switchFlashlight, so flashAction can pick the
     * icon from it.
     */
    private boolean isFlashLightOn = false;
    /**
     * Must be set in onCreate before onResume, onPause, onSaveInstanceState or onDestroy forward
     * to it.
     */
    CaptureManager captureManager;
    /**
     * False shows a horizontal one-row strip; true shows a 4-column grid and passes 1 instead of 2
     * as the adapter's last argument.
     */
    boolean isGalleryExpanded = false;
    public static final String IS_MY_QR_CODE = "isMyQrCode";
    public static final String IS_CHECK_IN = "isCheckIn";

    /**
     * Used once in onCreate to hide the flash button on devices reporting no camera flash.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_scanner);
        ButterKnife.bind(this);
        setTitle(getString(R.string.qrCodeScan));
        barcodeView.setTorchListener(this);

        if (!hasFlash()) {
            imgFlash.setVisibility(View.GONE);
        }

        captureManager = new CaptureManager(this, barcodeView);
        // Reads scan options from the launching intent and any state saved by onSaveInstanceState.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts the library's decode of the live preview, whose result CaptureManager handles
        // itself.
        captureManager.decode();
        // The camera flag comes from the base class; with the front camera flagged, the switch
        // button shows the back-camera icon.
        if (isFrontCamera) {
            imgSwitch.setImageResource(R.drawable.switch_cam_back);
        }
        setGalleryImagesAdapter();

        Utils.hideKeyBoard(WalletScannerActivity.this);
    }

    @OnClick(R.id.tvDone)
    void done() {
        if (etCode.getText().toString().trim().length() > 0) {
            ApiData.getInstance().setWalletEmail(etCode.getText().toString().trim());
            finish();
        }
    }

    @OnClick(R.id.imgBack)
    void back() {
        // Sets the refresh flag in ApiData before closing.
        ApiData.getInstance().setRefresh(true);
        finish();
    }

    @OnClick(R.id.imgSwitch)
    void switchCamera() {
        // Only records the switch in the base-class flags and closes; this activity does not
        // reopen itself.
        isCameraSwitched = true;
        isFrontCamera = !isFrontCamera;
        finish();
    }

    @OnClick(R.id.imgFlash)
    void flashAction(ImageView imgFlash) {
        switchFlashlight();
        // Runs after the toggle, so the icon shows the new torch state.
        imgFlash.setImageResource(isFlashLightOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
    }

    private void setGalleryImagesAdapter() {
        // Without gallery permission nothing is bound and the panel stays as laid out.
        if (permissionManager.areGalleryPermissionsAllow()) {
            // With no pictures the whole gallery panel is hidden.
            if (Utils.getPicturePaths(context).isEmpty()) {
                llGallery.setVisibility(View.GONE);
                return;
            }
            if (isGalleryExpanded)
                rvGallery.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            else
                rvGallery.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            GalleryAdapter galleryAdapter = new GalleryAdapter(context, Utils.getPicturePaths(context), new GalleySelectedListener() {
                @Override
                public void onSingleSelect(String path) {
                    // Any failure to load the picture is printed and reported with the invalid-code message.
                    try {
                        Bitmap bitmap = null;
                        // On API 28 and up ImageDecoder is used, and the copy gives a software
                        // bitmap whose pixels getPixels can read later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), Uri.parse(path));
                            bitmap = ImageDecoder.decodeBitmap(source);
                            bitmap = bitmap.copy(Bitmap.Config.RGBA_F16, true);
                        } else {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(path));
                        }
                        // Any exception while loading, including a null bitmap reaching the
                        // decoder, lands in the catch below as the invalid-code toast.
                        QRCodeImageToDecode(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showToastError(context, getString(R.string.invalidQrCode));
                    }
                }

                @Override
                public void onMultiSelect(List<String> paths) {

                }

            }, isGalleryExpanded ? 1 : 2);
            rvGallery.setAdapter(galleryAdapter);
        }
    }

    /**
     * Copies every pixel as an ARGB int into one width*height array (a 1080x1920 picture gives
     * 2,073,600 ints), builds a luminance source and HybridBinarizer from it, and lets
     * QRCodeReader find a single QR code. A missing code, bad checksum or bad format shows the
     * invalid-code toast and returns with the screen left open.
     */
    public void QRCodeImageToDecode(Bitmap bitmap) {
        Result result = null;
        String text = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
            Utils.showToastError(context, getString(R.string.invalidQrCode));
            return;
        }
        text = result.getText();
        Log.e("QRCodeImage_to_Decode", "text : " + text);
        // Empty decoded text is treated like a failed decode.
        if (Utils.isNotEmpty(text)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("SCAN_RESULT", text);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            Utils.showToastError(context, getString(R.string.invalidQrCode));
        }
    }

    /**
     * The torch callbacks do nothing; torch state lives in isFlashLightOn.
     */
    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the capture manager after the base class has torn down.
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager save its own state, which onCreate passes back to
        // initializeFromIntent.
        captureManager.onSaveInstanceState(outState);
    }

    public void switchFlashlight() {
        if (isFlashLightOn) {
            barcodeView.setTorchOff();
            isFlashLightOn = false;
        } else {
            barcodeView.setTorchOn();
            isFlashLightOn = true;
        }
    }

    @OnClick(R.id.ivExpandList)
    void setLayoutHeightWidth() {

        isGalleryExpanded = !isGalleryExpanded;
        ivExpandList.setRotation(isGalleryExpanded ? 180 : 0);
        // Expanded uses the full screen height; collapsed uses the _70sdp dimension.
        int height = isGalleryExpanded ? (int) Utils.getScreenHeight(context) : Utils.getDimen(context, R.dimen._70sdp);
        Utils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = rvGallery.getLayoutParams();
        layoutParams.height = height;
        rvGallery.setLayoutParams(layoutParams);
        // Rebuilds the layout manager and adapter so the grid or strip matches the new flag.
        setGalleryImagesAdapter();
    }
}
