/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt):
 * com.twitter.sdk.android.core.identity.TwitterSignInActivity. A plain screen with a user-name
 * field: "Sign in" returns a generated token and secret, the typed name and a user id derived from
 * it (the same name always gets the same id); "Cancel" or back returns RESULT_CANCELED.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TwitterSignInActivity extends Activity {

    static final String EXTRA_TOKEN = "tk_token";
    static final String EXTRA_SECRET = "tk_secret";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_USER_NAME = "screen_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with Twitter");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        EditText userName = new EditText(this);
        userName.setHint("User name");
        userName.setSingleLine(true);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        layout.addView(userName);
        layout.addView(signIn);
        layout.addView(cancel);
        setContentView(layout);

        signIn.setOnClickListener(v -> {
            String name = userName.getText().toString().trim();
            if (name.isEmpty()) {
                userName.setError("Enter a user name");
                return;
            }
            long userId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8))
                    .getMostSignificantBits() & Long.MAX_VALUE;
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_TOKEN, userId + "-" + UUID.randomUUID().toString().replace("-", ""))
                    .putExtra(EXTRA_SECRET, UUID.randomUUID().toString().replace("-", ""))
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_USER_NAME, name));
            finish();
        });
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
