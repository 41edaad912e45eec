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
 * A binding class for the layout (XML file) {@code spinner_conversion_dropdown} <br>
 * <p>
 * Layout: {@link R.layout#spinner_conversion_dropdown}.
 */
public final class SpinnerConversionDropdownBinding implements ViewBinding {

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
    private SpinnerConversionDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        // rootView and text1 always hold the same TextView, as bind passes one view for both.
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
     * Creates and binds an instance of the layout (XML file) {@code spinner_conversion_dropdown} to
     * the {@link TextView} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static SpinnerConversionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached; placing the returned TextView is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code spinner_conversion_dropdown} to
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
    public static SpinnerConversionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout parameters. False keeps inflate returning the
        // inflated view, not the parent.
        View view = inflater.inflate(R.layout.spinner_conversion_dropdown, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code spinner_conversion_dropdown} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed root view is null.
     */
    @NonNull
    public static SpinnerConversionDropdownBinding bind(@NonNull View rootView) {
        // Fails early on null with the message "rootView", before the cast runs.
        Objects.requireNonNull(rootView, "rootView");
        // The layout consists of this single TextView, so no id lookup occurs. A root of another
        // type throws ClassCastException.
        TextView text1 = (TextView) rootView;
        return new SpinnerConversionDropdownBinding((TextView) rootView, text1);
    }
}
