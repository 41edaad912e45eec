package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * A binding class for the layout (XML file) {@code thumbnail_list_item} <br>
 * <p>
 * Layout: {@link R.layout#thumbnail_list_item}.
 */
public final class ThumbnailListItemBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final TextView filterName;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private ThumbnailListItemBinding(@NonNull LinearLayout root, @NonNull TextView filterName, @NonNull ImageView thumbnail) {
        // Fields are assigned unchecked; bind only calls this once both children have been found.
        this.root = root;
        this.filterName = filterName;
        this.thumbnail = thumbnail;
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
        return root;
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code thumbnail_list_item} to
     * the {@link LinearLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the LinearLayout root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code thumbnail_list_item} to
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
    public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters only. False keeps inflate returning the inflated root,
        // which bind then searches.
        View view = inflater.inflate(R.layout.thumbnail_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code thumbnail_list_item} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException in case required views are missing.
     */
    @NonNull
    public static ThumbnailListItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early means a lookup failed, and id still holds the id that failed.
        missingId : {
            // filter_name is looked up before thumbnail. If both are missing, only filter_name
            // appears in the message.
            id = R.id.filter_name;
            TextView filterName = ViewBindings.findChildViewById(rootView, id);
            if (filterName != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                if (thumbnail != null) {
                    // The root is cast to LinearLayout only after both children are found, so a
                    // missing child is reported first.
                    return new ThumbnailListItemBinding((LinearLayout) rootView, filterName, thumbnail);
                }
            }
            break missingId;
        }
        // getResourceName converts the failed int id into its "package:type/entry" name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
