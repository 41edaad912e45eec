package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * A binding class for the layout (XML file) {@code row_gallery_pics} <br>
 * <p>
 * Layout: {@link R.layout#row_gallery_pics}.
 */
public final class RowGalleryPicsBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ConstraintLayout clImageHolder;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView rowGalleryPic;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final RadioButton rowGallerySelect;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private RowGalleryPicsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImageHolder, @NonNull ImageView rowGalleryPic, @NonNull RadioButton rowGallerySelect) {
        // rootView and clImageHolder receive the same object from bind.
        this.rootView = rootView;
        this.clImageHolder = clImageHolder;
        this.rowGalleryPic = rowGalleryPic;
        this.rowGallerySelect = rowGallerySelect;
    }

    /**
     * Returns an implementation of {@link ViewBinding} bound to the root view this generated class
     * binds to.
     *
     * @return The root view as a {@link ConstraintLayout} instance
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code row_gallery_pics} to
     * the {@link ConstraintLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static RowGalleryPicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller must size and place the returned
        // root.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code row_gallery_pics} to
     * the {@link ConstraintLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @param parent (Optional) The parent that the inflated view should become a child of.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static RowGalleryPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. False keeps the inflated ConstraintLayout
        // as the return value.
        View view = inflater.inflate(R.layout.row_gallery_pics, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code row_gallery_pics} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException in case required views are missing.
     */
    @NonNull
    public static RowGalleryPicsBinding bind(@NonNull View rootView) {
        // The root doubles as clImageHolder. This cast runs before any lookup, so a root of
        // another type fails with ClassCastException before any missing child is reported.
        ConstraintLayout clImageHolder = (ConstraintLayout) rootView;
        int id;
        // On a failed lookup the block is left with id holding that lookup, so the exception names
        // the first missing child.
        missingId : {
            // row_gallery_pic is checked before row_gallery_select. If both are absent, only
            // row_gallery_pic is named.
            id = R.id.row_gallery_pic;
            ImageView rowGalleryPic = ViewBindings.findChildViewById(rootView, id);
            if (rowGalleryPic != null) {
                id = R.id.row_gallery_select;
                RadioButton rowGallerySelect = ViewBindings.findChildViewById(rootView, id);
                if (rowGallerySelect != null) {
                    // The same root object is passed twice, as the binding root and as
                    // clImageHolder.
                    return new RowGalleryPicsBinding((ConstraintLayout) rootView, clImageHolder, rowGalleryPic, rowGallerySelect);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
