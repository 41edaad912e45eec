/*
 * Screen where the user picks a search location and radius and chooses between delivery and
 * takeaway before opening the restaurant list. The location comes from the device, through
 * permission and GPS checks, or from a place-search dialog. Either way it is stored in the ApiData
 * singleton and shown in tvLocation. The seek bar writes the radius straight into AppController's
 * shared radius field. openRestaurantList writes the chosen order type into ApiData and then
 * starts RestaurantListActivity, which reads that shared state.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.Utils;

public class OrderOnline extends BaseActivity implements CallbackOnSearchPlace {

    @BindView(R.id.tvHeadline)
    TextView tvHeadline;
    @BindView(R.id.seekBar)
    SeekBar sbRadius;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvHomeDelivery)
    TextView tvHomeDelivery;
    @BindView(R.id.tvTakeAway)
    TextView tvTakeAway;
    @BindView(R.id.llBarView)
    LinearLayout llBarView;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Starts as false, which matches setUpOrderOnline highlighting home delivery and hiding
     * llBarView at start.
     */
    private boolean isTakeaway;
    private SearchPlaceDialog autoCompleteDialog;
    /**
     * Created in setUpOrderOnline. Any location fetch must run after that method, or this field is
     * still null.
     */
    private GPSTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online);
        // Must run before init, because init and setUpOrderOnline read the bound views.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Highlights one of the two order-type tabs with the app colour and underline drawable, and
     * resets the other tab to the primary text colour with no background.
     */
    private void changeTextSelection(TextView tvSelected, TextView tvOther) {
        tvSelected.setTextColor(getResources().getColor(R.color.appColor));
        tvSelected.setBackground(getResources().getDrawable(R.drawable.bg_line));
        tvOther.setTextColor(getResources().getColor(R.color.colorAppPrimaryText));
        tvOther.setBackground(null);
    }

    @OnClick(2131362710)
    void getCurrentLoc() {
        // Runtime location permission exists only from API 23, so older devices go straight to the
        // fetch. If the permission is denied, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionManagerNew
                    .askLocationPermission(this, (requestCode, isPermissionGranted, isGpsEnabled) -> {
                        if (isPermissionGranted) {
                            fetchRequestLocation();
                        }
                    });
        } else {
            fetchRequestLocation();
        }
    }

    private void fetchRequestLocation() {
        // When GPS is off, the system location-settings request is shown instead. Its result comes
        // back to locationSettingsLauncher, which retries getCurrentLoc on success.
        if (tracker.isGPSEnabled()) {
            tracker.setAutoSave(false);
            showProgress();
            // The callback saves the address as the shared location and displays it. The progress
            // indicator is hidden only inside the callback, so it stays visible until an address
            // arrives.
            tracker.getCurrentAddress( addressModel -> {
                ApiData.getInstance().setSavedAddressModel(addressModel);
               tvLocation.setText(addressModel.getAddress());
                hideProgress();
                });
        } else {
            permissionManagerNew
                    .showGpsRequestNew(this, locationSettingsLauncher);
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches the started state.
     */
    ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                getCurrentLoc();
                            } else {
                                Utils.showToastError(context, context.getString(R.string.need_location));
                            }
                        }
                    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher so it no longer holds this activity's callback after
        // destruction.
        locationSettingsLauncher.unregister();
    }

    @OnClick(2131363793)
    void getManualLocation() {
        // Dismisses an already visible dialog first, so at most one search dialog is on screen.
        // The new dialog receives this activity, which implements CallbackOnSearchPlace.
        if (autoCompleteDialog != null && autoCompleteDialog.isVisible())
            autoCompleteDialog.dismiss();

        autoCompleteDialog = new SearchPlaceDialog(this);
        autoCompleteDialog.show(getSupportFragmentManager(), autoCompleteDialog.getTag());

    }

    private void init() {

        // Must come first, because it creates tracker, which getCurrentLoc uses in the else
        // branch.
        setUpOrderOnline();

        // Reuses a previously saved location. A device lookup happens only when no location has
        // been stored yet.
        if (ApiData.getInstance().isAnyLocationSaved())
            tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
        else
            getCurrentLoc();
    }

    @OnClick(2131363751)
    void goToList() {
        // The list needs a location, so an empty tvLocation blocks navigation with a warning.
        if (tvLocation.getText().toString().length() == 0) {
            Utils.showToastWarning(context, getString(R.string.select_your_location));
            return;
        }
        openRestaurantList();
    }

    @SuppressLint("SetTextI18n")
    private void setUpOrderOnline() {
        setTitle(getString(ActiveModule.isRetail() ? R.string.superMarket : R.string.order_online));
        tvHeadline.setText(getString(ActiveModule.isRetail() ? R.string.findNearestStores : R.string.find_nearest_restaurant));
        tracker = new GPSTracker(this);
        sbRadius.getProgressDrawable().setColorFilter(getResources().getColor(R.color.transparentBlack2), PorterDuff.Mode.SRC_OVER);
        // The seek bar starts from the shared radius, so the value chosen on an earlier visit is
        // restored.
        sbRadius.setProgress(AppController.getInstance().radius);
        tvDistance.setText(sbRadius.getProgress() + " " + getString(R.string.km));

        tvHomeDelivery.setTextColor(getResources().getColor(R.color.appColor));
        tvHomeDelivery.setBackground(getResources().getDrawable(R.drawable.bg_line));
        llBarView.setVisibility(View.GONE);

        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppController.getInstance().radius = progress;
                // Values above 10 are snapped to the next multiple of 5. For example, dragging to
                // 12 makes setRadiusRang set 15. That fires this listener again with 15, which
                // matches no snap range and only updates the text.
                if (progress > 10) {
                    setRadiusRang(progress);
                } else {

                    // A radius of 0 is stored and shown as 1 km, although the bar itself stays at
                    // 0.
                    if (AppController.getInstance().radius == 0) {
                        tvDistance.setText("1 " + getString(R.string.km));
                        AppController.getInstance().radius = 1;
                    } else {
                        tvDistance.setText(seekBar.getProgress() + " " + getString(R.string.km));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Repeats the zero-to-one rule after the drag ends, so the stored radius is at
                // least 1 in this case as well.
                AppController.getInstance().radius = seekBar.getProgress();
                if (AppController.getInstance().radius == 0) {
                    tvDistance.setText("1 " + getString(R.string.km));
                    AppController.getInstance().radius = 1;
                } else {
                    tvDistance.setText(seekBar.getProgress() + " " + getString(R.string.km));
                }


            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setRadiusRang(int progress) {
        // The bounds are exclusive, so exact multiples of 5 and values above 50 are left
        // unchanged. For example, 33 becomes 35, while 35 and 52 stay as they are.
        if (progress > 10 && progress < 15) {
            sbRadius.setProgress(15);
        } else if (progress > 15 && progress < 20) {
            sbRadius.setProgress(20);
        } else if (progress > 20 && progress < 25) {
            sbRadius.setProgress(25);
        } else if (progress > 25 && progress < 30) {
            sbRadius.setProgress(30);
        } else if (progress > 30 && progress < 35) {
            sbRadius.setProgress(35);
        } else if (progress > 35 && progress < 40) {
            sbRadius.setProgress(40);
        } else if (progress > 40 && progress < 45) {
            sbRadius.setProgress(45);
        } else if (progress > 45 && progress < 50) {
            sbRadius.setProgress(50);
        }
        tvDistance.setText(sbRadius.getProgress() + " " + getString(R.string.km));
    }

    @Override
    public void onSelectSearchPlace(Object object, boolean isCurrentLocation) {
        // Choosing current location in the dialog reruns the permission and GPS path rather than
        // using the passed object.
        if (isCurrentLocation)
            getCurrentLoc();
        else {
            // The picked place becomes the saved location that the list reads.
            ApiData.getInstance().setSavedAddressModel((AddressModel) object);
            tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
        }
    }

    @OnClick(2131363772)
    void setHomeDelivery() {
        changeTextSelection(tvHomeDelivery, tvTakeAway);
        llBarView.setVisibility(View.GONE);
        isTakeaway = false;
    }

    @OnClick(2131363951)
    void setTakeAway() {
        changeTextSelection(tvTakeAway, tvHomeDelivery);
        llBarView.setLayoutAnimation(Utils.getDownToUpAnimation(this));
        llBarView.setVisibility(View.VISIBLE);
        isTakeaway = true;
    }

    /**
     * The order type must be written to ApiData before the list activity starts, because it is
     * shared state rather than an intent extra.
     */
    void openRestaurantList() {
        ApiData.getInstance().setOrderType(
                isTakeaway ? ORDER_TYPE.TAKEAWAY.getKey() :
                        ORDER_TYPE.DELIVERY.getKey());
        startActivity(new Intent(context, RestaurantListActivity.class));
    }
}
