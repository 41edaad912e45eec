/*
 * Shows a full-screen dialog with one organization's details, taken from the object given to its
 * constructor. The details are name, address, description, contact, donation totals, causes in a
 * two-column grid and an image gallery with a dot indicator. ButterKnife binds the views in
 * onCreateView, and onViewCreated then hides the donate button, the organization block and the
 * personal-donation group before filling in the rest. Tapping ivFav calls the favorite or
 * unfavorite API, depending on the current flag. The result arrives in onApiResponse, which
 * updates the stored flag and recolors the icon.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.obvalor.Adapters.AdapterPlaceCause;
import com.obvalor.Adapters.PagerAdapterGallery;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationDetailsDialog extends BaseDialogFragment implements CallbackOnResponse {

    @BindView(R.id.viewPagerImages)
    ViewPager viewPagerImages;
    @BindView(R.id.indicator)
    WormDotsIndicator indicator;
    @BindView(R.id.rlSlider)
    RelativeLayout rlSlider;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRestAddress)
    TextView tvRestAddress;
    @BindView(R.id.ivFav)
    ImageView ivFav;
    @BindView(R.id.tvCauses)
    TextView tvCauses;
    @BindView(R.id.tvTotalDonate)
    TextView tvTotalDonate;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvDescVal)
    TextView tvDescVal;
    @BindView(R.id.ivContact)
    ImageView ivContact;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvContactVal)
    TextView tvContactVal;
    @BindView(R.id.ivEmail)
    ImageView ivEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvEmailVal)
    TextView tvEmailVal;
    @BindView(R.id.btnDonate)
    Button btnDonate;
    @BindView(R.id.ivOrgLogo)
    CircleImageView ivOrgLogo;
    @BindView(R.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R.id.tvChangeOrg)
    TextView tvChangeOrg;
    @BindView(R.id.clOrg)
    ConstraintLayout clOrg;
    @BindView(R.id.tvTotalMyDonation)
    TextView tvTotalMyDonation;
    @BindView(R.id.emailGroup)
    Group emailGroup;
    @BindView(R.id.tvTotalDonateVal)
    TextView tvTotalDonateVal;
    @BindView(R.id.tvTotalMyDonationVal)
    TextView tvTotalMyDonationVal;
    @BindView(R.id.groupMyDonation)
    Group groupMyDonation;
    @BindView(R.id.groupEmail)
    Group groupEmail;
    @BindView(R.id.recyclerViewCauses)
    RecyclerView recyclerViewCauses;

    Unbinder unbinder;
    /**
     * Read by every display and click method. Its favorite flag is compared with "1" to choose the
     * favored look, and successful API responses overwrite it.
     */
    ListResponse organization;

    /**
     * object must be a ListResponse, or the cast throws ClassCastException. Passing null leaves
     * organization null, which makes onViewCreated dismiss the dialog.
     */
    @SuppressLint("ValidFragment")
    public OrganizationDetailsDialog(int requestCode, Object object) {
        if (organization == null)
            organization = (ListResponse) object;
    }

    /**
     * With this constructor, which the system uses when it recreates the dialog, organization
     * stays null and the dialog closes at once (onViewCreated).
     */
    public OrganizationDetailsDialog() {

    }

    /**
     * Needs organization to be non-null, so it is called only from setOrganizationDetails after
     * that method's null check. The adapter is set before the indicator is attached, so the
     * indicator follows a pager that already has pages.
     */
    private void setGalleryAdapter() {
        PagerAdapterGallery pagerAdapterGallery = new PagerAdapterGallery(getActivity(),
                organization.getGalleryList());
        viewPagerImages.setAdapter(pagerAdapterGallery);
        indicator.setViewPager(viewPagerImages);
    }

    /**
     * Totals read as the currency type, a space, then Utils.round of the amount. A flag of "1"
     * selects the circle_lg background with a white tint, and any other value selects circle_gg
     * with dark gray; onApiResponse repeats the same mapping.
     */
    @SuppressLint("SetTextI18n")
    private void setOrganizationDetails() {
        if (organization == null)
            return;

        tvTitle.setText(organization.getName());
        tvRestAddress.setText(Utils.getRestaurantAddress(organization));
        tvDescVal.setText(organization.getDescription());
        tvEmailVal.setText(organization.getEmail());
        tvContactVal.setText(organization.getPhone());
        tvTotalDonateVal.setText(organization.getCurrencyType() + " " + Utils.round(organization.getTotalDonations()));
        tvTotalMyDonationVal.setText(organization.getCurrencyType() + " " + Utils.round(organization.getMyDonations()));

        // length() is called on the email, so getEmail must not return null here. An empty email
        // hides emailGroup.
        emailGroup.setVisibility(organization.getEmail().length() == 0 ? View.GONE : View.VISIBLE);

        String isFav = organization.getIsFavorite();
        ivFav.setBackground(requireActivity().getResources().
                getDrawable(isFav.equals("1") ? R.drawable.circle_lg : R.drawable.circle_gg));

        ivFav.setColorFilter(ContextCompat.getColor(requireActivity(), (isFav.equals("1") ?
                R.color.white : R.color.darkGray2)), android.graphics.PorterDuff.Mode.SRC_IN);

        // With no causes, no layout manager or adapter is set, and tvCauses is hidden below.
        if (organization.getCausesList().size() > 0) {
            recyclerViewCauses.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            AdapterPlaceCause adapterPlaceCause = new AdapterPlaceCause(getActivity(),
                    organization.getCausesList());
            recyclerViewCauses.setAdapter(adapterPlaceCause);
        }

        // groupEmail is toggled by Utils.isNotEmpty, while emailGroup above is toggled by a
        // separate length test of the same email.
        groupEmail.setVisibility(Utils.isNotEmpty(organization.getEmail()) ? View.VISIBLE : View.GONE);
        tvCauses.setVisibility(organization.getCausesList().size() != 0 ? View.VISIBLE : View.GONE);

        setGalleryAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(com.obvalor.R.layout.dialog_organization_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on the view having been created;
        // unbind nulls every bound field.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // The window is sized in onStart, when it exists, so the dialog fills the screen; the
            // transparent drawable replaces the default window background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.ivBack)
    void close() {
        getDialog().dismiss();
    }

    @OnClick(R.id.ivFav)
    void likeClick() {
        // "1" triggers the unfavorite call and any other flag the favorite call. The dialog is
        // passed both to getInstance and as the response callback.
        if (organization == null) return;
        if (organization.getIsFavorite().equals("1"))
            ApiCalls.getInstance(this).apiUnFavOrganization(organization.getId(), this);
        else
            ApiCalls.getInstance(this).apiFavOrganization(organization.getId(), this);
    }

    @Override
    public void onApiResponse(boolean isStatus, Object object) {
        if (isStatus) {
            // String concatenation stores any result object as its text. The icon below is then
            // redrawn from object whether or not the call succeeded.
            organization.setIsFavorite("" + object);
        }
        ivFav.setBackground(getActivity().getResources().
                getDrawable(object.equals("1") ? R.drawable.circle_lg : R.drawable.circle_gg));

        ivFav.setColorFilter(ContextCompat.getColor(getActivity(), (object.equals("1") ?
                R.color.white : R.color.darkGray2)), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses the dialog after super when there is no organization, and returns early so the
        // fill code never touches a null organization.
        if (organization == null) {
            dismiss();
            return;
        }
        btnDonate.setVisibility(View.GONE);
        clOrg.setVisibility(View.GONE);
        groupMyDonation.setVisibility(View.GONE);

        setOrganizationDetails();
    }

    @Override
    public void onReCallApi(boolean retry) {
        // Only defers to the interface's default retry handling.
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
