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
 * A binding class for the layout (XML file) {@code recycler_item_date_header} <br>
 * <p>
 * Layout: {@link R.layout#recycler_item_date_header}.
 */
public final class RecyclerItemDateHeaderBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final TextView header;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private RecyclerItemDateHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
        // bind passes the same TextView for both arguments, so header and getRoot() always refer
        // to one view.
        this.rootView = rootView;
        this.header = header;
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
     * Creates and binds an instance of the layout (XML file) {@code recycler_item_date_header} to
     * the {@link TextView} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static RecyclerItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code recycler_item_date_header} to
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
    public static RecyclerItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters for that container.
        // False keeps inflate returning the inflated view instead of parent.
        View view = inflater.inflate(R.layout.recycler_item_date_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent must then be non-null, or this call
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code recycler_item_date_header} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed root view is null.
     */
    @NonNull
    public static RecyclerItemDateHeaderBinding bind(@NonNull View rootView) {
        // Fails first with the message "rootView", so a null argument never reaches the cast or
        // the constructor.
        Objects.requireNonNull(rootView, "rootView");
        // The layout's only view is its root, so there is no id lookup. A root that is not a
        // TextView throws ClassCastException here.
        TextView header = (TextView) rootView;
        return new RecyclerItemDateHeaderBinding((TextView) rootView, header);
    }
}
