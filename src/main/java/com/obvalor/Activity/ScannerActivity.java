/*
 * Lets the user supply a code in one of three ways: live camera scanning through the journeyapps
 * CaptureManager, decoding a QR code from a picture chosen in an on-screen gallery list, or typing
 * a code by hand. A gallery image is turned into pixels and decoded with ZXing's QRCodeReader. On
 * success the text goes back through setResult with a SCAN_RESULT extra; a typed code is instead
 * written to the ApiData singleton before finishing. The CaptureManager is created in onCreate and
 * each lifecycle callback is forwarded to it, so it must exist before onResume runs.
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

public class ScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    /**
     * Intent extra keys read in onCreate; both default to false when absent.
     */
    public static final String IS_CHECK_IN = "isCheckIn";
    public static final String IS_MY_QR_CODE = "isMyQrCode";
    @BindView(R.id.imgSwitch)
    ImageView imgSwitch;
    @BindView(R.id.imgFlash)
    ImageView imgFlash;
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.layoutManual)
    LinearLayout layoutManual;
    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;
    @BindView(R.id.ivExpandList)
    ImageView ivExpandList;
    /**
     * Local record of the torch state; the torch listener callbacks are empty, so only
     * switchFlashlight changes it and the flash icon follows it.
     */
    private boolean isFlashLightOn = false;
    CaptureManager captureManager;
    boolean isCheckIn;
    boolean isMyQrCode;
    /**
     * Chooses between the collapsed horizontal gallery row and the expanded four-column grid;
     * toggled by setLayoutHeightWidth.
     */
    boolean isListExpanded = false;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Rebuilds the gallery list from scratch each time, so calling it again after isListExpanded
     * changes swaps the layout manager and the adapter together.
     */
    private void setGalleryImagesAdapter() {
        // Without gallery permission nothing is set up and the list keeps whatever adapter it had;
        // with permission but no pictures, the whole gallery block is hidden.
        if (permissionManager.areGalleryPermissionsAllow()) {
            if (Utils.getPicturePaths(context).isEmpty()) {
                llGallery.setVisibility(View.GONE);
                return;
            }
            // Expanded gives a vertical grid of four columns (1 is RecyclerView's vertical
            // orientation); collapsed gives a single horizontal row.
            rvGallery.setLayoutManager(isListExpanded ? new GridLayoutManager(context, 4, 1, false) : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            GalleryAdapter adapter = new GalleryAdapter(context, Utils.getPicturePaths(context), new GalleySelectedListener() {
                @Override
                public void onMultiSelect(List<String> images) {

                }

                @Override
                public void onSingleSelect(String s) {
                    try {
                        // The decoded image is copied into a mutable software bitmap because
                        // getPixels in QRCodeImageToDecode needs readable pixels. Any failure here
                        // is logged and shown as the invalid-code toast.
                        Bitmap bitmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(getContentResolver(), Uri.parse(s))).copy(Bitmap.Config.RGBA_F16, true)
                                : MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(s));
                        // A successful decode finishes this activity from inside the gallery
                        // callback.
                        QRCodeImageToDecode(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showToastError(context, getString(R.string.invalidQrCode));
                    }
                }
            }, isListExpanded ? 1 : 2);
            rvGallery.setAdapter(adapter);
        }
    }

    /**
     * Copies the whole bitmap into ARGB ints, lets RGBLuminanceSource turn them into luminance,
     * binarizes with HybridBinarizer and asks QRCodeReader for a code. The array holds one int per
     * pixel, so a 1080 by 1920 image needs 2,073,600 ints.
     */
    public void QRCodeImageToDecode(Bitmap bmp) {

        int width = bmp.getWidth();
        int height = bmp.getHeight();

        int[] pixels = new int[width * height];

        // Offset 0 and a stride equal to the width pack the rows back to back, which is the layout
        // RGBLuminanceSource is given via width and height.
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        // No code found, a failed checksum or a malformed code each end with the invalid-code
        // toast and leave the screen open.
        try {
            result = reader.decode(bitmap);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
            Utils.showToastError(context, getString(R.string.invalidQrCode));
            return;
        }

        String text = result.getText();
        Log.e("QRCodeImage_to_Decode", "text : " + text);
        // A decoded but empty text is treated like a failed decode.
        if (Utils.isNotEmpty(text)) {
            Intent intent = new Intent();
            // A caller that started this screen for a result reads the decoded text from the
            // SCAN_RESULT extra.
            intent.putExtra("SCAN_RESULT", text);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Utils.showToastError(context, getString(R.string.invalidQrCode));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);

        setTitle(getString(R.string.qrCodeScan));
        isCheckIn = getIntent().getBooleanExtra(IS_CHECK_IN, false);
        isMyQrCode = getIntent().getBooleanExtra(IS_MY_QR_CODE, false);

        // Without isCheckIn, the info text switches to the restaurant-scan message; with it, the
        // layout's own text stays.
        if (!isCheckIn)
            txtInfo.setText(getString(R.string.scanRestQRCodeInfo));

        barcodeView.setTorchListener(this);

        if (!hasFlash()) {
            imgFlash.setVisibility(View.GONE);
        }

        // initializeFromIntent reads scan options from the launching intent and restores any saved
        // state; decode then starts camera decoding.
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        // isFrontCamera is inherited and flipped by switchCamera; when it is set, the button shows
        // the switch-to-back icon.
        if (isFrontCamera) {
            imgSwitch.setImageResource(R.drawable.switch_cam_back);
        }

        ivQrCode.setVisibility(isMyQrCode ? View.VISIBLE : View.GONE);

        setGalleryImagesAdapter();

        Utils.hideKeyBoard(this);

    }


    @OnClick(R.id.imgBack)
    void back() {
        // Sets the shared ApiData refresh flag before closing; in this class, only the back button
        // sets it.
        ApiData.getInstance().setRefresh(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; default handling runs only when it does not consume
        // the event.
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
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    @OnClick(R.id.ivExpandList)
    void setLayoutHeightWidth() {
        // Flips isListExpanded inside the expression, so the arrow turns 180 degrees when expanded
        // and returns to 0 when collapsed.
        ivExpandList.setRotation((isListExpanded = !isListExpanded) ? 180f : 0f);
        // Expanded uses the full screen height; collapsed uses the _70sdp dimension.
        int height = isListExpanded ? (int) Utils.getScreenHeight(context) : Utils.getDimen(context, R.dimen._70sdp);
        Utils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = rvGallery.getLayoutParams();
        layoutParams.height = height;
        rvGallery.setLayoutParams(layoutParams);
        // The adapter must be rebuilt because both the layout manager and the adapter's last
        // argument depend on the new flag.
        setGalleryImagesAdapter();

    }

    @OnClick(R.id.ivQrCode)
    void showMyQrCode() {
        startActivity(new Intent(this, MyQrCode.class).putExtra("isFromScanner", true));
    }

    @OnClick(R.id.tvDone)
    void done() {
        // Only a non-blank trimmed code is accepted; a blank field does nothing and leaves the
        // screen open. The code goes to ApiData rather than into an activity result.
        if (etCode.getText().toString().trim().length() > 0) {
            ApiData.getInstance().setUniqueCode(etCode.getText().toString().trim());
            finish();
        }
    }

    @OnClick(R.id.imgSwitch)
    void switchCamera() {
        // Sets the inherited flags and closes the screen; nothing here reopens it, so the new
        // camera side takes effect only when a scanner is created again.
        isCameraSwitched = true;
        isFrontCamera = !isFrontCamera;
        finish();
    }

    @OnClick(R.id.imgFlash)
    void flashAction(ImageView imgView) {
        // The flag flips after the torch call, so the icon set next reflects the new state: going
        // from off to on shows ic_flash_on.
        switchFlashlight();
        imgView.setImageResource(isFlashLightOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
    }

    public void switchFlashlight() {
        if (isFlashLightOn) {
            barcodeView.setTorchOff();
        } else {
            barcodeView.setTorchOn();
        }
        isFlashLightOn = !isFlashLightOn;
    }

}
