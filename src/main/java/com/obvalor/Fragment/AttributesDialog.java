/*
 * Shows a bottom sheet where the user chooses options and a quantity for one menu item, then hands
 * that item to a local-cart callback. The passed ListResponse is shared mutable state: the
 * constructor resets its quantity to 1, the option listener rewrites its total price, and the plus
 * and minus handlers change its quantity. onViewCreated runs init, which binds the option list and
 * shows the starting price. Each price change redraws the button as the unit price times the
 * quantity. Tapping the button runs submit, which checks the order type and the ApiData flags
 * before passing the same item to the callback.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvalor.Adapters.AdapterSubMenu;
import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import org.jetbrains.annotations.NotNull;

public class AttributesDialog extends BottomSheetDialogFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.layoutAttribute)
    LinearLayout layoutAttribute;

    @BindView(R.id.btnTotalPrice)
    Button btnTotalPrice;

    @BindView(R.id.tvQty)
    TextView tvQty;

    /**
     * Kept from onCreateDialog so that the show listener and onStart both work on the same dialog;
     * onStart reads its window, and the fragment lifecycle creates the dialog before onStart runs.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mBehavior;
    private boolean isLangTranslate;
    ListResponse item;
    CallbackOnLocalCart callback;

    /**
     * Needs a non-null item, because it writes the quantity at once. The caller's own object is
     * changed, so reopening the sheet for the same item starts again at quantity 1.
     */
    @SuppressLint("ValidFragment")
    public AttributesDialog(ListResponse item, CallbackOnLocalCart callback) {
        this.item = item;
        this.callback = callback;
        this.item.setDefaultQty(1);
    }

    /**
     * Leaves item and callback null, so an instance the system recreates this way closes at once
     * (onViewCreated).
     */
    public AttributesDialog() {

    }

    /**
     * Needs the ButterKnife views bound and a non-null item, so it runs only from onViewCreated.
     * The first button text is the base price without the quantity, which is correct here because
     * the quantity is always 1 at this point.
     */
    private void init() {
        btnTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getPrice()));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(new AdapterSubMenu(getActivity(), item.getAttributeList(), o -> {
            // Recalculate the total from the selected options
            item.setTotalPrice(null);
            for (int i = 0; i < item.getAttributeList().size(); i++) {
                for (int j = 0; j < item.getAttributeList().get(i).getOptionList().size(); j++) {
                    if (item.getAttributeList().get(i).getOptionList().get(j).isAdded())
                        item.addTotalPrice(Utils.getFloat(item.getAttributeList().get(i).getOptionList().get(j).getPrice()));
                }
            }
            // When at least one option is added, the unit price is the option sum alone. Example:
            // options priced 1.50 and 2.00 are added, so the total is 3.50, and at quantity 2 the
            // button shows 7.00. With no options added, it falls back to item.getPrice().
            Float unitPrice = (item.getTotalPrice() != null) ? item.getTotalPrice() : Utils.getFloat(item.getPrice());
            btnTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(unitPrice * item.getDefaultQty()));
        }));

        tvQty.setText(item.getDefaultQty() + "");
    }

    public void closeDialog() {
        Utils.hideKeyBoard(getActivity());
        getDialog().dismiss();
    }

    /**
     * Quantity has a floor of 1: at 1 the method returns with no change. The unit price does not
     * depend on the quantity, so reading it before the decrement is fine. Example: unit 4.00 and
     * quantity 3 become quantity 2, and the button shows 8.00.
     */
    @OnClick(R.id.ivMinus)
    void minusQty() {
        if (item.getDefaultQty() == 1)
            return;

        Float unitPrice = (item.getTotalPrice() != null) ? item.getTotalPrice() : Utils.getFloat(item.getPrice());
        item.removeDefaultQty(1);
        tvQty.setText(item.getDefaultQty() + "");
        btnTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(unitPrice * item.getDefaultQty() + ""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the
        // reference is needed inside the show listener.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // design_bottom_sheet is the Material container that wraps this fragment's view.
                // The sheet opens fully expanded with collapse skipped, so dragging it down hides
                // it instead of stopping halfway.
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here makes the fields available before onViewCreated calls init; the plus, minus
        // and price clicks also depend on this binding.
        View view = inflater.inflate(R.layout.dialog_attributes, container, false);
        ButterKnife.bind(this, view);
        Utils.hideKeyBoard(getActivity());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Get the Window to set the dim and height
        Window window = bottomSheetDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.7f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.height = Utils.getMaxDialogHeight(requireActivity(), 0.75);
        params.gravity = Gravity.BOTTOM; // the bottomsheet will show up from bottom.
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet the system recreated has no item or callback to work with.
        if (item == null) {
            dismiss();
            return;
        }
        init();
    }

    /**
     * Quantity has no upper bound. Example: unit 2.50 and quantity 1 becomes quantity 2, and the
     * button shows 5.00.
     */
    @OnClick(R.id.ivPlus)
    void plusQty() {
        Float unitPrice = (item.getTotalPrice() != null) ? item.getTotalPrice() : Utils.getFloat(item.getPrice());
        item.addDefaultQty(1);
        tvQty.setText(item.getDefaultQty() + "");
        btnTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(unitPrice * item.getDefaultQty()));
    }

    /**
     * Dine-in skips both restaurant checks. Other order types are stopped with an info toast if
     * the restaurant is unregistered, and with a warning if it is closed. A disabled menu blocks
     * every order type. Only when every check passes does the item reach the callback and the
     * sheet close.
     */
    @OnClick(R.id.btnTotalPrice)
    void submit() {
        if (!ORDER_TYPE.isDineIn()) {
            if (!ApiData.getInstance().isRestaurantRegistered()) {
                Utils.showToastInfo(getActivity(), getActivity().getString(R.string.restaurantNotRegisteredInfo));
                return;
            } else if (!ApiData.getInstance().isRestaurantOpen()) {
                if (ORDER_TYPE.isTakeaway()) {
                    Utils.showToastWarning(getActivity(), getActivity().getString(R.string.TakeawayClosedMsg));
                    return;
                } else if (ORDER_TYPE.isDelivery()) {
                    Utils.showToastWarning(getActivity(), getActivity().getString(R.string.DeliveryClosedMsg));
                    return;
                }
                // A closed restaurant with an order type that is neither takeaway nor delivery
                // also stops here, but shows no message.
                return;
            }
        }

        if (!ApiData.getInstance().isMenuEnable()) {
            Utils.showToastInfo(getActivity(), getActivity().getString(R.string.menuDisableInfo));
            return;
        }

        // The callback gets the same object that carries the chosen options, the quantity and the
        // computed total.
        callback.onUpdateLocalCart(true, item);
        closeDialog();
    }
}
