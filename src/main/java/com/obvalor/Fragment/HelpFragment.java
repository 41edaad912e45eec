/*
 * Support form that prefills the user's name, email and phone from UserPreferences, loads ticket
 * categories into a spinner and posts a help ticket. onViewCreated fills the contact fields and
 * starts the category request, and picking a category stores its id in the id field. On submit,
 * isValid checks the subject and message, and setUserDetails rebuilds the body text. The category
 * id, trimmed subject and body then go to the help endpoint. Responses arrive through
 * CallbackOnResponse, and the subject and message are cleared after a successful post.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hbb20.CountryCodePicker;
import com.obvalor.Adapters.AdapterTicketCategories;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HelpFragment extends BaseFragment {

    @BindView(R.id.etSubject)
    EditText etSubject;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.etOrderId)
    EditText etOrderId;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ccpCountryCode)
    CountryCodePicker ccpCountryCode;
    @BindView(R.id.groupOrderId)
    Group groupOrderId;

    /**
     * Ticket body text. setUserDetails builds it when the view is created and again on submit, so
     * it carries the order id and message as typed.
     */
    private String body;
    /**
     * Id of the category the spinner last reported as selected. It stays null until onItemSelected
     * runs with a non-empty list, and submitQuery sends whatever it holds.
     */
    private String id;

    private Unbinder unbinder;

    private AdapterTicketCategories adapter;

    private void getTicketCategories() {
        // Categories are requested in the language id from UserPreferences; on failure nothing is
        // set, so the spinner and id are left unchanged.
        ApiCalls.getInstance(context).apiCall(RestClient.get().getTicketCategories(UserPreferences.getInstance().getLanguageId()), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object o) {
                if (isSuccess) {
                    DetailResponse detailResponse = (DetailResponse) o;
                    adapter = new AdapterTicketCategories(context, detailResponse.getDataList(), true);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The size check guards against an empty list. The position indexes
                            // the same list the adapter was built from, so position 2 gives the
                            // third category's id.
                            if (detailResponse.getDataList().size() > 0) {
                                HelpFragment.this.id = detailResponse.getDataList().get(position).getId();
                                Log.d("obvaLorLog", "id " + HelpFragment.this.id);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }

            @Override
            public void onReCallApi(boolean isAgain) {
                CallbackOnResponse.super.onReCallApi(isAgain);
            }
        });
    }

    private boolean isValid() {
        // Subject is checked before message, so with both empty only the subject warning shows and
        // the method stops there.
        if (Utils.isEmptyEdit(etSubject)) {
            Utils.showToastWarning(this.context, getString(R.string.pleaseFillSubject));
            return false;
        } else if (Utils.isEmptyEdit(etMessage)) {
            Utils.showToastWarning(this.context, getString(R.string.pleaseFillDescription));
            return false;
        }
        return true;
    }

    private void setUserDetails() {
        // The picker is disabled so its prefix cannot be changed, and the body uses its default
        // country code rather than any selection.
        ccpCountryCode.setEnabled(false);
        String name = (Utils.getString(UserPreferences.getInstance().getFirstName()) + " " + Utils.getString(UserPreferences.getInstance().getLastName()));
        String email = Utils.getString(UserPreferences.getInstance().getEmail());
        String phoneNo = Utils.getString(UserPreferences.getInstance().getPhone());
        etUsername.setText(name);
        etEmail.setText(email);
        etPhoneNo.setText(phoneNo);
        // The code and number are joined with no separator, so default code 91 and phone 5550100
        // give "Mobile Number:915550100". Each field sits on its own line after a label, with no
        // space after the colon.
        body = "Name:" + name + "\n" + "Mobile Number:" + Utils.getString(ccpCountryCode.getDefaultCountryCode()) + phoneNo + "\n" + "Email:" + email + "\n" + "Order ID:" + Utils.getString(etOrderId.getText().toString()) + "\n" + "Message:" + Utils.getString(etMessage.getText().toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUserDetails();
        getTicketCategories();
    }

    @OnClick(R.id.btnSubmit)
    void submitQuery() {
        if (isValid()) {
            // The contact lines are read from UserPreferences again and the edit fields are reset
            // to them, so edits to name, email or phone are not sent.
            setUserDetails();
            Map<String, String> params = new HashMap<>();
            params.put("category", id);
            params.put("title", etSubject.getText().toString().trim());
            params.put("body", body);
            ApiCalls.getInstance(context).apiCall(RestClient.get().help(params), new CallbackOnResponse() {
                @Override
                public void onApiResponse(boolean isSuccess, Object o) {
                    if (isSuccess) {
                        // A failure in the cast, the toast or the clearing is caught and dropped,
                        // leaving the form as it was.
                        try {
                            PostResponse postResponse = (PostResponse) o;
                            Utils.showToastSuccess(context, postResponse.getMessage());
                            etSubject.getText().clear();
                            etMessage.getText().clear();
                        } catch (Exception exception) {

                        }
                    }
                }

                @Override
                public void onReCallApi(boolean isAgain) {
                    CallbackOnResponse.super.onReCallApi(isAgain);
                }
            });
        }
    }
}
