/*
 * Full-screen dialog that lets the user pick a location: it shows a current-location option, saved
 * delivery addresses and recent searches, and swaps them for place autocomplete predictions as the
 * user types. Typed text goes through initSearch into getPlacesPredictions, whose results fill the
 * shared addressList that AdapterSearchPlace displays; clearing the text refills that same list
 * from the recent entries in preferences. A picked prediction returns through onPlaceAddress and
 * is resolved to a full address by GPSTracker, while a picked delivery address returns through
 * onItemClick; both report to the CallbackOnSearchPlace and close the dialog. init needs the bound
 * views, so it runs from onViewCreated.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalor.Adapters.AdapterAddressList;
import com.obvalor.Adapters.AdapterSearchPlace;
import com.obvalor.CallbackListener.CallBackPlaceAddress;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SearchPlaceDialog extends BaseDialogFragment implements CallBackPlaceAddress, CallbackOnItemClick, CallbackOnRefresh {

    @BindView(R.id.rvPlacesList)
    RecyclerView rvPlacesList;
    @BindView(R.id.rvAddressList)
    RecyclerView rvAddressList;
    @BindView(R.id.tvCloseSearch)
    TextView tvCloseSearch;
    @BindView(R.id.etRestName)
    EditText etRestName;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @BindView(R.id.tvRecentAddress)
    TextView tvRecentAddress;
    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;
    @BindView(R.id.llCurrentLoc)
    LinearLayout llCurrentLoc;
    @BindView(R.id.rlDeliveryAddress)
    RelativeLayout rlDeliveryAddress;

    /**
     * When false, picked predictions are not added to the recent list, delivery-address selections
     * from predictions are not stored in ApiData, and the delivery address section stays hidden.
     */
    private boolean enableSaveAddress;
    /**
     * True only through the two-argument constructor; it turns off GPSTracker auto-save and stops
     * selections being stored with ApiData.setSavedAddressModel.
     */
    private boolean isAddAddress;
    private GPSTracker tracker;
    /**
     * Shared by the prediction and recent views and handed to the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<AddressModel> addressList = new ArrayList<>();
    private AdapterSearchPlace adapter;
    private PlacesClient placesClient;
    private AutocompleteSessionToken token;
    private List<ListResponse> deliveryAddressList;
    private AddNewAddressDialog addressDialog;
    private CallbackOnSearchPlace callbackOnSearchPlace;

    /**
     * Leaves callbackOnSearchPlace null and both flags false.
     */
    public SearchPlaceDialog() {
    }

    /**
     * Saving is enabled for any user who is not a guest.
     */
    public SearchPlaceDialog(CallbackOnSearchPlace callbackOnSearchPlace) {
        this.callbackOnSearchPlace = callbackOnSearchPlace;
        this.enableSaveAddress = !UserPreferences.getInstance().isGuestUser();
        this.isAddAddress = false;
    }

    public SearchPlaceDialog(CallbackOnSearchPlace callbackOnSearchPlace, boolean enableSaveAddress) {
        this.callbackOnSearchPlace = callbackOnSearchPlace;
        this.enableSaveAddress = enableSaveAddress;
        isAddAddress = true;
    }


    /**
     * Reset the results back to the recent addresses
     */
    private void clearSearchData() {
        setRecentVisibility(true);
        ivClear.setVisibility(View.GONE);
        rlNoDataFound.setVisibility(View.GONE);
        progressLoader.setVisibility(View.GONE);
        // Emptied before reloading because getRecentListFromPreference appends to the list and
        // then reverses all of it.
        addressList.clear();
        getRecentListFromPreference();
        adapter.updateList(addressList);
    }


    /**
     * Get the list of place predictions for the text in the search field
     */
    private void getPlacesPredictions() {
        // The session token from init groups these requests into one autocomplete session; only
        // the query is trimmed, not the field text.
        FindAutocompletePredictionsRequest predictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(etRestName.getText().toString().trim())
                .build();
        // Cleared before the request is sent; the list is refilled only in the success listener.
        addressList.clear();
        placesClient.findAutocompletePredictions(predictionsRequest).addOnSuccessListener(findAutocompletePredictionsResponse -> {
            // A response arriving after the field was emptied is dropped, so it cannot overwrite
            // the recent list that clearSearchData has already restored.
            if (etRestName.getText().toString().isEmpty()) return;
            for (AutocompletePrediction autocompletePrediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                // getPrimaryText and getSecondaryText are called with a null style, giving plain
                // text without highlighted matches.
                addressList.add(new AddressModel(autocompletePrediction.getPlaceId(), "" + autocompletePrediction.getPrimaryText(null), "" + autocompletePrediction.getSecondaryText(null)));
            }
            adapter.updateList(addressList);
            setLoading(false);
            boolean hasResults = false;
            if (!etRestName.getText().toString().isEmpty() && addressList != null && addressList.size() > 0) {
                hasResults = true;
            }
            // Example: a query that returns zero predictions leaves addressList empty, so the
            // no-data view shows; a single prediction hides it.
            rlNoDataFound.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        }).addOnFailureListener(e -> {
            if (etRestName.getText().toString().isEmpty()) return;
            // Loading is turned off only in the ApiException branch, where the status code is
            // logged.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                Log.e("obvaLorLog", "Place not found: " + apiException.getStatusCode());
                setLoading(false);
            }
        });
    }

    /**
     * Get the recent searched address from preferences
     */
    private void getRecentListFromPreference() {
        tvRecentAddress.setVisibility(View.VISIBLE);
        // The anonymous TypeToken subclass keeps the generic List<AddressModel> type so Gson
        // builds AddressModel elements.
        Type type = new TypeToken<List<AddressModel>>() {
        }.getType();
        List<AddressModel> models = new Gson().fromJson(UserPreferences.getInstance().getRecentAddress(), type);
        // fromJson can return null, which this check covers.
        if (models != null && !models.isEmpty()) {
            addressList.addAll(models);
        }
        // Reversal puts the newest entry first, because saveAddressToRecent appends new places at
        // the end; the heading is hidden when nothing was loaded.
        Collections.reverse(addressList);
        tvRecentAddress.setVisibility(addressList.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Hide Keyboard
     */
    private void hideKeyboard() {
        // Exceptions, such as when the fragment has no activity or view, are caught and ignored.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Show Keyboard
     */
    private void showKeyBoard() {
        try {
            // Focus is requested first so the keyboard types into the search field.
            etRestName.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        tracker = new GPSTracker(getActivity());
        // Auto-save is on only when the dialog was not opened for adding an address.
        tracker.setAutoSave(!isAddAddress);
        etRestName.setHint(getString(R.string.select_your_location));
        rlNoDataFound.setVisibility(View.GONE);
        // Recent entries are loaded into addressList before the adapter is built on that same
        // list.
        getRecentListFromPreference();
        rvPlacesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterSearchPlace(getActivity(), addressList, this);
        rvPlacesList.setAdapter(adapter);
        deliveryAddressList = UserPreferences.getInstance().getDeliveryAddressList();
        if (deliveryAddressList != null) {
            setDeliveryAddressAdapter(deliveryAddressList);
        } else {
            rlDeliveryAddress.setVisibility(View.GONE);
        }
        if (placesClient == null) {
            // Reuses the PlacesClient held by the hosting BaseActivity; a host of another type
            // makes this cast fail.
            placesClient = ((BaseActivity) Objects.requireNonNull(getActivity())).placesClient;
        }
        // A fresh token each time init runs starts a new autocomplete session.
        token = AutocompleteSessionToken.newInstance();
        showKeyBoard();
        initSearch();
    }

    private void initSearch() {
        etRestName.setFilters(new InputFilter[]{new Utils.EmojiExcludeFilter()});
        etRestName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, by typing or through clearSearchText, restores the recent
                // view at once, without waiting for the search callback.
                if (s.length() == 0) {
                    clearSearchData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The callback given to Utils.getElasticSearchString ignores empty text; otherwise it
        // hides the recent section, shows the loader and requests predictions.
        Utils.getElasticSearchString(etRestName, 600, () -> {
            if (etRestName.getText().toString().length() == 0) return;
            setRecentVisibility(false);
            setLoading(true);
            getPlacesPredictions();
        });
    }

    private void saveAddressToRecent(AddressModel model) {
        // Rebuilds addressList from preferences, discarding any predictions it held.
        addressList.clear();
        getRecentListFromPreference();
        // Example: stored [A, B] loads as [B, A], this reverse restores [A, B], and a new C is
        // appended so [A, B, C] is stored and later shown as [C, B, A]. A place ID already present
        // is not added again and keeps its position.
        Collections.reverse(addressList);
        boolean isAlreadyThere = false;
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getPlaceId().equals(model.getPlaceId())) {
                isAlreadyThere = true;
                break;
            }
        }
        if (!isAlreadyThere) {
            addressList.add(model);
        }
        UserPreferences.getInstance().setAddressAsRecent(new Gson().toJson(addressList));
    }

    private void setDeliveryAddressAdapter(List<ListResponse> deliveryAddressList) {
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built on each call, with this dialog as both the item-click and the
        // refresh callback.
        AdapterAddressList deliveryAddressAdapter = new AdapterAddressList(getActivity(), deliveryAddressList, this, this, false);
        rvAddressList.setHasFixedSize(true);
        rvAddressList.setAdapter(deliveryAddressAdapter);
        // The section and its list are shown only when saving is enabled.
        rlDeliveryAddress.setVisibility(enableSaveAddress ? View.VISIBLE : View.GONE);
        rvAddressList.setVisibility(!enableSaveAddress ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ivClear})
    void clearSearchText() {
        // Clearing the text also fires onTextChanged with empty text, which runs clearSearchData
        // as well.
        etRestName.getText().clear();
        clearSearchData();
    }

    void setLoading(boolean isLoading) {
        progressLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The clear icon and progress bar swap places: one is visible while the other is gone.
        ivClear.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tvCloseSearch})
    void closeDialog() {
        hideKeyboard();
        getDialog().dismiss();
    }

    private void setRecentVisibility(boolean isVisible) {
        llCurrentLoc.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Delivery addresses need both the recent view and enableSaveAddress to be shown.
        rlDeliveryAddress.setVisibility(isVisible && enableSaveAddress ? View.VISIBLE : View.GONE);
        tvRecentAddress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rvAddressList.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tvAddNewAddress, R.id.ivPlus})
    void AddNewAddress() {
        // Sets the shared refresh flag in ApiData first; a visible earlier add dialog is dismissed
        // so only one is shown.
        ApiData.getInstance().setRefresh(true);
        if (addressDialog != null && addressDialog.isVisible()) {
            addressDialog.dismiss();
        }
        // This dialog is passed as the refresh callback, so onRefresh can rebuild the delivery
        // list.
        addressDialog = new AddNewAddressDialog(this);
        addressDialog.show(getParentFragmentManager(), addressDialog.getTag());
    }

    @OnClick({R.id.ivCurrentLoc, R.id.btnCurrentLoc})
    void setCurrentLoc() {
        hideKeyboard();
        // A null address with true reports that the current location was chosen; without a
        // callback the dialog stays open.
        if (callbackOnSearchPlace != null) {
            callbackOnSearchPlace.onSelectSearchPlace(null, true);
            closeDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_seach_place, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // Full-screen window with a transparent background so the layout's own background
            // shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it uses the views bound in onCreateView.
        init();
    }


    @Override
    public void onPlaceAddress(AddressModel addressModel) {
        hideKeyboard();
        // The recent list is written before the place is resolved.
        if (enableSaveAddress) {
            saveAddressToRecent(addressModel);
        }
        // The place ID is resolved asynchronously; setting the text, storing, reporting and
        // dismissal all happen only in the result listener.
        tracker.getPlaceAddress(addressModel.getPlaceId(), address -> {
            etRestName.setText(address.getAddress());
            if (enableSaveAddress && !isAddAddress) {
                ApiData.getInstance().setSavedAddressModel(address);
            }
            if (callbackOnSearchPlace != null) {
                callbackOnSearchPlace.onSelectSearchPlace(address, false);
            }
            closeDialog();
        });
    }

    @Override
    public void onItemClick(Object model) {
        hideKeyboard();
        ListResponse listResponse = (ListResponse) model;
        // Entries without a place ID show an error toast and keep the dialog open.
        if (Utils.isNotEmpty(listResponse.getPlaceId())) {
            etRestName.setText(listResponse.getAddress());
            // Latitude and longitude strings are converted with Utils.getDouble before building
            // the AddressModel.
            LatLng latLng = new LatLng(Utils.getDouble(listResponse.getLatitude()), Utils.getDouble(listResponse.getLongitude()));
            AddressModel addressModel = new AddressModel(latLng, listResponse.getAddress(), listResponse.getCity(), listResponse.getState(),
                    listResponse.getCountry(), listResponse.getCountryCode(), listResponse.getPostalCode(), listResponse.getPlaceId());
            if (!isAddAddress) {
                ApiData.getInstance().setSavedAddressModel(addressModel);
            }
            if (callbackOnSearchPlace != null) {
                callbackOnSearchPlace.onSelectSearchPlace(addressModel, false);
            }
            closeDialog();
        } else {
            Utils.showToastError(getActivity(), getString(R.string.pleaseEditAddress));
        }
    }

    @Override
    public void onRefresh() {
        // Rebinds only when preferences hold a list; a null result leaves the current adapter and
        // visibility unchanged.
        deliveryAddressList = UserPreferences.getInstance().getDeliveryAddressList();
        if (deliveryAddressList != null) {
            setDeliveryAddressAdapter(deliveryAddressList);
        }
    }
}
