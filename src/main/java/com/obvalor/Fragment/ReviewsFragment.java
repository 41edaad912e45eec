/*
 * Shows a restaurant's reviews: the average rating, the review count, the list of reviews, and a
 * button to add a review or edit one's own. The review data starts from the restaurant data cached
 * in the ApiData singleton when the view is created. If ApiData's refresh flag is set when the
 * fragment resumes, the reviews are fetched again from the server. Both paths store the result in
 * reviewData and then call init, which redraws every view from that field. init also writes the
 * user's own review back into ApiData and, when a callback was given, notifies it.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.AddReviewActivity;
import com.obvalor.Adapters.AdapterReviews;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import org.jetbrains.annotations.NotNull;

public class ReviewsFragment extends BaseFragment {
    @BindView(R.id.rvReviews)
    RecyclerView rvReviews;
    @BindView(R.id.tvRating)
    TextView tvRating;
    @BindView(R.id.tvRatingCount)
    TextView tvRatingCount;
    @BindView(R.id.tvNoReview)
    TextView tvNoReview;
    @BindView(R.id.rlRating)
    RelativeLayout rlAvgRating;
    @BindView(R.id.llRating)
    LinearLayout llRating;
    @BindView(R.id.ivReview)
    ImageView ivReview;
    /**
     * Source for everything init draws. It is null until set from ApiData or a successful fetch,
     * and while null init shows only the no-review text.
     */
    private DetailResponse reviewData;
    /**
     * Set only by the second constructor. With the no-argument constructor it stays null and init
     * skips the notification.
     */
    private CallbackOnRefresh callBackAlert;

    public ReviewsFragment() {

    }

    /**
     * The callback lives only in a field, so an instance recreated through the no-argument
     * constructor has no callback.
     */
    @SuppressLint("ValidFragment")
    public ReviewsFragment(CallbackOnRefresh callBackAlert) {
        this.callBackAlert = callBackAlert;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviews, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If ApiData holds no restaurant data, reviewData keeps its earlier value, which is null
        // on first creation, and init shows the empty state.
        if (ApiData.getInstance().getRestaurantData() != null)
            reviewData = ApiData.getInstance().getRestaurantData().getReviewDetail();

        init();
    }


    /**
     * Does nothing when the restaurant id in ApiData is empty. On success the response replaces
     * reviewData and init redraws. On failure nothing changes. A response that is not a
     * DetailResponse throws on the cast, and the exception is printed and ignored.
     */
    private void getReviews() {
        if (ApiData.getInstance().getRestaurantId().isEmpty())
            return;

        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().getReviews(ApiData.getInstance().getRestaurantId()), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object responseObj) {
                if (isSuccess)
                    try {
                        reviewData = (DetailResponse) responseObj;
                        init();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onReCallApi(boolean isRecall) {
                CallbackOnResponse.super.onReCallApi(isRecall);
            }
        });
    }

    private void init() {
        // Both status views are hidden first, so each call starts from the same state whatever an
        // earlier call showed.
        tvNoReview.setVisibility(View.GONE);
        rlAvgRating.setVisibility(View.GONE);

        if (reviewData == null) {
            tvNoReview.setVisibility(View.VISIBLE);
            return;
        }

        // The edit icon is set only here and never reset, so once it is shown it stays for the
        // life of this view.
        if (reviewData.getUserReview() != null) {
            ivReview.setImageResource(R.drawable.ic_edit_rating);
        }

        // Stored even when null, replacing whatever review ApiData held before.
        ApiData.getInstance().setUserReview(reviewData.getUserReview());

        // The rating block appears only when a rating is present. The noun follows the list size:
        // 1 item picks R.string.review, while 0 or 3 items pick R.string.reviews.
        if (Utils.isNotEmpty(reviewData.getRating())) {
            tvRating.setText(reviewData.getRating());
            int mSize = reviewData.getDataList().size();
            String reviews = getString(mSize == 1 ? R.string.review : R.string.reviews);
            tvRatingCount.setText("(" + getString(R.string.OutOf) + " " + reviewData.getDataList().size() + " " + reviews + ")");
            rlAvgRating.setVisibility(View.VISIBLE);
        }

        // These two lines toggle opposite views on the same size test. An empty list shows the
        // no-review text and hides the list area.
        llRating.setVisibility(reviewData.getDataList().size() == 0 ? View.GONE : View.VISIBLE);
        tvNoReview.setVisibility(reviewData.getDataList().size() == 0 ? View.VISIBLE : View.GONE);

        // A new layout manager and adapter are set on every call, so a refresh rebuilds the list
        // rather than updating it.
        rvReviews.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterReviews adapterReviews = new AdapterReviews(getActivity(), reviewData.getDataList());
        rvReviews.setAdapter(adapterReviews);

        // Reached only when reviewData is non-null, so the callback fires after each full render
        // and never for the empty state.
        if (callBackAlert != null)
            callBackAlert.onRefresh();
    }

    @OnClick(R.id.ivReview)
    void addReview() {
        // Guest users get a dialog instead of the review screen.
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(getActivity());
            return;
        }
        startActivity(new Intent(getActivity(), AddReviewActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch happens only while ApiData's refresh flag is set. The flag is not cleared
        // here.
        if (ApiData.getInstance().isRefresh())
            getReviews();
    }

}
