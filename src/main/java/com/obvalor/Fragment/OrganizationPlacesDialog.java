/*
 * Shows a full-screen, cancelable dialog that lists places passed in by the caller, with a search
 * box that narrows the list. The list and the click listener arrive only through the two-argument
 * constructor. onViewCreated hands both to an AdapterPlaceCause, so a tapped row reaches the
 * caller's listener. Typing filters the adapter by the trimmed text and toggles the clear icon,
 * and tapping the clear icon empties the box and resets the filter.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.Adapters.AdapterPlaceCause;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class OrganizationPlacesDialog extends BaseDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.search)
    EditText etSearch;

    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.noRecordFound)
    TextView noRecordFound;

    @BindView(R.id.tvCloseSearch)
    TextView tvCloseSearch;

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;

    /**
     * The default empty list keeps items.size() usable when the no-argument constructor is used.
     */
    List<ListResponse> items = new ArrayList<>();

    CallbackOnItemClick itemClickListener;

    Unbinder unbinder;
    AdapterPlaceCause adapter;


    /**
     * Used when the system recreates the dialog. That instance has an empty list and no listener,
     * so it closes at once (onViewCreated).
     */
    public OrganizationPlacesDialog() {
    }


    @SuppressLint("ValidFragment")
    public OrganizationPlacesDialog(List<ListResponse> items, CallbackOnItemClick itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clearing the text fires onTextChanged with an empty string, which hides this icon and resets
     * the filter; the direct filter("") call resets it as well.
     */
    @OnClick(R.id.img_clear)
    void clear() {
        etSearch.getText().clear();
        if (adapter != null) {
            adapter.filter("");
        }
    }

    @OnClick(R.id.tvCloseSearch)
    public void closeDialog() {
        getDialog().dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_organization_places, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.setCancelable(true);
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (itemClickListener == null) {
            dismiss();
            return;
        }
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new AdapterPlaceCause(this, items, itemClickListener);
        cardRecyclerView.setAdapter(adapter);

        // Example: an empty list shows the no-record label, and a list of three places hides it.
        noRecordFound.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);

        // The clear icon starts hidden because the search box starts empty.
        imgClear.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Example: typing " par " shows the clear icon and filters by "par"; deleting all
                // the text hides the icon and passes "" to restore the full list. Text made only
                // of spaces passes the length check but trims to an empty filter.
                imgClear.setVisibility((charSequence.toString().length() == 0) ? View.GONE : View.VISIBLE);

                if (adapter != null) {

                    if (charSequence.toString().length() > 0)
                        adapter.filter(charSequence.toString().trim());
                    else adapter.filter("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

}
