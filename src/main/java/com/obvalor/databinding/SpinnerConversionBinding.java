package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalor.R;

import java.util.Objects;

/**
 * A binding class for the layout (XML file) {@code spinner_conversion} <br>
 * <p>
 * Layout: {@link R.layout#spinner_conversion}.
 */
public final class SpinnerConversionBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final TextView text1;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private SpinnerConversionBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        // Both fields point at the one TextView passed in by bind.
        this.rootView = rootView;
        this.text1 = text1;
    }

    /**
     * Returns an implementation of {@link ViewBinding} bound to the root view this generated class
     * binds to.
     *
     * @return The root view as a {@link TextView} instance
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code spinner_conversion} to
     * the {@link TextView} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SpinnerConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached without a parent, so no container layout parameters are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code spinner_conversion} to
     * the {@link TextView} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @param parent (Optional) The parent that the inflated view should become a child of.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SpinnerConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout parameters only. False keeps the inflated TextView as the
        // returned view.
        View view = inflater.inflate(R.layout.spinner_conversion, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code spinner_conversion} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed root view is null.
     */
    @NonNull
    public static SpinnerConversionBinding bind(@NonNull View rootView) {
        // Null is rejected here with the message "rootView", so the cast and constructor never see
        // it.
        Objects.requireNonNull(rootView, "rootView");
        // The root is the layout's only view, so no child lookup is done. A root that is not a
        // TextView throws ClassCastException.
        TextView text1 = (TextView) rootView;
        return new SpinnerConversionBinding((TextView) rootView, text1);
    }
}
