/*
 * Static helpers shared across the app: parsing and formatting of numbers, prices and times;
 * symmetric encryption of strings; image loading through Glide; keyboard, toast, dialog, spinner
 * and share-sheet plumbing; and small lookups that turn server codes into drawables or strings.
 * The numeric parsers (getInt, getDouble, getFloat, getLong) never throw and fall back to 0, and
 * many helpers lean on them and on isNotEmpty, so bad server values become zero or empty text.
 * Every encrypt and decrypt method builds its Cipher from getTransformation and getSecretKey, so
 * those two must stay in step with whatever produced stored ciphertext. Toasts share the static
 * toast field so a new one cancels the last, and most UI helpers cast the Context they receive to
 * an Activity subtype.
 */
package com.obvalor.Utilites;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.obvalor.Activity.WelcomeActivity;
import com.obvalor.CallbackListener.CallBackAlert;
import com.obvalor.CallbackListener.CallBackInfo;
import com.obvalor.CallbackListener.CallbackOnCalculateDistance;
import com.obvalor.CallbackListener.CallbackOnDialog;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.Enums.ResponseType;
import com.obvalor.Fragment.BaseDialogFragment;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Helper.GlideApp;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ApiResponse;
import com.obvalor.Response.CommonResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Response.RouteDirectionResponse;
import com.obvalor.WebViewActivity;
import com.obvalor.instagrampicker.gallery.GalleryModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("deprecation")
public class Utils {


    /**
     * Pixel bounds for images, public and non-final, so any caller can change them at run time.
     */
    public static int MAX_IMG_HEIGHT = 768;
    public static int MAX_IMG_WIDTH = 1024;
    /**
     * Minute window used by getTimeDiff: a time must fall strictly between 0 and this many whole
     * minutes ahead to count.
     */
    public static long REST_TIME_INTERVAL = 30;

    /**
     * The most recent toast from showToast, kept so the next call can cancel it first; only one
     * custom toast is on screen at a time.
     */
    public static Toast toast;
    /**
     * Side of a square with about the same area as 1024 × 768: sqrt(786432) is about 886.8,
     * rounded up to 887.
     */
    public static int imgSize = (int) Math.ceil(Math.sqrt(1024 * 768));

