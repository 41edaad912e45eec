/*
 * Shows a static coming-soon screen whose logo, background and text color follow the app theme.
 */
package com.obvalor.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;

public class ComingSoon extends BaseActivity {

    @BindView(R.id.ivLogo)          ImageView ivLogo;
    @BindView(R.id.tvComingSoonTxt) TextView tvComingSoonTxt;
    @BindView(R.id.rlLayout)        RelativeLayout rlLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        ButterKnife.bind(this);
        // Theme 0 selects the coming-soon logo, the white-theme background and dark gray text; any
        // other theme value selects the white logo, the coming-soon background and white text.
        // Each line reads the theme separately.
        ivLogo.setImageResource(AppController.getInstance().getAppTheme() == 0 ? R.drawable.ic_logo_coming_soon : R.drawable.logo_white);
        rlLayout.setBackgroundResource(AppController.getInstance().getAppTheme() == 0 ? R.drawable.bg_white_theme : R.drawable.coming_soon);
        tvComingSoonTxt.setTextColor(ContextCompat.getColor(context, AppController.getInstance().getAppTheme() == 0 ? R.color.darkGray : R.color.white));
    }
}
