package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * A binding class for the layout (XML file) {@code recycler_item_media} <br>
 * <p>
 * Layout: {@link R.layout#recycler_item_media}.
 */
public final class RecyclerItemMediaBinding implements ViewBinding {

    /**
     * The root view which this binding is bound to.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView imageViewSelection;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final ImageView imageViewVideo;

    /**
     * The backing field for the exposed/accessible view.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Private member, instantiate through {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    private RecyclerItemMediaBinding(@NonNull FrameLayout root, @NonNull ImageView imageView, @NonNull ImageView imageViewSelection, @NonNull ImageView imageViewVideo, @NonNull FrameLayout rootView) {
        // root and rootView hold the same FrameLayout: one backs getRoot() and the other is
        // exposed as a public field.
        this.root = root;
        this.imageView = imageView;
        this.imageViewSelection = imageViewSelection;
        this.imageViewVideo = imageViewVideo;
        this.rootView = rootView;
    }

    /**
     * Returns an implementation of {@link ViewBinding} bound to the root view this generated class
     * binds to.
     *
     * @return The root view as a {@link FrameLayout} instance
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code recycler_item_media} to
     * the {@link FrameLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the FrameLayout root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Creates and binds an instance of the layout (XML file) {@code recycler_item_media} to
     * the {@link FrameLayout} that is returned through {@link #getRoot()}
     *
     * @param inflater The layout inflater used to inflate the XML layout file.
     * @param parent (Optional) The parent that the inflated view should become a child of.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException if the passed inflater is null.
     * @see #bind(View)
     */
    @NonNull
    public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root. False makes inflate return the inflated
        // view itself rather than parent.
        View view = inflater.inflate(R.layout.recycler_item_media, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to the layout (XML file) {@code recycler_item_media} by instantiating
     * a new instance of this class. This method assumes that all views are non-null, and that this
     * class contains all the view objects inside.
     *
     * @param rootView The single or top-level view object defined in the layout.
     * @return A new instance of the class binding the inflated view
     * @throws NullPointerException in case required views are missing.
     */
    @NonNull
    public static RecyclerItemMediaBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a child was not found. id still holds the lookup that
        // failed, so the exception below names the first missing view.
        missingId : {
            // Lookups run in a fixed order and stop at the first null. If image_view is missing,
            // the other two ids are never checked.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.image_view_selection;
                ImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
                if (imageViewSelection != null) {
                    id = R.id.image_view_video;
                    ImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
                    if (imageViewVideo != null) {
                        // The root is cast only after all three children are found. A missing
                        // child is therefore reported before a wrong root type would be.
                        FrameLayout rootLayout = (FrameLayout) rootView;
                        return new RecyclerItemMediaBinding((FrameLayout) rootView, imageView, imageViewSelection, imageViewVideo, rootLayout);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failed int id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the documented contract for missing required
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