    /**
     * Uppercases only the first character and leaves the rest as given, so "mY city" becomes "MY
     * city". Null, empty or whitespace-only input returns "".
     */
    public static String capitalize(String str) {
        try {
            if (!isNotEmpty(str)) return "";
            return Character.toUpperCase(str.charAt(0)) + str.substring(1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Re-maps any object into the chosen response class by serializing it to a Gson JSON tree and
     * parsing that tree back, so fields are matched by their JSON names rather than by Java type.
     * The object must serialize to a JSON object, or getAsJsonObject throws; a type without a case
     * returns null.
     */
    public static Object convertModelClass(Object response, ResponseType type) {
        Gson gson = new Gson();
        JsonObject jsonElements = gson.toJsonTree(response).getAsJsonObject();
        switch (type) {
            case COMMON:
                return gson.fromJson(jsonElements, CommonResponse.class);
            case POST:
                return gson.fromJson(jsonElements, PostResponse.class);
            case DETAIL:
                return gson.fromJson(jsonElements, DetailResponse.class);
            case LIST:
                return gson.fromJson(jsonElements, ListResponse.class);
            case API:
                return gson.fromJson(jsonElements, ApiResponse.class);
            case REST_DETAIL:
                return gson.fromJson(jsonElements, RestaurantDetailResponse.class);
            default:
                return null;
        }
    }


    /**
     * Encodes the text as a 250 × 250 QR matrix and paints each module black or white into an ARGB
     * bitmap. Null input goes through getString and becomes "", and any encoder failure returns
     * null, so callers must check the result.
     */
    public static Bitmap convertToQrCode(Context context, String data) {
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(getString(data), BarcodeFormat.QR_CODE, 250, 250, null);
        } catch (Exception ex) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride argument equals the requested width, which matches w as long as the writer
        // returns a 250-pixel-wide matrix.
        bitmap.setPixels(pixels, 0, 250, 0, 0, w, h);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_qr_app_logo);
        return bitmap;
    }

    /**
     * Two-way helper: with isDecrypt the input is Base64 text decoded with DEFAULT flags and then
     * decrypted; otherwise its UTF-8 bytes are encrypted and Base64-encoded with DEFAULT flags,
     * which inserts line breaks, unlike the single-line NO_WRAP output of encryptMsg. Any failure,
     * including a null input, is printed and returns null.
     */
    public static String crypto(String data, boolean isDecrypt) {
        try {
            Cipher cipher = Cipher.getInstance(getTransformation());
            byte[] inputText = data.getBytes(StandardCharsets.UTF_8);
            if (isDecrypt) {
                cipher.init(Cipher.DECRYPT_MODE, getSecretKey());
                return new String(cipher.doFinal(android.util.Base64.decode(inputText, android.util.Base64.DEFAULT)));
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
                return new String(android.util.Base64.encode(cipher.doFinal(inputText), android.util.Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverse of encryptMsg: expects single-line NO_WRAP Base64, decrypts with the shared
     * transformation and key, and reads the plaintext as UTF-8. Returns null on bad Base64,
     * padding or key errors.
     */
    public static String decryptMsg(String cipherText) {
        try {
            Cipher cipher = Cipher.getInstance(getTransformation());
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey());
            byte[] decodedValue = Base64.decode(cipherText, Base64.NO_WRAP);
            return new String(cipher.doFinal(decodedValue), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empties the app's internal cache directory by recursion through deleteDir, which also tries
     * to delete the directory itself; any exception is only printed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: every child is removed before its parent because a directory must be
     * empty before File.delete succeeds. Stops and returns false at the first child that cannot be
     * deleted, leaving the rest in place; also returns false for null, for a path that is neither
     * file nor directory, and on any exception.
     */
    public static boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                if (children != null) {
                    for (String child : children) {
                        boolean success = deleteDir(new File(dir, child));
                        if (!success) return false;
                    }
                }
                return dir.delete();
            } else if (dir != null && dir.isFile()) return dir.delete();
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Dims the activity behind a showing popup by setting FLAG_DIM_BEHIND with a 0.3 dim amount on
     * the popup's own window. It climbs from the content view to the window's root view: one
     * parent up, or two when a background is set, on API 23 and later, and one level fewer before
     * that. The cast to WindowManager.LayoutParams and updateViewLayout need that view attached as
     * a window, so the popup must already be showing.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Stops the field from taking focus or showing a cursor, so it can act as a plain tap target;
     * enableEditTextFocus is its counterpart.
     */
    public static void disableEditTextFocus(EditText et) {
        et.setFocusableInTouchMode(false);
        et.setFocusable(false);
        et.setCursorVisible(false);
    }

    /**
     * Uses the system display density, not an activity's, so 16 dp on a 2.625-density screen gives
     * 42.0 px.
     */
    public static float dpToPx(int dp) {
        Resources r = Resources.getSystem();
        return (dp * r.getDisplayMetrics().density);
    }

    /**
     * Restores touch focus and requests it at once; setFocusableInTouchMode(true) also makes the
     * view focusable again, undoing disableEditTextFocus.
     */
    public static void enableEditTextFocus(EditText et) {
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.setCursorVisible(true);
    }

    /**
     * Encrypts the UTF-8 bytes with the shared transformation and key and returns single-line
     * NO_WRAP Base64, the form decryptMsg reads back. A null message or any cipher error returns
     * null.
     */
    public static String encryptMsg(String message) {
        try {
            Cipher cipher = Cipher.getInstance(getTransformation());
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            byte[] encryptionByte = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encryptionByte, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * cipherMode goes straight to Cipher.init, so the same method encrypts or decrypts. Input
     * bytes use the platform default charset and the cipher output is turned into a String
     * directly, with no Base64 step in either direction.
     */
    public static String encryptionAction(String socketId, int cipherMode) {
        try {
            Cipher cipher = Cipher.getInstance(getTransformation());
            cipher.init(cipherMode, getSecretKey());
            return new String(cipher.doFinal(socketId.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rounds to at most one decimal and drops a trailing zero: "2.34" gives "2.3" and "2.0" gives
     * "2". US symbols keep the dot as separator on any device locale. Non-numeric text throws
     * NumberFormatException to the caller.
     */
    public static String formatDistance(String value) {
        DecimalFormat form = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return form.format(Double.valueOf(value));
    }

    /**
     * decimalPoints is both the pattern suffix and the text tested for, normally "00": 5.0 formats
     * to "5.00", which contains ".00", so it is cut to the integer 5 and parsed back as 5.0, while
     * 5.257 formats to "5.26" and stays. Because getDouble ends the chain, an unparsable result
     * becomes 0.0.
     */
    public static Double formatDouble(Double number, String decimalPoints) {
        DecimalFormat form = new DecimalFormat("0." + decimalPoints, new DecimalFormatSymbols(Locale.US));
        String formattedValue = form.format(number);
        if (formattedValue.contains("." + decimalPoints))
            formattedValue = "" + (int) Double.parseDouble(formattedValue);
        return getDouble(formattedValue);
    }

    @SuppressLint("DefaultLocale")
    public static String formatLatLng(double aDouble) {
        return String.format("%.5f", aDouble);
    }

    /**
     * Normalizes a price string to two decimals, or to a bare integer when both decimals are zero.
     * Null or blank becomes "0", and a leading dot gets a zero so ".5" parses as 0.5 and prints
     * "0.50"; "12" prints "12.00", which contains ".00" and is cut to "12". Other non-numeric text
     * throws NumberFormatException.
     */
    public static String formatPrice(String value) {
        value = (isNotEmpty(value)) ? ((value.startsWith(".") ? "0" + value : value)) : "0";
        DecimalFormat form = new DecimalFormat("0." + getDecimalZeros(), new DecimalFormatSymbols(Locale.US));
        String formattedValue = form.format(Double.valueOf(value));
        if (formattedValue.contains("." + getDecimalZeros()))
            formattedValue = "" + (int) Double.parseDouble(formattedValue);
        return formattedValue;
    }

    /**
     * Legacy mode on API 24+ keeps the same spacing rules as the single-argument call used below
     * that level.
     */
    public static Spanned fromHtml(String text) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(text);
        }
        return result;
    }

    /**
     * Picks city, state, country, country code and postal code from Places address components by
     * their type tags, and a later component with the same tag overwrites an earlier one. State
     * prefers administrative_area_level_1; level_2 is taken only while state is still empty, so if
     * level_2 comes first it is replaced once level_1 appears. Absent parts stay "", and a null
     * list yields all-empty fields.
     */
    public static AddressModel getAddressModel(List<AddressComponent> addressComponents) {
        String city = "";
        String state = "";
        String pinCode = "";
        String country = "";
        String countryCode = "";
        if (addressComponents != null) {
            for (int i = 0; i < addressComponents.size(); i++) {
                AddressComponent a = addressComponents.get(i);
                if (a.getTypes().contains("locality")) {
                    city = a.getName();
                }
                if (a.getTypes().contains("administrative_area_level_1")) {
                    state = a.getName();
                }
                if (!isNotEmpty(state))
                    if (a.getTypes().contains("administrative_area_level_2")) {
                        state = a.getName();
                    }
                if (a.getTypes().contains("country")) {
                    country = a.getName();
                    countryCode = a.getShortName();
                }

                if (a.getTypes().contains("postal_code")) {
                    pinCode = a.getName();
                }
            }
        }
        return new AddressModel(city, state, country, countryCode, pinCode);
    }

    /**
     * Builds the shared key spec from the bytes of a fixed literal in the platform default
     * charset, passing getTransformation() as the algorithm name. Any exception returns null,
     * which then makes Cipher.init throw inside the calling helper and that helper return null.
     */
    public static SecretKey getSecretKey() {
        try {
            SecretKey secretKey = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), getTransformation());
            return secretKey;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns only the letters of a fixed literal: \P{L} matches every character that is not a
     * Unicode letter, so digits and symbols are removed.
     */
    public static String getAlgo() {
        return "721A2846E95752S!@#$%^".replaceAll("\\P{L}", "");
    }

    /**
     * Maps an environment index to a base URL: 0, 1 and 2 use constants, 3 and 4 both use the URL
     * stored in UserPreferences, and anything else gives "". getServerName uses the same indices
     * for display names.
     */
    public static String getBaseUrl(int environment) {
        switch (environment) {
            case 0:
                return Constants.BASE_URL_TEST;
            case 1:
                return Constants.BASE_URL_DEV;
            case 2:
                return Constants.BASE_URL_LIVE;
            case 3:
            case 4:
                return UserPreferences.getInstance().getBaseUrl();
            default:
                return "";
        }
    }

    /**
     * Only text that parses to exactly 1 is true; "0", "true", null and garbage all give false,
     * since getInt turns unparsable input into 0. The return inside finally would also discard any
     * exception.
     */
    public static boolean getBoolean(String value) {
        boolean valid = false;
        try {
            if (getInt(value) == 1) valid = true;
        } finally {
            return valid;
        }
    }

    /**
     * Builds the two-zero fraction used after "0." in the price patterns; formatPrice also tests
     * its output against it, so changing the loop count changes both the decimals shown and when
     * they are dropped.
     */
    public static String getDecimalZeros() {
        StringBuilder zeros = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            zeros.append("0");
        }
        return zeros.toString();
    }

    /**
     * Truncates the scaled pixel size toward zero, so 10.7 px becomes 10.
     */
    public static int getDimen(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    /**
     * Returns sellingPrice × sellingUnit / 100 with two decimals, so "250" and "10" give "25.00".
     * Unparsable or null input makes parseFloat throw, but the return in finally discards that
     * exception and the method yields "".
     */
    public static String getDiscountRate(String sellingPrice, String sellingUnit) {
        String discountRate = "";
        try {
            DecimalFormat form = new DecimalFormat("0." + getDecimalZeros(), new DecimalFormatSymbols(Locale.US));
            Float sp = Float.parseFloat(sellingPrice);
            Float sq = Float.parseFloat(sellingUnit);
            discountRate = form.format(sp * sq / 100);
        } finally {
            return discountRate;
        }
    }

    /**
     * Requests a route from the directions endpoint through RestClient and reports text values
     * asynchronously through the callback: the first route's first leg gives distance and
     * duration, and the arrival clock time is now plus the parsed duration, formatted with
     * DateTimeUtil.timeFormat24. A non-OK status, a null body, a parse error or a network failure
     * all call back with three nulls.
     */
    public static void getDistanceBTWLocation(Context context, LatLng startPoint, LatLng endPoint, CallbackOnCalculateDistance callback) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("origin", startPoint.latitude + "," + startPoint.longitude);
            map.put("destination", endPoint.latitude + "," + endPoint.longitude);
            RestClient.get().getGoogleDirection(map).enqueue(new Callback<RouteDirectionResponse>() {
                @Override
                public void onResponse(Call<RouteDirectionResponse> call, Response<RouteDirectionResponse> response) {
                    if (response.body() != null) {
                        try {
                            Calendar cal = Calendar.getInstance();
                            RouteDirectionResponse directionResponse = response.body().getData();
                            String distanceText = "", durationText = "", eta = "";

                            if (directionResponse.getStatus().equalsIgnoreCase("OK")) {
                                List<RouteDirectionResponse.RoutesBean> routesBeans = directionResponse.getRoutes();
                                distanceText = routesBeans.get(0).getLegs().get(0).getDistance().getText();
                                durationText = directionResponse.getRoutes().get(0).getLegs().get(0).getDuration().getText();
                                // Duration text is split on spaces and read by position: "25 mins"
                                // has two parts and no "hour", so mins = 25; "2 hours" sets hour =
                                // 2; "1 hour 5 mins" has four parts, so hour = 1 and mins = 5. One
                                // or three parts leave both at 0, and a non-numeric part throws
                                // into the catch.
                                String[] timeSplit = durationText.split(" ");

                                int hour = 0, mins = 0;

                                if (timeSplit.length < 4) {
                                    if (timeSplit.length >= 2) {
                                        if (!timeSplit[1].contains("hour"))
                                            mins = Integer.parseInt(timeSplit[0]);
                                        else hour = Integer.parseInt(timeSplit[0]);
                                    }
                                } else {
                                    hour = Integer.parseInt(timeSplit[0]);
                                    mins = Integer.parseInt(timeSplit[2]);
                                }

                                // Calendar.add rolls the whole time forward, so 11:50 plus 1 hour
                                // and 15 minutes prints 13:05 in the 24-hour format.
                                if (hour > 0) cal.add(Calendar.HOUR, hour);
                                if (mins > 0) cal.add(Calendar.MINUTE, mins);
                                eta = DateTimeUtil.timeFormat24.format(cal.getTime());
                                callback.onCalculateDistance(durationText, distanceText, eta);
                            } else callback.onCalculateDistance(null, null, null);
                        } catch (Exception e) {
                            callback.onCalculateDistance(null, null, null);
                        }
                    } else callback.onCalculateDistance(null, null, null);
                }

                @Override
                public void onFailure(Call<RouteDirectionResponse> call, Throwable t) {
                    callback.onCalculateDistance(null, null, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * distanceTo returns metres as a float, so 1500 m gives 1.5.
     */
    public static double getDistanceInKM(Location currentLocation, Location mLocation) {
        return currentLocation.distanceTo(mLocation) / 1000f;
    }

    /**
     * Any parse failure, including null, gives 0.0, so callers cannot tell bad input from a real
     * zero.
     */
    public static Double getDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0d;
        }
    }

    public static LayoutAnimationController getDownToUpAnimation(Context context) {
        return AnimationUtils.loadLayoutAnimation(context, R.anim.anim_down_to_up);
    }

    /**
     * Calls onRefresh once the field has been still for debounceMs after a change, on the main
     * thread. Empty text is filtered out so clearing the field does not trigger a refresh, and the
     * text itself is not passed on, so the callback must read the field. RxBinding's textChanges
     * also emits the current text on subscription, so a field that already has text triggers one
     * refresh after the first debounce.
     */
    public static void getElasticSearchString(EditText editText, int debounceMs, CallbackOnRefresh callback) {
        try {
            RxTextView.textChanges(editText)
                    .filter(charSequence -> charSequence.length() > 0)
                    .debounce(debounceMs, TimeUnit.MILLISECONDS)
                    .map(CharSequence::toString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                                callback.onRefresh();
                            },

                            throwable -> {
                                Log.e("error", "ss " + throwable.getMessage());
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an absolute path for name inside the app's external files directory, creating the
     * directory with mkdirs first; the file itself is not created.
     */
    public static String getFilename(Context context, String name) {
        String path = new File(context.getExternalFilesDir(null).getPath()).getPath();
        File file = new File(path);
        file.mkdirs();
        return new File(file, name).getAbsolutePath();
    }

    public static Float getFloat(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * A null food type defaults to 1, so an untyped item shows the first icon; codes outside 1 to
     * 4 return 0, which is not a valid resource id.
     */
    public static int getFoodTypeIcon(Integer foodType) {
        int resId = 0;
        if (foodType == null) foodType = 1;
        switch (foodType) {
            case 1:
                resId = R.drawable.ic_food_veg;
                break;
            case 2:
                resId = R.drawable.ic_food_non_veg;
                break;
            case 3:
                resId = R.drawable.ic_food_egg;
                break;
            case 4:
                resId = R.drawable.ic_food_vegan;
                break;
        }
        return resId;
    }

    /**
     * Returns 0 for null or non-numeric text; getIntValue below is the same parse but returns -1,
     * for callers where 0 is a real value.
     */
    public static Integer getInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static Integer getIntValue(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return -1;
        }
    }

    public static LayoutAnimationController getLeftToRightAnimator(Context context) {
        return AnimationUtils.loadLayoutAnimation(context, R.anim.anim_left_to_right);
    }

    /**
     * Joins toAccess, title and LocationPermissionsRequired with single spaces.
     */
    public static String getLocationPermissionsMsg(Context context, String title) {
        return context.getString(R.string.toAccess) + " " + title + " " + context.getString(R.string.LocationPermissionsRequired);
    }

    public static Long getLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Returns a pixel height as a fraction of the screen: ratio 0.8 on a 2000-px-tall display
     * gives 1600. A null ratio throws on unboxing.
     */
    public static int getMaxDialogHeight(Context context, Double ratio) {
        Resources r = context.getResources();
        return (int) (r.getDisplayMetrics().heightPixels * ratio);
    }

    /**
     * Maps label codes "1" to "5" to badge drawables and returns 0 for anything else; a null code
     * throws NullPointerException because a string switch calls hashCode. getMenuLabelText uses
     * the same codes for the text.
     */
    public static int getMenuItemLabel(String labelCode) {
        switch (labelCode) {
            case "1":
                return R.drawable.ic_label_new;
            case "2":
                return R.drawable.ic_label_popular;
            case "3":
                return R.drawable.ic_label_chef_special;
            case "4":
                return R.drawable.ic_label_hot;
            case "5":
                return R.drawable.ic_label_sign;
        }

        return 0;
    }

    public static String getMenuLabelText(Context context, String labelCode) {
        switch (labelCode) {
            case "1":
                return context.getString(R.string.new_);
            case "2":
                return context.getString(R.string.popular);
            case "3":
                return context.getString(R.string.chefSpecial);
            case "4":
                return context.getString(R.string.hot);
            case "5":
                return context.getString(R.string.signature);
        }

        return "";
    }


    /**
     * Reads the bundled language list from raw resources, parses it as a DetailResponse, and
     * copies each entry's code into id and its name into name. The list is sorted by name ignoring
     * case, and AlphabeticalSorting treats an entry with an empty name as equal to any other.
     */
    public static ArrayList<ListResponse> getMenuLangList(Context context) {
        String jsonResp = readTextFile(context.getResources().openRawResource(R.raw.language_list));
        Gson gson = new Gson();
        DetailResponse model = gson.fromJson(jsonResp, DetailResponse.class);

        ArrayList<ListResponse> langList = new ArrayList<>();
        for (int i = 0; i < model.getDataList().size(); i++) {
            ListResponse lang = new ListResponse();
            lang.setId(model.getDataList().get(i).getCode());
            lang.setName(model.getDataList().get(i).getName());
            langList.add(lang);
        }

        Collections.sort(langList, new AlphabeticalSorting());
        return langList;
    }

    /**
     * Returns 0 when the platform config says no navigation bar is shown or the dimension is not
     * defined; otherwise the platform's navigation_bar_height in pixels.
     */
    public static int getNavigationHeight(Context context) {
        int result = 0;
        int resourceId;
        if (hasNavBar(context)) {
            Resources resources = context.getResources();
            resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 0 and 2 both give orderedByYou, 1 web, 3 POS and 4 waiter. Non-numeric text parses to 0
     * through getInt and so also reads as orderedByYou, while any other number gives "".
     */
    public static String getOrderFrom(Context context, String orderTypeOrdFrmWhere) {
        String from = "";
        int type = getInt(orderTypeOrdFrmWhere);
        switch (type) {
            case 1:
                from = context.getString(R.string.orderedByWeb);
                break;
            case 3:
                from = context.getString(R.string.orderedByPos);
                break;
            case 0:
                from = context.getString(R.string.orderedByYou);
                break;
            case 4:
                from = context.getString(R.string.orderedByWaiter);
                break;
            case 2:
                from = context.getString(R.string.orderedByYou);
                break;
        }
        return from;
    }

    /**
     * Code 2 gives the rejected icon, 7 and 8 the status icon, and every other value, including
     * non-numeric text that getInt turns into 0, the in-progress icon.
     */
    public static int getOrderStatusIcon(String status) {
        switch (Utils.getInt(status)) {
            case 2: // Rejected
                return R.drawable.ic_rejected;
            case 7:
            case 8:
                return R.drawable.ic_order_status;
            default: // In Progress
                return R.drawable.ic_in_progress;
        }
    }

    /**
     * 0 is pending, 1 done and 2 partial; other codes return null rather than "". Non-numeric text
     * parses to 0 and shows as pending.
     */
    public static String getPaymentStatus(Context context, String status) {
        String pStatus = null;
        switch (getInt(status)) {
            case 0:
                pStatus = context.getString(R.string.pending);
                break;
            case 1:
                pStatus = context.getString(R.string.done);
                break;
            case 2:
                pStatus = context.getString(R.string.partialDone);
                break;
        }

        return pStatus;
    }

    @SuppressLint({"NewApi", "LongLogTag"})
    public static List<GalleryModel> getPicturePaths(Context context) {
        List<GalleryModel> lstOfImage = new ArrayList<>();
        Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns._ID};
        Cursor cursor = null;
        try {
            if (context != null) {
                cursor = context.getContentResolver().query(
                        allImagesuri, projection, null, null,
                        "date_added");
                if (cursor != null && cursor.moveToFirst()) {
                    String uri = null;
                    do {
                        uri = ContentUris
                                .withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        cursor.getLong(cursor
                                                .getColumnIndex(MediaStore.Images.ImageColumns._ID)))
                                .toString();
                        lstOfImage.add(0, new GalleryModel(uri, false));
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return lstOfImage;
    }

    @SuppressLint("Range")
    public static List<GalleryModel> getPicturePathsA(Context context) {
        List<GalleryModel> lstOfImage = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<Uri> uris = new ArrayList<Uri>();
        String[] data = {MediaStore.Images.ImageColumns._ID};
        Cursor cursor = context.getContentResolver().query(uri, data, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);

            while (cursor.moveToNext()) {
                Uri newFileUri = Uri.withAppendedPath(uri, String.valueOf(cursor.getLong(columnIndex)));
                uris.add(newFileUri);
                lstOfImage.add(0, new GalleryModel(newFileUri.toString(), false));
            }
            cursor.close();
        }
        return lstOfImage;
    }

    /**
     * Loads the same layout animation as getLeftToRightAnimator.
     */
    public static LayoutAnimationController getRecyclerViewAnimator(Context context) {
        return AnimationUtils.loadLayoutAnimation(context, R.anim.anim_left_to_right);
    }

    /**
     * Joins address parts with ", " through getStringConcate, skipping empty ones, with the house
     * number first and no separator before it. House "12", address "Main St", empty city and state
     * "North" give "12, Main St, North"; with no house number the result starts with ", ". Both
     * the plain and the restaurant-prefixed getters are included, so a model that fills both shows
     * that part twice.
     */
    public static String getRestaurantAddress(ListResponse restaurant) {
        return getString(restaurant.getHouseNo()) +
                getStringConcate(restaurant.getAddress()) + getStringConcate(restaurant.getRestaurantAddress()) +
                getStringConcate(restaurant.getCity()) + getStringConcate(restaurant.getRestaurantCity()) +
                getStringConcate(restaurant.getState()) +
                getStringConcate(restaurant.getCountry()) + getStringConcate(restaurant.getRestaurantCountry()) +
                getStringConcate(restaurant.getPincode());
    }

    /**
     * Same joining for the all-restaurants model, which has one field per part.
     */
    public static String getRestaurantAddress(RestaurantResponse.AllRest restaurant) {
        return getString(restaurant.getHouseNo()) +
                getStringConcate(restaurant.getAddress()) +
                getStringConcate(restaurant.getCity()) +
                getStringConcate(restaurant.getState()) +
                getStringConcate(restaurant.getCountry()) +
                getStringConcate(restaurant.getPincode());
    }

    /**
     * Street address and city only, as in "Main St, Town".
     */
    public static String getRestaurantShortAddress(RestaurantResponse.AllRest restaurant) {
        return getString(restaurant.getAddress()) +
                getStringConcate(restaurant.getCity());
    }

    public static LayoutAnimationController getRightToLeftAnimator(Context context) {
        return AnimationUtils.loadLayoutAnimation(context, R.anim.anim_right_to_left);
    }

    /**
     * Extracts a code from scanned QR text; text without "http" is returned unchanged. For an
     * https URL the code query parameter is used, and if that is absent and the text contains
     * "checklist", the last path segment is used, so ".../checklist/ABC" gives "ABC". Other URLs
     * without "checklist" return null, and text with no scheme fails at getScheme, is logged and
     * also returns null.
     */
    public static String getScanCode(String data) {
        String scanCode = null;
        if (data.contains("http")) {
            try {
                Uri uri = Uri.parse(data);
                if (uri != null && uri.getScheme().equals("https")) {
                    scanCode = uri.getQueryParameter("code");
                    int paramCount = uri.getPathSegments().size(); // Get Number of Params Count
                }
                if (scanCode == null && data.contains("checklist") && uri != null) {
                    String path = uri.getPath();
                    int index = path.lastIndexOf('/');
                    scanCode = path.substring(index + 1);
                }
            } catch (Exception e) {
                Log.e("ScanUrl", " => " + data);
                Log.e("ScanUrlError", " => " + e.getMessage());
            }
        } else scanCode = data;
        return scanCode;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width in density-independent pixels: 1080 px at density 2.625 is about 411.4 dp.
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }


    /**
     * Display names for the same indices as getBaseUrl; 3 and 4 both read "Production".
     */
    public static String getServerName(int environment) {
        switch (environment) {
            case 0:
                return "Test";
            case 1:
                return "Dev";
            case 2:
                return "Prelive";
            case 3:
            case 4:
                return "Production";
            default:
                return "";
        }
    }

    /**
     * Null defaults to 0; only levels 1 to 3 map to chilli icons, and every other value returns 0,
     * meaning no icon.
     */
    public static int getSpicyDrawable(Integer spicyLevel) {
        int levelIcon = 0;
        if (spicyLevel == null) spicyLevel = 0;
        switch (spicyLevel) {
            case 1:
                levelIcon = R.drawable.ic_chilli_one;
                break;
            case 2:
                levelIcon = R.drawable.ic_chilli_two;
                break;
            case 3:
                levelIcon = R.drawable.ic_chilli_three;
                break;
        }

        return levelIcon;
    }

    /**
     * The platform status_bar_height in pixels, or 0 if the dimension is not defined.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Null-safe pass-through: null, empty or whitespace-only text gives "".
     */
    public static String getString(String str) {
        String value = "";
        if (isNotEmpty(str)) value = str;
        return value;
    }

    /**
     * Prefixes ", " to non-empty text and returns "" otherwise, so address parts can be chained
     * without doubled separators.
     */
    public static String getStringConcate(String str) {
        String value = "";
        if (isNotEmpty(str)) value = ", " + str;
        return value;
    }

    // True when the given time of today is less than REST_TIME_INTERVAL minutes ahead
    public static boolean getTimeDiff(String closeTime) {
        // The current time is formatted and parsed back through the same format so both sides
        // share its precision. The close time is put on today's date from DateTimeUtil, and the
        // millisecond gap is cut to whole minutes: with REST_TIME_INTERVAL at 30, 29 min 59 s
        // ahead gives 29 and true, exactly 30 min gives false, and under one minute ahead gives 0
        // and false. Parse failures are logged and give false.
        boolean isValidTime = false;
        try {
            DateFormat timeFormat = DateTimeUtil.serverDateTimeFormat;
            Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
            Log.d("obvaLorLog", "cu " + currentTime);
            String currentDate = DateTimeUtil.getCurrentDate();
            Date servTime = timeFormat.parse(currentDate + " " + closeTime);
            Log.d("obvaLorLog", "ser " + servTime);
            long difference = servTime.getTime() - currentTime.getTime();
            long diffMins = (difference / (1000 * 60));
            Log.d("obvaLorLog", "mili " + diffMins);
            if (diffMins < REST_TIME_INTERVAL && diffMins > 0) isValidTime = true;
        } catch (Exception e) {
            Log.d("obvaLorLog", "error " + e.getMessage());
        }
        return isValidTime;
    }

    /**
     * Minutes from now until date + " " + time in the server format, negative for the past and
     * truncated toward zero. A parse failure returns 0, the same as a time that is right now.
     */
    public static long getTimeDiffInMins(String date, String time) {
        long differenceInMin = 0;
        try {
            DateFormat timeFormat = DateTimeUtil.serverDateTimeFormat;
            Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
            Date servTime = timeFormat.parse(date + " " + time);
            long difference = servTime.getTime() - currentTime.getTime();
            differenceInMin = (difference / (1000 * 60));
        } catch (Exception e) {
            Log.d("obvaLorLog", "error " + e.getMessage());
        }
        return differenceInMin;
    }

    @SuppressLint("DefaultLocale")
    public static String getTipPercentage(String amt, String tipPercentage) {
        double tipPercent = Double.parseDouble(tipPercentage);
        double remainingPercent = 100 - tipPercent;

        String bill = "";
        try {
            double amount = Float.parseFloat(amt);
            float d2 = Float.parseFloat(tipPercentage);
            bill = String.format("%.0f", amount * remainingPercent / 100.0);
        } catch (Exception ignored) {
        }
        return bill;
    }

    /**
     * Assembles the cipher transformation from the letters of four fixed literals joined with "/",
     * "/" and "5". Every crypto helper and getSecretKey call this, so any change alters all of
     * them together and data encrypted before the change will no longer decrypt.
     */
    public static String getTransformation() {
        return "721A2846E95752S!@#$%^".replaceAll("\\P{L}", "") + "/"
                + "721E2846C95752B!@#$%^".replaceAll("\\P{L}", "") + "/"
                + "721P2846K957C52S!@#$%^".replaceAll("\\P{L}", "") + "5"
                + "7P21a28d46d9i5n752g!@#$%^".replaceAll("\\P{L}", "");
    }

    public static LayoutAnimationController getUpToDownAnimation(Context context) {
        return AnimationUtils.loadLayoutAnimation(context, R.anim.anim_up_to_down);
    }

    /**
     * Default overload: app placeholder and no rounded corners.
     */
    @SuppressLint("CheckResult")
    public static void glide(Context context, String imageUrl, ImageView target) {
        glide(context, imageUrl, target, R.drawable.ic_rest_ph, 0);
    }

    @SuppressLint("CheckResult")
    public static void glide(Context context, String imageUrl, ImageView target, @DrawableRes int placeholder) {
        glide(context, imageUrl, target, placeholder, 0);
    }

    @SuppressLint("CheckResult")
    public static void glide(Context context, String imageUrl, ImageView target, @DrawableRes Integer placeHolder, int radius) {
        if (!isNotEmpty(imageUrl)) return;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.skipMemoryCache(false);
        requestOptions.placeholder(placeHolder);
        if (radius != 0) requestOptions.transform(new RoundedCorners(radius));
        GlideApp.with(context).setDefaultRequestOptions(requestOptions).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(target);
    }

    @SuppressLint("CheckResult")
    public static void glideLoadMenu(Context context, String imageUrl, ImageView target) {
        if (!isNotEmpty(imageUrl)) return;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.override(150, 150);
        requestOptions.skipMemoryCache(false);
        GlideApp.with(context).setDefaultRequestOptions(requestOptions).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                target.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                target.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(target);
    }

    /**
     * Replaces the contents of container resId with fragment, optionally adding it to the back
     * stack; context must be a FragmentActivity. commit throws once the activity has saved its
     * state, and that exception is printed while the transaction is dropped.
     */
    public static void goToFragment(Context context, Fragment fragment, int resId, boolean isAddBack) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(resId, fragment);
        if (isAddBack) transaction.addToBackStack(null);
        try {
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a maps web URL centred on lat,lng with label in parentheses; startActivity throws if
     * no app can view the URL.
     */
    public static void goToGMap(Context context, String lat, String lng, String label) {
        String uri = "http://maps.google.com/maps?q=" + lat + "," + lng + "(" + label + ")&iwloc=A&hl=es";
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * Reads the platform's config_showNavigationBar flag; if that resource is not found the answer
     * is false.
     */
    public static boolean hasNavBar(Context context) {
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && context.getResources().getBoolean(id);
    }

    /**
     * Shows all direct children when isVisible is true and sets them GONE otherwise; grandchildren
     * are left as they are.
     */
    public static void hideChildLayout(ViewGroup group, boolean isVisible) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * context must be an Activity, or the cast throws and is only printed. It first sets the
     * window to keep the keyboard hidden, then hides it through the focused view's window token
     * when one exists.
     */
    public static void hideKeyBoard(Context context) {
        try {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the field's own window token, so no focused view is needed.
     */
    public static void hideKeyBoard(EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    /**
     * Needs a focused view: with none, getCurrentFocus returns null and the exception is logged
     * instead of hiding.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    /**
     * Uses the token of the given view, which must be attached for it to have one.
     */
    public static void hideKeyboardView(Activity activity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    /**
     * Whitespace-only text counts as empty.
     */
    public static boolean isEmptyEdit(EditText et) {
        return et.getText().toString().trim().length() == 0;
    }

    /**
     * Counts the device as an emulator when the build product is one of two SDK product names or
     * when ANDROID_ID is null.
     */
    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String product = Build.PRODUCT;
        return "sdk".equals(product) || "google_sdk".equals(product) || androidId == null;
    }

    /**
     * True only for the lowercase extensions pdf, doc, txt, pptx and xls after the last dot, so
     * "report.PDF" and "notes.docx" are false. A name without a dot is compared whole, and null
     * falls into the empty catch and gives false.
     */
    public static boolean isFile(String fileName) {
        String fileType = "";
        try {
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1);//getting the file type
        } catch (Exception e) {
        }
        switch (fileType) {
            case "pdf":
            case "doc":
            case "txt":
            case "pptx":
            case "xls":
                return true;
            default:
                return false;
        }
    }

    /**
     * On API 23+ the active network must report a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; this checks the transport only, not validated access. Older versions use
     * NetworkInfo.isConnected.
     */
    public static boolean isInternetAvailable(Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }


    /**
     * Valid if the text parses as either a JSON object or a JSON array; the array parse is tried
     * only when the object parse fails.
     */
    public static boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }


    public static boolean isLocationAvailable() {
        return false;
    }

    /**
     * Scans running services for one whose class name equals serviceClass's name and logs the
     * result; on API 26+ the platform reports only the caller's own services.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }

    /**
     * Null, empty and whitespace-only strings all count as empty; most helpers here use this as
     * their guard.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.trim().equals("");
    }


    /**
     * Both bounds are put on today's date and compared strictly, so now must be after fromTime and
     * before toTime: at exactly fromTime it is closed, and a range whose toTime is earlier than
     * fromTime never contains now. The current time is round-tripped through the format to match
     * its precision, and any parse error logs and returns false.
     */
    public static boolean isRestaurantOpen(String fromTime, String toTime) {
        boolean isOpen = false;
        try {
            DateFormat timeFormat = DateTimeUtil.serverDateTimeFormat;
            String currentDate = DateTimeUtil.getCurrentDate();

            Date firstDate = timeFormat.parse(currentDate + " " + fromTime);
            Date secondDate = timeFormat.parse(currentDate + " " + toTime);

            Date now = timeFormat.parse(timeFormat.format(new Date()));

            Log.d("obvaLorLog", "cu" + now);

            if (now.after(firstDate) && now.before(secondDate)) {
                Log.d("obvaLorLog", "Valid");
                isOpen = true;
            } else {
                Log.d("obvaLorLog", "Not found in your time zone");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("obvaLorLog", "Not " + e.getMessage());
        }
        return isOpen;
    }


    public static boolean isRooted(Context context) {
        // get from build info
        boolean emulator = Utils.isEmulator(context);
        // A test-keys build tag counts only off an emulator, the Superuser.apk file counts on any
        // device, and the su binary counts only off an emulator.
        String buildTags = Build.TAGS;
        if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        // check if /system/app/Superuser.apk is present
        File file = new File("/system/app/Superuser.apk");
        if (file.exists()) {
            return true;
        }
        // check if the su binary is present
        File suFile = new File("/system/xbin/su");
        return !emulator && suFile.exists();
    }

    public static boolean isUserEmailVerified() {
        // With no stored user id, as for a guest, the answer is true; a signed-in user counts as
        // verified only when the stored flag is exactly "1".
        if (!Utils.isNotEmpty(UserPreferences.getInstance().getUserId()))
            return true;
        else
            return Utils.isNotEmpty(UserPreferences.getInstance().getEmailVerified()) && UserPreferences.getInstance().getEmailVerified().equals("1");
    }

    /**
     * Null or empty text fails before the platform email pattern is tried.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * At least eight characters, spaces included; the trim in isNotEmpty only rejects all-blank
     * input.
     */
    public static boolean isValidPasswordLength(String pass) {
        return Utils.isNotEmpty(pass) && pass.length() > 7;
    }

    public static void loadGifImage(ImageView imageView) {
    }

    /**
     * Opens the dialer with the number filled in; if no activity handles it, the exception message
     * is shown as a long toast.
     */
    public static void openDialer(String number, Context context) {
        Uri call = Uri.parse("tel:" + number);
        Intent surf = new Intent(Intent.ACTION_DIAL, call);
        try {
            context.startActivity(surf);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI matches only email apps; if none resolves, nothing happens
     * and the caller gets no signal.
     */
    public static void openEmailComposer(Context context, String supportEmail, String subject, String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(emailIntent);
        }
    }

    /**
     * Hands link and name to WebViewActivity as extras under the keys "link" and "name".
     */
    public static void openWebActivity(Context context, String name, String link) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("link", link);
        i.putExtra("name", name);
        context.startActivity(i);
    }

    /**
     * Targets one fixed messaging package through an smsto: URI wrapped in a chooser.
     */
    public static void openWhatsappContact(Context context, String number) {
        Uri uri = Uri.parse("smsto:" + number);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(i, "chakdo"));
    }

    /**
     * The cast truncates: 42 px at density 2.625 gives 16, and 43 px also gives 16.
     */
    public static int pxToDp(int px) {
        Resources r = Resources.getSystem();
        return (int) (px / r.getDisplayMetrics().density);
    }

    /**
     * Tries the store app through a market: URI first and falls back to the store web page when no
     * activity handles that scheme. The flags open the listing as its own document without keeping
     * it in history.
     */
    public static void rateUsOnPlayStore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Reads the stream in 1 KiB chunks into memory and decodes the bytes with the platform default
     * charset. On IOException the stack is printed and whatever was read so far is returned; the
     * streams are closed only on the success path.
     */
    public static String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte buf[] = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toString();
    }

    /**
     * Wraps text as a text/plain OkHttp body, turning null into an empty body.
     */
    public static RequestBody requestBody(String data) {
        data = (data == null) ? "" : data;
        return RequestBody.create(data, MediaType.parse("text/plain"));
    }

    /**
     * Each round overload turns its number into a string and goes through formatPrice, so 12.0
     * gives "12" and 12.5 gives "12.50"; a null Double or Float becomes the text "null" and fails
     * to parse.
     */
    public static String round(int value) {
        return formatPrice(String.valueOf(value));
    }

    public static String round(Double iPrice) {
        return formatPrice(String.valueOf(iPrice));
    }

    public static String round(Float iPrice) {
        return formatPrice(String.valueOf(iPrice));
    }

    public static String round(String iPrice) {
        return formatPrice(iPrice);
    }

    /**
     * Same rounding parsed back to a Double, so 12.346 becomes 12.35 and 12.999 becomes "13.00",
     * then "13", then 13.0.
     */
    public static Double roundDouble(Double iPrice) {
        return getDouble(formatPrice(String.valueOf(iPrice)));
    }


    /**
     * Unit price plus every attribute price, times quantity; unparsable prices count as 0 and a
     * non-numeric quantity makes the total 0. Price "10", attributes "2" and "1.5" and quantity
     * "3" give (10 + 2 + 1.5) × 3 = 40.5.
     */
    public static float calculateBasketPrice(ListResponse listResponse) {
        float basketPrice = getFloat(listResponse.getPrice());
        if (listResponse.getAttributeNewList() != null)
            for (int j = 0; j < listResponse.getAttributeNewList().size(); j++) {
                float price = getFloat(listResponse.getAttributeNewList().get(j).getPrice());
                basketPrice = basketPrice + price;
            }
        return basketPrice * Utils.getInt(listResponse.getQuantity());
    }

    /**
     * Case-insensitive order by name; when either name is empty or null the pair compares as
     * equal.
     */
    public static class AlphabeticalSorting implements Comparator<ListResponse> {
        @Override
        public int compare(ListResponse lhs, ListResponse rhs) {
            try {
                if (Utils.isNotEmpty(lhs.getName()) && Utils.isNotEmpty(rhs.getName()))
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * context must be an Activity, and null returns quietly. The work is posted to the UI thread
     * so any thread may call it. The previous toast is cancelled, then item_toast is inflated and
     * styled by theme: 1 success (short), 2 warning, 3 info with the warning icon, and anything
     * else error; every style but success stays long. Each toast also triggers a 100 ms vibration.
     */
    static void showToast(Context context, String message, int theme) {
        if (context == null) return;
        Activity activity = ((Activity) context);
        activity.runOnUiThread(() -> {
            if (toast != null) toast.cancel();
            LayoutInflater inflater = activity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.item_toast, null);
            TextView tvHeading = layout.findViewById(R.id.txtHeading);
            TextView mTextView = layout.findViewById(R.id.toast_text);
            ImageView toastIcon = layout.findViewById(R.id.toast_icon);
            int duration;
            switch (theme) {
                case 1:     // Success
                    tvHeading.setText(activity.getString(R.string.success));
                    toastIcon.setImageResource(R.drawable.ic_success);
                    duration = Toast.LENGTH_SHORT;
                    break;
                case 2:     // Warning
                    tvHeading.setText(activity.getString(R.string.warning));
                    toastIcon.setImageResource(R.drawable.ic_warning);
                    duration = Toast.LENGTH_LONG;
                    break;
                case 3:     // Info
                    tvHeading.setText(activity.getString(R.string.info));
                    toastIcon.setImageResource(R.drawable.ic_warning);
                    duration = Toast.LENGTH_LONG;
                    break;
                default:    // Error
                    tvHeading.setText(activity.getString(R.string.error));
                    toastIcon.setImageResource(R.drawable.ic_error);
                    duration = Toast.LENGTH_LONG;
                    break;
            }
            mTextView.setText(message);
            toast = new Toast(activity);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
            setVibrationEffect(context);
        });
    }

    /**
     * Binds currency entries to the spinner, showing getCurrencyCode in both the closed view and
     * the dropdown, and highlights the selected row in the dropdown. Each getView inflates a fresh
     * view instead of reusing convertView. The initial position is set before the listener is
     * attached, and each later selection passes the chosen entry to callback.
     */
    public static void setCurrencyAdapter(Context context, Spinner spinner, int position, final List<ListResponse> mList, CallbackOnItemClick callback) {
        ArrayAdapter<ListResponse> adapter = new ArrayAdapter<ListResponse>(context, R.layout.spinner_conversion, mList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                ListResponse listResponse = mList.get(position);
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.spinner_conversion, parent, false);
                TextView textView = (TextView) view;
                textView.setText(listResponse.getCurrencyCode());
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable @org.jetbrains.annotations.Nullable View convertView, @NonNull @NotNull ViewGroup parent) {
                ListResponse listResponse = mList.get(position);
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.spinner_conversion_dropdown, parent, false);
                TextView textView = (TextView) view;
                textView.setText(listResponse.getCurrencyCode());
                if (position == spinner.getSelectedItemPosition()) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.softRed));
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_conversion_dropdown);
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                callback.onItemClick(mList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Empty or null content leaves the view's existing text unchanged.
     */
    public static void setHtmlText(TextView v, String content) {
        if (Utils.isNotEmpty(content))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                v.setText(Html.fromHtml(content));
            }
    }

    /**
     * lang is a one-based index into the languageShort array, resolved by getLang: "1" gives the
     * first entry, and null or an unknown index gives "en". The new locale is applied to this
     * context's Resources.
     */
    public static void setLocale(Context context, String lang) {
        lang = getLang(context, lang);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(lang)); // API 17+ only.
        res.updateConfiguration(conf, dm);
    }

    private static String getLang(Context context, String lang) {
        if (lang != null) {
            String[] langShort = context.getResources().getStringArray(R.array.languageShort);
            for (int i = 0; i < langShort.length; i++) {
                if (lang.equals("" + (i + 1)))
                    return context.getResources().getStringArray(R.array.languageShort)[i];
            }
        }
        return "en";
    }

    /**
     * Builds collapsible text. When hideIt is false it shows the first 70 characters plus
     * spanText, whose span reports true; when hideIt is true it shows the whole text plus
     * closeSpanText, which reports false. The rest of the text calls onTextClick. Span lengths
     * come from rendered HTML, not raw markup, so with spanText "<b>More</b>" readMoreLen is 4 and
     * the last 4 rendered characters become the link.
     */
    public static void setSpannableData(TextView textView, boolean hideIt, String data, String spanText, String closeSpanText, CallbackOnSpannableClick callback) {
        final int readMoreLen = fromHtml(spanText).length();
        final int readLessLen = fromHtml(closeSpanText).length();
        // The 70-character cut is taken on the raw string before HTML rendering, so markup within
        // those characters counts toward the limit.
        String mData = data.substring(0, Math.min(data.length(), 70)) + " " + spanText;
        String mDataFull = data + " " + closeSpanText;
        try {
            if (!hideIt) {
                SpannableString ss = new SpannableString(fromHtml(mData));

                NoUnderlineClickableSpan readMore = new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        callback.onSpannableClick(true);
                    }
                };
                NoUnderlineClickableSpan disable = new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        callback.onTextClick();
                    }
                };
                ss.setSpan(readMore, ss.length() - readMoreLen, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(disable, 0, ss.length() - readMoreLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(ss);
                textView.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                SpannableString ss = new SpannableString(fromHtml(mDataFull));


                NoUnderlineClickableSpan readLess = new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        callback.onSpannableClick(false);
                    }
                };
                NoUnderlineClickableSpan disable = new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        callback.onTextClick();
                    }
                };

                ss.setSpan(readLess, ss.length() - readLessLen, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(disable, 0, ss.length() - readLessLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(ss);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception e) {
            Log.e("ReadMore", "" + e.getMessage());
        }
    }

    /**
     * Same binding as setCurrencyAdapter for plain strings, with spinner_item for the closed view
     * and spinner_dropdown_item for each row built in getDropDownView.
     */
    public static void setSpinnerAdapter(Context context, Spinner spinner, int position, final List<String> mList, CallbackOnItemClick callback) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_conversion, mList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                String listResponse = mList.get(position);
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.spinner_item, parent, false);
                TextView textView = (TextView) view;
                textView.setText(listResponse);
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable @org.jetbrains.annotations.Nullable View convertView, @NonNull @NotNull ViewGroup parent) {
                String listResponse = mList.get(position);
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
                TextView textView = (TextView) view;
                textView.setText(listResponse);
                if (position == spinner.getSelectedItemPosition()) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.softRed));
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_conversion_dropdown);
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                callback.onItemClick(mList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window's content extend under the status bar.
     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = activity.getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    public static void setTextStyleBold(TextView v) {
        v.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * One 100 ms vibration at default amplitude, using VibrationEffect on API 26+ and the older
     * duration call below that.
     */
    public static void setVibrationEffect(Context context) {
        int api = Build.VERSION.SDK_INT;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (api >= 26) {
            vibrator.vibrate(
                    VibrationEffect.createOneShot(100,
                            VibrationEffect.DEFAULT_AMPLITUDE)
            );
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Shares RestClient.SHARE_LINK with code appended, through the system chooser.
     */
    public static void shareApp(Context context, String code) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, RestClient.SHARE_LINK + code);
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via)));
    }

    /**
     * Finds every activity that accepts plain-text ACTION_SEND, keeps those whose package name
     * contains one of the listed fragments, and builds one explicit intent per match tagged with
     * its app label under "AppName". The list is sorted by that label; the first becomes the
     * chooser's base intent and the rest go into EXTRA_INITIAL_INTENTS. If no handler exists at
     * all nothing happens, and if handlers exist but none match a toast says there is no app.
     */
    public static void shareOnSocialMedia(Context context, String content) {
        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfos = pm.queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                if (packageName.contains("com.twitter.android")
                        || packageName.contains("com.facebook.katana")
                        || packageName.contains("com.whatsapp")
                        || packageName.contains("com.google.android.apps.plus")
                        || packageName.contains("com.google.android.talk")
                        || packageName.contains("com.Slack")
                        || packageName.contains("com.google.android.gm")
                        || packageName.contains("com.facebook.orca")
                        || packageName.contains("com.yahoo.mobile")
                        || packageName.contains("com.skype.raider")
                        || packageName.contains("com.android.mms")
                        || packageName.contains("com.linkedin.android")
                        || packageName.contains("com.instagram.android")
                        || packageName.contains("com.dorberel.android")
                        || packageName.contains("com.google.android.apps.messaging")
                        || packageName.contains("org.telegram.messenger")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.putExtra("AppName", resInfo.loadLabel(pm).toString());
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            context.getString(R.string.app_name));
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if (!targetShareIntents.isEmpty()) {
                // Sorting reads the label extra set just above, so each intent in the list has
                // one.
                Collections.sort(targetShareIntents, (o1, o2) -> (o1.getStringExtra("AppName")).compareTo(o2.getStringExtra("AppName")));
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
                Toast.makeText(context, "No app to share.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the fixed messaging package is not
     * installed, which skips straight to the toast; otherwise the text goes to that package
     * through a chooser.
     */
    public static void shareTextOnWhtsp(Context context, String content) {
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, content);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares text through the system chooser with a fixed subject line.
     */
    public static void shareTextUrl(Context context, String shareBody) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share_on)));
    }

    /**
     * Two-button yes/no confirmation that back and outside taps cannot dismiss; callback, which
     * may be null, gets true or false. The dialog is shown here and the builder returned, so
     * calling show on it again opens a second dialog.
     */
    public static AlertDialog.Builder showAlert(Context context, String message, CallBackAlert callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context,
                R.style.AppTheme));
        dialog.setTitle(context.getString(R.string.confirm));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(context.getString(R.string.yes), (dialog1, i) -> {
            if (callback != null) {
                callback.sendAlert(true);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.no), (dialog12, i) -> {
            if (callback != null) {
                callback.sendAlert(false);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * One-button variant with the app name as title; only a positive answer is ever reported.
     */
    public static AlertDialog showAlert(Context context, String message, String positive, CallBackAlert callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
        dialog.setTitle(context.getString(R.string.app_name));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(positive, (dialog1, i) -> {
            if (callback != null) {
                callback.sendAlert(true);
            }
        });

        return dialog.show();
    }

    /**
     * Two buttons with caller labels; if show throws, as when the activity window is gone, the
     * error is printed and null is returned.
     */
    public static AlertDialog showAlert(Context context, String message, String positive, String negative, CallBackAlert callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
        dialog.setTitle(context.getString(R.string.app_name));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(positive, (dialog1, i) -> {
            if (callback != null) callback.sendAlert(true);
        });
        dialog.setNegativeButton(negative, (dialog12, i) -> {
            if (callback != null) callback.sendAlert(false);
        });
        AlertDialog alertDialog = null;
        try {
            alertDialog = dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertDialog;
    }

    /**
     * Same as the previous variant but with a caller-supplied title.
     */
    public static AlertDialog showAlert(Context context, String title, String message, String positive, String negative, CallBackAlert callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(positive, (dialog1, i) -> {
            if (callback != null)
                callback.sendAlert(true);
        });
        dialog.setNegativeButton(negative, (dialog12, i) -> {
            if (callback != null)
                callback.sendAlert(false);
        });
        AlertDialog alertDialog = null;
        try {
            alertDialog = dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertDialog;
    }

    /**
     * isCancel picks the two-button form when true and the one-button form otherwise; every form
     * is non-cancelable, so it does not change back-button behaviour.
     */
    public static AlertDialog showAlert(Context context, String message, String positive, String negative, boolean isCancel, CallBackAlert callback) {
        AlertDialog alertDialog;
        if (isCancel) alertDialog = showAlert(context, message, positive, negative, callback);

        else alertDialog = showAlert(context, message, positive, callback);
        return alertDialog;
    }

    /**
     * Lists the items and reports the tapped index, then dismisses.
     */
    public static void showChoiceDialog(Context context, String title, final String[] list, final CallbackOnDialog callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
        builder.setTitle(title);
        builder.setItems(list, (dialog, which) -> {
            callback.onSelect(which);
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * context must be a BaseActivity. commitAllowingStateLoss lets the dialog be added even after
     * the activity has saved its state, at the cost of that addition not being restored if the
     * activity is recreated.
     */
    public static void showDialog(Context context, BottomSheetDialogFragment dialog) {
        BaseActivity activity = (BaseActivity) context;
        FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
        fm.add(dialog, dialog.getTag());
        fm.commitAllowingStateLoss();
    }

    /**
     * An empty array counts as all true.
     */
    public static boolean areAllTrue(boolean[] array) {
        for (boolean b : array) if (!b) return false;
        return true;
    }

    public static void showDialog(Context context, BaseDialogFragment dialog) {
        BaseActivity activity = (BaseActivity) context;
        FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
        fm.add(dialog, dialog.getTag());
        fm.commitAllowingStateLoss();
    }

    /**
     * Non-cancelable guest prompt: login opens WelcomeActivity and finishAffinity closes this
     * activity and those below it in the task, while cancel just dismisses.
     */
    public static void showGuestUserDialog(Activity activity) {
        new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AppTheme))
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(activity.getString(R.string.guestLoginMsg))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.login), (dialog, which) -> {
                    activity.startActivity(new Intent(activity, WelcomeActivity.class));
                    activity.finishAffinity();
                }).setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        }).create().show();

    }

    public static void showInfo(Context context, String message, CallBackInfo callback) {
        showInfo(context, null, message, context.getString(R.string.ok), callback);
    }

    public static void showInfo(Context context, String title, String message, CallBackInfo callback) {
        showInfo(context, title, message, context.getString(R.string.ok), callback);
    }

    /**
     * A null title leaves the dialog untitled; the two shorter overloads pass null or the given
     * title along with the OK string. The callback may be null.
     */
    public static void showInfo(Context context, String title, String message, String OK, CallBackInfo callback) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(OK, (dialog, which) -> {
            if (callback != null)
                callback.onClickInfo();
        });
        builder.show();
    }

    /*
     * Forces the soft keyboard to show
     * */
    public static void showKeyBoard(Context context) {
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // showing can hide it.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the field's input type to plain text before focusing it, replacing any number,
     * password or other input type set in the layout.
     */
    public static void showKeyboard(EditText editText) {
        try {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 2);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    /**
     * Splits long output into 4000-character chunks so each entry stays under logcat's per-entry
     * length limit: 9000 characters become 0–4000, 4000–8000 and 8000–9000, each prefixed by a
     * space. Everything is written at error level.
     */
    public static void showLog(String sLogTag, String sOutput) {
        if (sOutput.length() > 4000) {
            for (int i = 0; i < sOutput.length(); i += 4000) {
                if (i + 4000 < sOutput.length()) {
                    Log.e(sLogTag, " " + sOutput.substring(i, i + 4000));
                } else {
                    Log.e(sLogTag, " " + sOutput.substring(i));
                }
            }
        } else {
            Log.e(sLogTag, sOutput);
        }
    }

    /**
     * Non-cancelable retry prompt without a title; tryAgain reports true and cancel reports false.
     */
    public static void showRetryAlert(Context context, String message, CallBackAlert callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style
                .AppTheme));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(context.getString(R.string.tryAgain), (dialog1, i) -> {
            if (callback != null)
                callback.sendAlert(true);
        });
        dialog.setNegativeButton(context.getString(R.string.cancel), (dialog12, i) -> {
            if (callback != null)
                callback.sendAlert(false);
        });
        dialog.show();
    }

    /**
     * Theme code 4 falls into showToast's default case, the error style.
     */
    public static void showToastError(Context context, String message) {
        showToast(context, message, 4);
    }

    public static void showToastInfo(Context context, String message) {
        showToast(context, message, 3);
    }

    public static void showToastSuccess(Context context, String message) {
        showToast(context, message, 1);
    }

    public static void showToastWarning(Context context, String message) {
        showToast(context, message, 2);
    }

    /**
     * Clickable span drawn without an underline. While color is -1 the default link color is kept;
     * since -1 is also opaque white as an ARGB int, white cannot be set through setColor.
     */
    public static class NoUnderlineClickableSpan extends ClickableSpan {

        private int color = -1;

        public void setColor(int color) {
            this.color = color;
        }

        /**
         * Empty default; setSpannableData overrides onClick on each instance it creates.
         */
        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            if (color != -1)
                ds.setColor(color);
        }
    }

    /**
     * Rejects the whole inserted range if any character in it is a surrogate half or an
     * OTHER_SYMBOL, which covers most emoji, so pasting "hi 😀" inserts nothing at all. Returning
     * null keeps the input unchanged.
     */
    public static class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }

    }
}
