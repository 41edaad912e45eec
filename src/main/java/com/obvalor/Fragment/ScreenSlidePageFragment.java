package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;

import org.jetbrains.annotations.NotNull;

/**
 * A page in screen slide fragment
 */
public class ScreenSlidePageFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView image;
    /**
     * Drawable resource for this page. It is kept in the arguments too, so a page the system
     * recreates through the no-argument constructor shows it again.
     */
    int imageResId;

    public ScreenSlidePageFragment() {
    }

    public ScreenSlidePageFragment(int imageResId) {
        this.imageResId = imageResId;
        Bundle arguments = new Bundle();
        arguments.putInt("imageResId", imageResId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_screen_slid, container, false);

        // Binding must come first; image is null until then.
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) imageResId = getArguments().getInt("imageResId");
        image.setImageResource(imageResId);
        return rootView;
    }
}
