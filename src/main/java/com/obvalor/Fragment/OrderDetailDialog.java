/*
 * Full-screen dialog that lists the cart kept in ApiData with subtotal, tax, discount and total,
 * plus a pay area that opens the check-in checkout dialog. onCreateView binds the views and
 * prepares the list, then calls init only when cart data exists. The pay area's alpha also acts as
 * state: init sets it to 0.5 for an empty cart and goToPayment ignores clicks at that value. The
 * back arrow and "order more" both simply dismiss the dialog.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Adapters.AdapterCart;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.Utils;

import java.util.Objects;

public class OrderDetailDialog extends BaseDialogFragment {
    
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvOrderMore)
    TextView tvOrderMore;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.clPay)
    ConstraintLayout clPay;

    /**
     * Snapshot of the cart taken from ApiData in onCreateView; it is not refreshed while the
     * dialog stays open.
     */
    DetailResponse cartData;

    @Override
    @OnClick(R.id.imgBack)
    void BackPress() {
        // requireNonNull throws a NullPointerException if the fragment has no dialog at the time
        // of the click.
        Objects.requireNonNull(getDialog()).dismiss();
    }

    @SuppressLint("SetTextI18n")
    public void init(DetailResponse cartData) {
        // Full opacity when the cart has at least one item and 0.5 otherwise; goToPayment compares
        // against exactly 0.5f, so both places must use the same value.
        clPay.setAlpha(cartData != null && cartData.getDataList().size() > 0 ? 1 : 0.5f);
        AdapterCart adapterCart = new AdapterCart(getActivity(), cartData.getDataList());
        rvItems.setAdapter(adapterCart);

        // Each amount is the currency type string followed by Utils.round of the raw value.
        tvSubtotal.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartData.getSubtotal()));
        tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartData.getTotal()));
        tvTaxAmount.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartData.getTaxTotal()));
        tvDiscount.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartData.getDiscountAmount()));
        // The discount row hides only for the exact string "0"; a value such as "0.00" still shows
        // the row.
        rlDiscount.setVisibility(cartData.getDiscountAmount().equals("0") ? View.GONE : View.VISIBLE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_detail, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText(getString(R.string.order_details));
        cartData = ApiData.getInstance().getCartData();
        progressBar.setVisibility(View.GONE);
        // Layout animation, layout manager and fixed size are set before init attaches the
        // adapter.
        rvItems.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setHasFixedSize(true);
        if (cartData != null) {
            init(cartData);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretching the window to full width and height with a transparent background lets the
        // layout's own background fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.clPay)
    void goToPayment() {
        // A half-transparent pay button means the cart is empty
        if (clPay.getAlpha() == 0.5f)
            return;
        // Shown through the parent fragment manager, so the checkout dialog is added beside this
        // one rather than inside it.
        CheckInCheckoutDialog dialog = new CheckInCheckoutDialog();
        dialog.show(getParentFragmentManager(), dialog.getTag());
    }


    @OnClick(R.id.tvOrderMore)
    void orderMore() {
        // "Order more" has no action of its own: it dismisses the dialog just like the back arrow.
        BackPress();
    }
}
