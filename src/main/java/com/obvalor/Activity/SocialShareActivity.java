/*
 * Lets the user pick a photo and share it to one of several social targets. onCreate hides the
 * icon list and opens the picker at once. The picker callback stores the chosen URI, previews it
 * and only then shows the list, so an icon can be tapped only after a photo exists. Each tapped
 * position maps to a SocialShareUtils method that receives the stored URI.
 */
package com.obvalor.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterSocialIcons;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.SocialShareUtils;
import com.obvalor.instagrampicker.InstagramPicker;

public class SocialShareActivity extends BaseActivity implements CallbackOnRefresh {

    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.rvSocialList)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    AdapterSocialIcons socialIconsAdapter;
    String selectedImageUri;

    /**
     * Requires instagramPicker to be built already, which onCreate does just before calling this.
     */
    private void openImageSelection() {
        instagramPicker.show(1, 1, this, photoUri -> {
            selectedImageUri = photoUri;
            imageView.setImageURI(Uri.parse(photoUri));
            recyclerView.setVisibility(View.VISIBLE);
        });
    }

    InstagramPicker instagramPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_share);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.share_on));
        // An empty VmPolicy.Builder builds a policy with no checks, and it replaces any VM-wide
        // StrictMode policy for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        instagramPicker = new InstagramPicker(this);
        recyclerView.setVisibility(View.GONE);
        openImageSelection();
        socialIconsAdapter = new AdapterSocialIcons(this, position -> {
            int pos = (int) position;
            // Positions 0 to 4 each call one SocialShareUtils method with the selected URI, and
            // any other position does nothing. whatsAppShare and shareOnTwitter get an empty text
            // argument, in different argument positions.
            switch (pos) {
                case 0:
                    SocialShareUtils.fbContentShare(SocialShareActivity.this, selectedImageUri);
                    break;
                case 1:
                    SocialShareUtils.shareOnInstagram(SocialShareActivity.this, selectedImageUri);
                    break;
                case 2:
                    SocialShareUtils.whatsAppShare(SocialShareActivity.this, selectedImageUri, "");
                    break;
                case 3:
                    SocialShareUtils.shareOnTwitter(SocialShareActivity.this, "", selectedImageUri);
                    break;
                case 4:
                    SocialShareUtils.snapChatShare(SocialShareActivity.this, selectedImageUri);
                    break;
            }

        });
        recyclerView.setAdapter(socialIconsAdapter);
    }

    @Override
    public void onRefresh() {
        finish();
    }
}
