/*
 * Shows the user's gift cards in a MyGiftCardFragments and passes a picked card to a static
 * listener set earlier through setUpListener, then closes. If setUpListener isn't called first, a
 * pick reaches a null listener.
 */
package com.obvalor.Activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Fragment.MyGiftCardFragments;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity;

public class MyGiftCardsActivity extends BaseActivity {
    /**
     * Static, so it holds whatever listener setUpListener stored last, across every instance of
     * this activity.
     */
    private static CallbackOnItemClick CallbackOnItemClick;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public static void setUpListener(CallbackOnItemClick payment) {
        CallbackOnItemClick=payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift_cards);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.myGiftCard));

        // Each pick is forwarded to the static listener and then ends the activity.
        replaceFragment(new MyGiftCardFragments(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object o) {
                CallbackOnItemClick.onItemClick(o);
                finish();

            }
        }), R.id.frameLayout);
    }

    @Override
    public void onBackPressed() {
        // Back just closes the screen without notifying the listener.
        finish();
    }
}
