package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.hbb20.CountryCodePicker;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.Enums.ADDRESS_TAG;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.Map;

/**
 * Adds a delivery address, or edits the one it was given. The location comes from the current
 * position or from a place search; house number, complete address, landmark, phone and a tag
 * (home, work, hotel or a typed name) complete it. After a save the saved list is fetched again,
 * the caller is refreshed and the dialog closes.
 */
public class AddNewAddressDialog extends BaseDialogFragment implements CallbackOnSearchPlace<AddressModel> {

    @BindView(R.id.tvCurrentLoc)
    TextView tvCurrentLoc;
    @BindView(R.id.etCompleteLoc)
    EditText etCompleteLoc;
    @BindView(R.id.etLandMarkLoc)
    EditText etLandMarkLoc;
    @BindView(R.id.etHouseNo)
    EditText etHouseNo;
    @BindView(R.id.viewHomeTag)
    View viewHomeTag;
    @BindView(R.id.tvHomeTag)
    TextView tvHomeTag;
    @BindView(R.id.viewWorkTag)
    View viewWorkTag;
    @BindView(R.id.tvWorkTag)
    TextView tvWorkTag;
    @BindView(R.id.viewHotelTag)
    View viewHotelTag;
    @BindView(R.id.tvHotelTag)
    TextView tvHotelTag;
    @BindView(R.id.viewOtherTag)
    View viewOtherTag;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOtherTag)
    TextView tvOtherTag;
    @BindView(R.id.etOther)
    EditText etOther;
    @BindView(R.id.groupOther)
    Group groupOther;
    @BindView(R.id.tvHeadingTxt)
    TextView tvHeadingTxt;
    @BindView(R.id.ccpCountryCode)
    CountryCodePicker ccpCountryCode;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.viewOther)
    View viewOther;
    @BindView(R.id.ivHomeTag)
    ImageView ivHomeTag;
    @BindView(R.id.ivWorkTag)
    ImageView ivWorkTag;
    @BindView(R.id.ivHotelTag)
    ImageView ivHotelTag;
    @BindView(R.id.ivOtherTag)
    ImageView ivOtherTag;

    /**
     * The saved address being edited; null when a new one is added.
     */
    private ListResponse address;
    private CallbackOnRefresh refreshListener;
    /**
     * The chosen location. Null until the current position or a searched place is picked.
     */
    private AddressModel addressModel;
    private ADDRESS_TAG selectedTag = ADDRESS_TAG.HOME;
    private GPSTracker tracker;
    private SearchPlaceDialog searchPlaceDialog;

    public AddNewAddressDialog() {
    }

    @SuppressLint("ValidFragment")
    public AddNewAddressDialog(CallbackOnRefresh refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * A null address adds a new one, as the other constructors do.
     */
    @SuppressLint("ValidFragment")
    public AddNewAddressDialog(ListResponse address, CallbackOnRefresh refreshListener) {
        this.address = address;
        this.refreshListener = refreshListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_new_address, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        tracker = new GPSTracker(getActivity());
        // The position fetched here is only for this address, so it must not replace the saved
        // location the restaurant lists use.
        tracker.setAutoSave(false);
        tvTitle.setText(getString(address == null ? R.string.add_new_address : R.string.edit));

        String countryCode = UserPreferences.getInstance().getCountryCode();
        String phone = UserPreferences.getInstance().getPhone();
        if (address != null) {
            // The getters add ", " for display; the form takes the stored values.
            etHouseNo.setText(address.getHouse().replaceFirst(", $", ""));
            etCompleteLoc.setText(address.getComplete_address().replaceFirst(", $", ""));
            etLandMarkLoc.setText(Utils.getString(address.getLandmark()));
            if (Utils.isNotEmpty(address.getPhone())) phone = address.getPhone();
            addressModel = new AddressModel(new LatLng(Utils.getDouble(address.getLatitude()), Utils.getDouble(address.getLongitude())),
                    address.getAddress(), address.getCity(), address.getState(), address.getCountry(), address.getCountryCode(),
                    address.getPostalCode(), address.getPlaceId());
            tvCurrentLoc.setText(address.getAddress());
            selectTag(tagOf(address.getAddress_nick_name()));
            if (selectedTag == ADDRESS_TAG.OTHER) etOther.setText(address.getAddress_nick_name());
        } else {
            selectTag(ADDRESS_TAG.HOME);
        }
        etPhoneNo.setText(Utils.getString(phone));
        if (Utils.isNotEmpty(countryCode)) {
            // The stored code is digits only, e.g. "44".
            ccpCountryCode.setDefaultCountryUsingPhoneCode(Utils.getInt(countryCode));
            ccpCountryCode.resetToDefaultCountry();
        }
    }

    /**
     * A nickname holding one of the tag codes 1-4 maps to that tag; any other text is a name the
     * user typed for an "other" address.
     */
    private ADDRESS_TAG tagOf(String nickName) {
        for (ADDRESS_TAG tag : ADDRESS_TAG.values()) {
            if (String.valueOf(tag.getKey()).equals(nickName)) return tag;
        }
        return ADDRESS_TAG.OTHER;
    }

    private void selectTag(ADDRESS_TAG tag) {
        selectedTag = tag;
        setTagSelected(tag == ADDRESS_TAG.HOME, viewHomeTag, tvHomeTag, ivHomeTag);
        setTagSelected(tag == ADDRESS_TAG.WORK, viewWorkTag, tvWorkTag, ivWorkTag);
        setTagSelected(tag == ADDRESS_TAG.HOTEL, viewHotelTag, tvHotelTag, ivHotelTag);
        setTagSelected(tag == ADDRESS_TAG.OTHER, viewOtherTag, tvOtherTag, ivOtherTag);
        // The name field shows only for "other".
        groupOther.setVisibility(tag == ADDRESS_TAG.OTHER ? View.VISIBLE : View.GONE);
    }

    private void setTagSelected(boolean isSelected, View background, TextView label, ImageView icon) {
        background.setSelected(isSelected);
        label.setSelected(isSelected);
        icon.setSelected(isSelected);
    }

    @OnClick({R.id.viewHomeTag, R.id.tvHomeTag, R.id.ivHomeTag})
    void selectHomeLocation() {
        selectTag(ADDRESS_TAG.HOME);
    }

    @OnClick({R.id.viewWorkTag, R.id.tvWorkTag, R.id.ivWorkTag})
    void selectWorkLocation() {
        selectTag(ADDRESS_TAG.WORK);
    }

    @OnClick({R.id.viewHotelTag, R.id.tvHotelTag, R.id.ivHotelTag})
    void selectHotelLocation() {
        selectTag(ADDRESS_TAG.HOTEL);
    }

    @OnClick({R.id.viewOtherTag, R.id.tvOtherTag, R.id.ivOtherTag})
    void selectOtherLocation() {
        selectTag(ADDRESS_TAG.OTHER);
    }

    /**
     * Opens the place search in its add-address form, which neither saves recents nor changes
     * the saved location.
     */
    @OnClick(R.id.tvCurrentLoc)
    void getManualLocation() {
        if (searchPlaceDialog != null && searchPlaceDialog.isVisible()) return;
        searchPlaceDialog = new SearchPlaceDialog(this, false);
        searchPlaceDialog.show(getParentFragmentManager(), searchPlaceDialog.getTag());
    }

    /**
     * The address arrives once the tracker has a position and has looked it up; with no location
     * provider on there is none to wait for.
     */
    @OnClick(R.id.ivCurrentLoc)
    void getCurrentLoc() {
        if (!tracker.getIsGPSTrackingEnabled()) {
            Utils.showToastWarning(getActivity(), getString(R.string.currentLocationNotFetchedAlert));
            return;
        }
        tracker.getCurrentAddress(this::setLocation);
    }

    @Override
    public void onSelectSearchPlace(AddressModel place, boolean isCurrentLocation) {
        // The search reports a null place with true when "current location" was picked there.
        if (isCurrentLocation) {
            getCurrentLoc();
        } else {
            setLocation(place);
        }
    }

    private void setLocation(AddressModel place) {
        if (place == null || getActivity() == null) return;
        addressModel = place;
        tvCurrentLoc.setText(place.getAddress());
    }

    @OnClick(R.id.ivBack)
    void backPress() {
        Utils.hideKeyBoard(getActivity());
        dismiss();
    }

    @OnClick(R.id.tvSaveAddress)
    void saveAddress() {
        if (!isValid()) return;

        Map<String, String> map = AppController.getInstance().getFields();
        if (address != null) map.put("id", address.getId());
        map.put("address_nick_name", getNickName());
        map.put("house", etHouseNo.getText().toString().trim());
        map.put("complete_address", etCompleteLoc.getText().toString().trim());
        map.put("landmark", etLandMarkLoc.getText().toString().trim());
        map.put("address", Utils.getString(addressModel.getAddress()));
        map.put("latitude", addressModel.getLatLng().latitude + "");
        map.put("longitude", addressModel.getLatLng().longitude + "");
        map.put("place_id", Utils.getString(addressModel.getPlaceId()));
        map.put("city", Utils.getString(addressModel.getCity()));
        map.put("state", Utils.getString(addressModel.getState()));
        map.put("country", Utils.getString(addressModel.getCountry()));
        map.put("postal_code", Utils.getString(addressModel.getPostalCode()));
        // As in the delivery check, country_code carries the short country.
        map.put("country_code", Utils.getString(addressModel.getShortCountry()));
        map.put("phone", etPhoneNo.getText().toString().trim());
        map.put("phone_code", ccpCountryCode.getSelectedCountryCode());

        ApiCalls.getInstance(this).apiCall(address == null ? RestClient.get().addPaymentAddress(map)
                : RestClient.get().editPaymentAddress(map), new AddNewAddressSaveCallback(this));
    }

    /**
     * Home, work and hotel are sent as their tag codes, which the address list turns back into
     * labels; "other" sends the typed name.
     */
    private String getNickName() {
        if (selectedTag == ADDRESS_TAG.OTHER) return etOther.getText().toString().trim();
        return String.valueOf(selectedTag.getKey());
    }

    private boolean isValid() {
        if (addressModel == null || addressModel.getLatLng() == null) {
            Utils.showToastWarning(getActivity(), getString(R.string.select_your_location));
        } else if (Utils.isEmptyEdit(etHouseNo) || Utils.isEmptyEdit(etCompleteLoc)
                || (selectedTag == ADDRESS_TAG.OTHER && Utils.isEmptyEdit(etOther))) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_fill_in_all_the_details));
        } else if (Utils.isEmptyEdit(etPhoneNo)) {
            Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_phone));
        } else if (etPhoneNo.getText().toString().trim().length() < 4) {
            Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_valid_phone));
        } else {
            return true;
        }
        return false;
    }

    /**
     * A new address becomes the delivery address, and so does an edited one that already was.
     * The saved list is then fetched again.
     */
    void handleSaveAddressResponse(boolean success, Object response) {
        if (!success) return;
        try {
            DetailResponse saved = (DetailResponse) response;
            Utils.showToastSuccess(getActivity(), saved.getMessage());
            if (saved.getDataList() != null && !saved.getDataList().isEmpty()) {
                ListResponse data = saved.getDataList().get(0);
                if (address == null || data.getId().equals(UserPreferences.getInstance().getDeliveryAddressId())) {
                    UserPreferences.getInstance().setSelectedDeliveryAddress(data.getId(),
                            Utils.getString(data.getHouse()) + Utils.getString(data.getComplete_address()) + Utils.getString(data.getAddress()),
                            data.getAddress_nick_name());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> fields = AppController.getInstance().getFields();
        if (Utils.isNotEmpty(ApiData.getInstance().getRestaurantId())) {
            fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        }
        ApiCalls.getInstance(this).apiCall(RestClient.get().getPaymentAddress(fields), new AddNewAddressCallback(this));
    }

    /**
     * The address is saved either way; a failed list fetch only keeps the old stored list.
     */
    void handleAddressResponse(boolean success, Object response) {
        if (success) {
            try {
                UserPreferences.getInstance().setDeliveryAddressList(((DetailResponse) response).getDataList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (refreshListener != null) refreshListener.onRefresh();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tracker.stopUsingGPS();
    }
}
