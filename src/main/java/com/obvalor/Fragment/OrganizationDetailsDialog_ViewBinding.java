/*
 * Connects OrganizationDetailsDialog's bound fields to the views with matching ids in its layout,
 * and fails if a view is missing or of the wrong type. Clicks on the back and favorite icons go to
 * close and likeClick. Both click views are kept so unbind can detach their listeners after
 * nulling every field on the dialog, before the parent binding unbinds. The dialog's onCreateView
 * creates this through ButterKnife.bind, and its onDestroyView calls unbind.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationDetailsDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    /**
     * Stays non-null from construction until unbind, which uses a null value to detect a repeated
     * call.
     */
    private OrganizationDetailsDialog target;

    /**
     * Held only for unbind, which removes their listeners; the dialog's own fields that point at
     * the same views are nulled separately.
     */
    private View ivBackView;
    private View ivFavView;

    @UiThread
    public OrganizationDetailsDialog_ViewBinding(final OrganizationDetailsDialog target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted description names the field in the error message.
        target.viewPagerImages = Utils.findRequiredViewAsType(source, R.id.viewPagerImages, "field 'viewPagerImages'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WormDotsIndicator.class);
        target.rlSlider = Utils.findRequiredViewAsType(source, R.id.rlSlider, "field 'rlSlider'", RelativeLayout.class);
        View view;
        // Click targets are first found as plain views, so the same reference can be cast into the
        // field and also kept for unbind. The description names both the field and the method for
        // errors.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'close'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its posted
        // reset, so a quick double tap calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.close();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRestAddress = Utils.findRequiredViewAsType(source, R.id.tvRestAddress, "field 'tvRestAddress'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFav' and method 'likeClick'");
        target.ivFav = Utils.castView(view1, R.id.ivFav, "field 'ivFav'", ImageView.class);
        ivFavView = view1;
        // likeClick starts an API request, so debouncing keeps a fast double tap from sending two
        // requests before the reset.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.likeClick();
            }
        });
        // Fields with no click handler are only looked up and cast, and their order does not
        // change the result.
        target.tvCauses = Utils.findRequiredViewAsType(source, R.id.tvCauses, "field 'tvCauses'", TextView.class);
        target.tvTotalDonate = Utils.findRequiredViewAsType(source, R.id.tvTotalDonate, "field 'tvTotalDonate'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvDescVal = Utils.findRequiredViewAsType(source, R.id.tvDescVal, "field 'tvDescVal'", TextView.class);
        target.ivContact = Utils.findRequiredViewAsType(source, R.id.ivContact, "field 'ivContact'", ImageView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
        target.tvContactVal = Utils.findRequiredViewAsType(source, R.id.tvContactVal, "field 'tvContactVal'", TextView.class);
        target.ivEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvEmailVal = Utils.findRequiredViewAsType(source, R.id.tvEmailVal, "field 'tvEmailVal'", TextView.class);
        target.btnDonate = Utils.findRequiredViewAsType(source, R.id.btnDonate, "field 'btnDonate'", Button.class);
        target.ivOrgLogo = Utils.findRequiredViewAsType(source, R.id.ivOrgLogo, "field 'ivOrgLogo'", CircleImageView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
        target.tvChangeOrg = Utils.findRequiredViewAsType(source, R.id.tvChangeOrg, "field 'tvChangeOrg'", TextView.class);
        target.clOrg = Utils.findRequiredViewAsType(source, R.id.clOrg, "field 'clOrg'", ConstraintLayout.class);
        target.tvTotalMyDonation = Utils.findRequiredViewAsType(source, R.id.tvTotalMyDonation, "field 'tvTotalMyDonation'", TextView.class);
        target.emailGroup = Utils.findRequiredViewAsType(source, R.id.emailGroup, "field 'emailGroup'", Group.class);
        target.tvTotalDonateVal = Utils.findRequiredViewAsType(source, R.id.tvTotalDonateVal, "field 'tvTotalDonateVal'", TextView.class);
        target.tvTotalMyDonationVal = Utils.findRequiredViewAsType(source, R.id.tvTotalMyDonationVal, "field 'tvTotalMyDonationVal'", TextView.class);
        target.groupMyDonation = Utils.findRequiredViewAsType(source, R.id.groupMyDonation, "field 'groupMyDonation'", Group.class);
        target.groupEmail = Utils.findRequiredViewAsType(source, R.id.groupEmail, "field 'groupEmail'", Group.class);
        target.recyclerViewCauses = Utils.findRequiredViewAsType(source, R.id.recyclerViewCauses, "field 'recyclerViewCauses'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrganizationDetailsDialog target = this.target;
        // Calling unbind a second time throws here, since the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any dialog code that reads these fields sees null, so none may run once the
        // view is destroyed.
        target.viewPagerImages = null;
        target.indicator = null;
        target.rlSlider = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRestAddress = null;
        target.ivFav = null;
        target.tvCauses = null;
        target.tvTotalDonate = null;
        target.constraintLayout = null;
        target.tvDesc = null;
        target.tvDescVal = null;
        target.ivContact = null;
        target.tvContact = null;
        target.tvContactVal = null;
        target.ivEmail = null;
        target.tvEmail = null;
        target.tvEmailVal = null;
        target.btnDonate = null;
        target.ivOrgLogo = null;
        target.tvOrgName = null;
        target.tvChangeOrg = null;
        target.clOrg = null;
        target.tvTotalMyDonation = null;
        target.emailGroup = null;
        target.tvTotalDonateVal = null;
        target.tvTotalMyDonationVal = null;
        target.groupMyDonation = null;
        target.groupEmail = null;
        target.recyclerViewCauses = null;

        // Removing the listeners drops the anonymous classes' captured references to the dialog.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivFavView.setOnClickListener(null);
        ivFavView = null;

        // The parent binding clears its own state last, after this class has released everything
        // it holds.
        super.unbind();
    }
}
