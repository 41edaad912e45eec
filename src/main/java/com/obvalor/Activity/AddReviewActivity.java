/*
 * Review screen where the user rates a restaurant and writes text, which is posted to the server.
 * init takes the restaurant from the table data in ApiData when it is present. Otherwise it uses
 * ApiData's restaurant name and id and prefills the user's earlier review. An order-completed push
 * notification can replace the restaurant id before submission. Submitting needs a rating above
 * zero. On success the screen sets ApiData's refresh flag, shows the server message and finishes.
 * Views and clicks are bound by ButterKnife through the matching binding class.
 */
package com.obvalor.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class AddReviewActivity extends BaseActivity {
  /**
   * ButterKnife fills these fields from the layout, so they must not be private.
   */
  @BindView(R.id.imgBack)
  ImageView imgBack;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.appCompatRatingBar) AppCompatRatingBar appCompatRatingBar;
  @BindView(R.id.etReview) EditText etReview;
  /**
   * Stays empty if neither the table data nor ApiData provides an id.
   */
  String restaurantId="";
  ListResponse tableData;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_review);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    etReview.setImeOptions(EditorInfo.IME_ACTION_DONE);
    etReview.setRawInputType(InputType.TYPE_CLASS_TEXT);
    tableData = ApiData.getInstance().getTableData();
    if (tableData != null) {
      tvTitle.setText(Utils.capitalize(tableData.getName()));
      // The table's restaurant id is preferred, and the table's own id is the fallback.
      restaurantId = tableData.getRestaurantId() != null
              ? tableData.getRestaurantId()
              : tableData.getId();
    }
    else {
      tvTitle.setText(ApiData.getInstance().getRestaurantName());
      restaurantId = ApiData.getInstance().getRestaurantId();
      if (ApiData.getInstance().getUserReview()!=null){
        try {
          // unescapeJava turns stored escape sequences, such as a backslash followed by n, back
          // into characters. A failure is caught, so the screen still opens without the prefill.
          etReview.setText(StringEscapeUtils.unescapeJava(Utils.getString(ApiData.getInstance().getUserReview().getReviews())));
          appCompatRatingBar.setRating(Utils.getFloat(ApiData.getInstance().getUserReview().getRating()));
        }catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onReceivePushNotification(NotificationResponse response) {
    super.onReceivePushNotification(response);
    try {
      // A completed-order notification points the review at that order's restaurant. Exceptions,
      // such as missing notification data, are swallowed.
      if (NotificationType.isNotifyOrderCompleted()){
        restaurantId = response.getNotificationData().getRestaurantId();
      }
    } catch (Exception e) {
    }
  }

  @OnClick({R.id.tvSubmitReview, R.id.ivSubmitReview, R.id.viewSubmitReview})
  void submit(){
    // A rating of zero is blocked with a warning. Empty review text is allowed.
    if (appCompatRatingBar.getRating()>0) {
      addReview(restaurantId);
    }
    else {
      Utils.showToastWarning(context,getString(R.string.please_add_rating));
    }
  }

  @OnClick(R.id.imgBack)
  void close(){
    onBackPressed();
  }

  /**Api Call*/
  private void addReview(String restaurantId) {
    Map<String,String> map = new HashMap<>();
    map.put("restaurant_id",restaurantId);
    map.put("user_id",UserPreferences.getInstance().getUserId());
    // The rating is sent as a float string, so 4 stars becomes "4.0".
    map.put("rating",appCompatRatingBar.getRating()+"");
    // The text is sent trimmed.
    map.put("reviews",getEmojiByUnicode());
    ApiCalls.getInstance(this).apiCall(RestClient.get().addReview(map),new AddReviewResponseCallback(this));
  }
  /**
   * Weak reference, so the pending request does not keep the screen alive. onAddReviewResponse
   * drops the reply once the reference is cleared.
   */
  public static class AddReviewResponseCallback implements CallbackOnResponse {
    WeakReference<AddReviewActivity> activity;

    @Override
    public void onApiResponse(boolean isSuccess, Object result) {
      onAddReviewResponse(activity.get(),isSuccess,result);
    }

    public AddReviewResponseCallback(AddReviewActivity activity) {
      this.activity = new WeakReference<>(activity);
    }
  }
  private void handleAddReviewResponse(boolean isSuccess, Object result) {
    // Only a successful reply sets the refresh flag and finishes. A failure leaves the screen open
    // for another try.
    if (isSuccess) {
      try {
        PostResponse response  = (PostResponse) result;
        ApiData.getInstance().setRefresh(true);
        Utils.showToastSuccess(this, "" + response.getMessage());
          finish();

      }catch (Exception e){}

    }
  }
  public static void onAddReviewResponse(AddReviewActivity activity,boolean isSuccess, Object result) {
    if (activity == null) return;
    activity.handleAddReviewResponse(isSuccess, result);
  }

  /**Internal*/
  private String getEmojiByUnicode() {
    return etReview.getText().toString().trim();
  }

}
