/*
 * Shows a countdown to the app's launch date. When it reaches zero, it marks the app as live and
 * opens MainActivity with finishAffinity. onCreate either fetches the launch date from the server
 * or uses the one already in ApiData. The fetch stores the launch date in ApiData and
 * UserPreferences and the server's current date in ApiData. init turns the date into a remaining
 * duration through milliseconds and starts a one-second CountDownTimer. A main-looper Handler
 * keeps refreshing the city label, two buttons report whether the user wants discount
 * notifications, and onDestroy cancels the timer and the Handler callbacks.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CountDownActivity extends BaseActivity {
    @BindView(R.id.tvUserText)
    TextView tvUserText;
    @BindView(R.id.tvLaunchCity)
    TextView tvLaunchCity;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    /**
     * Created by countDownStart and kept so onDestroy can cancel it; otherwise onFinish could
     * still fire and start MainActivity after this screen is gone.
     */
    CountDownTimer countDownTimer;
    /**
     * Bound to the main looper so its runnables may touch views; onDestroy removes all its
     * callbacks, which is what ends the city retry loop if no city ever arrives.
     */
    private final Handler cityHandler = new Handler(Looper.getMainLooper());
    private final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared parser for the launch date and ApiData's current date; it reads both in the device's
     * default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);
        setStatusBar();
        ButterKnife.bind(this);
        // The greeting is set before any launch date is known, so it shows even while the date
        // request is pending.
        tvUserText.setText(getString(R.string.hi) + " " + UserPreferences.getInstance().getFirstName());
        showLaunchCity();
        // With no launch date in ApiData, a network round trip comes first and init runs from its
        // callback, so the countdown starts only after both dates are stored.
        if (!Utils.isNotEmpty(ApiData.getInstance().getLaunchDate()))
            getLaunchDate();
        else
            init();
    }

    void init() {
        long diff = 0;
        String launchDate = ApiData.getInstance().getLaunchDate();
        try {
            // Falls back to the stored launch date when the current one cannot be parsed
            Date dateFuture = dateFormat.parse(launchDate);
            // diff is 0 when the date is not after now; CountDownTimer then finishes at once, so
            // MainActivity opens almost immediately.
            diff = milliseconds(launchDate);
        } catch (Exception e) {
            diff = milliseconds(launchDate = UserPreferences.getInstance().getLaunchDate());
        }
        countDownStart(diff);
        // Repeats the greeting and city refresh from onCreate, so both are set again whenever init
        // runs, including from the launch-date callback.
        tvUserText.setText(getString(R.string.hi) + " " + UserPreferences.getInstance().getFirstName());
        showLaunchCity();
    }

    public void getLaunchDate() {
        // The device's time zone ID is sent with the launch-date request.
        String timeZone = TimeZone.getDefault().getID();

        ApiCalls.getInstance(this)
                .setCancelable(false)
                .apiCall(RestClient.get().getLaunchDate(timeZone),
                        new CallbackOnResponse() {
                            @Override
                            public void onApiResponse(boolean flag, Object response) {
                                // On failure nothing is stored and init is not called, so no timer
                                // starts and the digits keep their layout values.
                                if (flag) {
                                    NotificationResponse notificationResponse = (NotificationResponse) response;
                                    ApiData.getInstance().setLaunchDate(notificationResponse.getLaunchDate());
                                    UserPreferences.getInstance().setLaunchDate(notificationResponse.getLaunchDate());
                                    // The server's current date lets milliseconds count down from
                                    // server time instead of the device clock.
                                    ApiData.getInstance().setCurrentDate(notificationResponse.getCurrentDate());
                                    init();
                                }
                            }
                        });
    }

    private void countDownStart(long diff) {
        countDownTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each field is the remainder after the larger unit. For example, 90,061,000 ms
                // gives 25 hours, which is 1 day. That leaves 25 - 24 = 1 hour, 1501 - 1500 = 1
                // minute and 90061 - 90060 = 1 second.
                tvDays.setText("" + TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                tvHour.setText("" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))));
                tvMinute.setText("" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
                tvSecond.setText("" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // Set before MainActivity starts, so the flag is already live when that screen is
                // created.
                ApiData.getInstance().setAppLived(true);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to the countdown.
                finishAffinity();
            }
        };
        countDownTimer.start();
    }

    // Retries every 100 ms until the user's city is known
    void showLaunchCity() {
        cityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the stored city, or the generic location text while none is stored.
                tvLaunchCity.setText(getString(R.string.in) + " " + ((UserPreferences.getInstance().getUserCity() != null) ? UserPreferences.getInstance().getUserCity() : getString(R.string.yourLocation)));
                // Reposting stops only once a city is stored or onDestroy clears the handler.
                if (UserPreferences.getInstance().getUserCity() == null)
                    showLaunchCity();
            }
        }, 100);

    }

    @OnClick(R.id.tvNoDiscount)
    void noDiscount() {
        // "0" reports that the user does not want discount notifications.
        NotifyDiscount("0");
    }

    @OnClick(R.id.tvDiscount)
    void wantDiscount() {
        // "1" reports that the user wants discount notifications.
        NotifyDiscount("1");
    }

    /**
     * Posts the user's id and the 0 or 1 choice; each tap sends its own request and the screen
     * stays as it is afterwards.
     */
    private void NotifyDiscount(String notify) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserPreferences.getInstance().getUserId());
        params.put("notify", notify);

        ApiCalls.getInstance(this)
                .apiCall(RestClient.get().notifyDiscount(params), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean flag, Object response) {
                        if (flag) {
                            PostResponse postResponse = (PostResponse) response;
                        }
                    }
                });
    }

    /**
     * Returns the milliseconds from now until a date in yyyy-MM-dd HH:mm:ss. Now is ApiData's
     * server date plus the time since it arrived, or the device clock if that is missing or
     * unparsable. The result is 0 when the
     * date is unparsable or not after now. For example, two dates one hour apart give 3,600,000.
     */
    public long milliseconds(String date) {
        try {
            Date dateFuture = dateFormat.parse(date);
            Date dateNow;
            long dateCheck;
            try {
                // Example: with a launch at 13:00:00, a server date of 12:00:00 and an age of
                // 30,000 ms, now is 12:00:30 and the result is 3,570,000.
                dateNow = new Date(dateFormat.parse(ApiData.getInstance().getCurrentDate()).getTime() + ApiData.getInstance().getCurrentDateAge());
                dateCheck = dateNow.getTime();
            } catch (Exception e) {
                dateNow = new Date();
                // dateNow and dateCheck come from two separate clock reads here and may differ by
                // a few milliseconds.
                dateCheck = System.currentTimeMillis();
            }
            long futureMillis = dateFuture.getTime();
            if (dateNow.before(dateFuture)) {
                return futureMillis - dateCheck;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, finishAffinity also closes the activities below this
        // one, so leaving the countdown leaves the task.
        finishAffinity();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any toast held in Utils so it does not linger over the next screen.
        if (Utils.toast != null) Utils.toast.cancel();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        cityHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setStatusBar() {
        // Translucency must be cleared and system bar backgrounds enabled for setStatusBarColor to
        // paint the bar black from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }
}
