package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * A binding class for the layout (XML file) {@code select_delivery_address} <br>
 * <p>
 * Layout: {@link R.layout#select_delivery_address}.
 */
public final class SelectDeliveryAddressBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView ivPlus;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final LinearLayout llAddAddress;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final RelativeLayout rlTop;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final RecyclerView rvAddressList;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final TextView tvAddNewAddress;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private SelectDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlus, @NonNull LinearLayout llAddAddress, @NonNull ProgressBar progress, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvAddressList, @NonNull TextView tvAddNewAddress) {
        // Fields are assigned without checks; bind only calls this after all six lookups returned
        // non-null views.
        this.rootView = rootView;
        this.ivPlus = ivPlus;
        this.llAddAddress = llAddAddress;
        this.progress = progress;
        this.rlTop = rlTop;
        this.rvAddressList = rvAddressList;
        this.tvAddNewAddress = tvAddNewAddress;
    }

    /**
     * Returns an implementation of {@link ViewBinding} bound to the root view this generated class
     * binds to.
     *
     * @return The root view as a {@link LinearLayout} instance
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code select_delivery_address} to
     * the {@link LinearLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the LinearLayout root receives no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code select_delivery_address} to
     * the {@link LinearLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @param parent (Optional) The parent that the inflated view should become a child of.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters only. With false, inflate returns the inflated root
        // rather than parent, which is what bind needs.
        View view = inflater.inflate(R.layout.select_delivery_address, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, and parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code select_delivery_address} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException in case required views are missing.
     */
    @NonNull
    public static SelectDeliveryAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup. Leaving the block therefore leaves id at the
        // first view that was not found.
        missingId : {
            // Order is ivPlus, llAddAddress, progress, rlTop, rvAddressList, tvAddNewAddress,
            // stopping at the first null. If progress and rlTop are both missing, the message
            // names only progress.
            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus != null) {
                id = R.id.llAddAddress;
                LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
                if (llAddAddress != null) {
                    id = R.id.progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.rlTop;
                        RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
                        if (rlTop != null) {
                            id = R.id.rvAddressList;
                            RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
                            if (rvAddressList != null) {
                                id = R.id.tvAddNewAddress;
                                TextView tvAddNewAddress = ViewBindings.findChildViewById(rootView, id);
                                if (tvAddNewAddress != null) {
                                    // The root is cast to LinearLayout only after all six children
                                    // are found, so a missing child is reported ahead of a wrong
                                    // root type.
                                    return new SelectDeliveryAddressBinding((LinearLayout) rootView, ivPlus, llAddAddress, progress, rlTop, rvAddressList, tvAddNewAddress);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the six lookups returned null.
            break missingId;
        }
        // Resolves the failed id to its full "package:type/entry" resource name so the message
        // identifies the view by name rather than number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
