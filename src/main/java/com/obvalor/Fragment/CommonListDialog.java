/*
 * Full-height bottom sheet that shows ListResponse items in a RecyclerView through
 * AdapterCommonList and reports picks to the supplied CallbackOnItemClick. The list, the callback
 * and the mode flags come from a constructor or from setIsCountry, all before the view exists.
 * onViewCreated then runs init, which builds the adapter and wires the search box. onCreateDialog
 * keeps the BottomSheetDialog so that onCreateView can attach a show listener; that listener sizes
 * the sheet to the screen and closes the dialog when the sheet collapses. The search bar is shown
 * only when the translate flag or the country flag is set.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvalor.Adapters.AdapterCommonList;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CommonListDialog extends BottomSheetDialogFragment {

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.clSearch)
    ConstraintLayout clSearch;
    /**
     * Defaults to an empty list, so the no-arg constructor still gives init something to hand to
     * the adapter.
     */
    List<ListResponse> items = new ArrayList<>();
    CallbackOnItemClick itemClickListener;
    private BottomSheetBehavior mBehavior;
    /**
     * Set only by the (callback, items) constructor. Together with isCountry it turns on the
     * search bar, and the two are passed to the adapter as one combined flag.
     */
    private boolean isLangTranslate;
    /**
     * Set through setIsCountry. It also switches the title to the select_country string.
     */
    private boolean isCountry;
    /**
     * Kept from onCreateDialog because onCreateView needs the same dialog to register its show
     * listener and to clear the window dim.
     */
    private BottomSheetDialog bottomSheetDialog;


    public CommonListDialog() {
    }

    /**
     * Plain list mode: search stays hidden unless setIsCountry(true) is called later.
     */
    public CommonListDialog(List<ListResponse> items, CallbackOnItemClick itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes the same arguments in reverse order. Choosing this overload is what sets
     * isLangTranslate and so shows the search bar.
     */
    public CommonListDialog(CallbackOnItemClick itemClickListener, List<ListResponse> items) {
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.isLangTranslate = true;
    }

    private AdapterCommonList adapter;

    /**
     * Called from onViewCreated after ButterKnife has bound the fields. It reads items and both
     * flags at that moment, so they must be set before the view is created.
     */
    private void init() {
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterCommonList(this, items, itemClickListener, isLangTranslate || isCountry);
        cardRecyclerView.setAdapter(adapter);
        // The first visible position comes from the shared ApiData singleton, not from this
        // dialog, so whatever position was last stored there is shown first.
        cardRecyclerView.scrollToPosition(ApiData.getInstance().getSelectedPos());
        // The clear icon starts hidden. Only the text watcher shows it again, once the box holds
        // text.
        imgClear.setVisibility(View.GONE);
        clSearch.setVisibility(isLangTranslate || isCountry ? View.VISIBLE : View.GONE);
        if (isCountry) {
            tvTitle.setText(getString(R.string.select_country));
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: typing two spaces gives length 2, so the clear icon shows, but the
                // trimmed query is "" and the adapter is filtered exactly as in the else branch.
                imgClear.setVisibility(charSequence.toString().length() == 0 ? View.GONE : View.VISIBLE);
                if (adapter != null) {
                    if (charSequence.toString().length() > 0)
                        adapter.filter(charSequence.toString().trim());
                    else adapter.filter("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged for the same edit, so it reads the item count after the
                // filter call. A count of 0 reveals the no-data layout.
                if (adapter != null) {
                    rlNoDataFound.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.img_clear)
    void clear() {
        // Clearing the text fires the watcher, which already filters with "". The explicit filter
        // call below repeats that.
        etSearch.getText().clear();
        if (adapter != null)
            adapter.filter("");
    }

    /**
     * Bound to both the close-search text and the back image, and also called when the sheet
     * collapses. requireNonNull throws if the fragment has no dialog at that point.
     */
    @OnClick({R.id.tvCloseSearch, R.id.imgBack})
    public void closeDialog() {
        imgClear.setVisibility(View.GONE);
        Utils.hideKeyBoard(getActivity());
        Objects.requireNonNull(getDialog()).dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created for the custom bottom sheet theme to
        // apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        // onCreateDialog runs before onCreateView, which relies on this field already being set.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_common_list, container, false);
        ButterKnife.bind(this, v);
        // Sheet adjustments wait for onShow because the design_bottom_sheet container is looked up
        // inside the shown dialog.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setMeasureAllChildren(true);
                mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setSkipCollapsed(false);
                // Hideable is false, so dragging down cannot hide the sheet outright; reaching the
                // collapsed state is caught below and treated as a close.
                mBehavior.setHideable(false);
                // The height is forced to the screen height from Utils and the sheet is then
                // expanded, so it opens covering the screen.
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                float scrHeight = Utils.getScreenHeight(requireContext());
                if (layoutParams != null) {
                    layoutParams.height = (int) scrHeight;
                }
                bottomSheet.setLayoutParams(layoutParams);
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Dragging the sheet down to collapsed dismisses the whole dialog through
                        // closeDialog, which also hides the keyboard.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            }
        });
        // Removes the dim layer behind the dialog window.
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Only replaces the stored list, without touching any adapter. init reads the list when the
     * view is created.
     */
    public void refresh(List<ListResponse> items) {
        this.items = items;
    }

    /**
     * Returns this so it can be chained after a constructor. It must be called before the view is
     * created, because init reads the flag there.
     */
    public CommonListDialog setIsCountry(boolean isCountry) {
        this.isCountry = isCountry;
        return this;
    }
}
