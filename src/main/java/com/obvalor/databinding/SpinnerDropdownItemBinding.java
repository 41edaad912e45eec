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
 * A binding class for the layout (XML file) {@code spinner_dropdown_item} <br>
 * <p>
 * Layout: {@link R.layout#spinner_dropdown_item}.
 */
public final class SpinnerDropdownItemBinding implements ViewBinding {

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
    private SpinnerDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        // bind passes one TextView for both fields, so text1 and getRoot() are the same view.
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
     * Creates and binds an instance of the layout (XML file) {@code spinner_dropdown_item} to
     * the {@link TextView} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code spinner_dropdown_item} to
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
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters. False means inflate returns the inflated TextView
        // instead of the parent.
        View view = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code spinner_dropdown_item} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed root view is null.
     */
    @NonNull
    public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // Null is caught here with the message "rootView" before the cast.
        Objects.requireNonNull(rootView, "rootView");
        // The layout's only view is its root, so there is no lookup by id. A non-TextView root
        // throws ClassCastException here.
        TextView text1 = (TextView) rootView;
        return new SpinnerDropdownItemBinding((TextView) rootView, text1);
    }
}
