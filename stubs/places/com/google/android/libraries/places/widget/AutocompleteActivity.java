/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity of the Places SDK
 * (the served Places 6.x has no Autocomplete widget). A search field over a list of predictions
 * from PlacesClient (the place list of places.json); picking one fetches the requested fields and
 * returns the place with RESULT_OK, a failure returns RESULT_ERROR with a Status, Back returns
 * RESULT_CANCELED. The layout is built in code. Declare this activity in the manifest.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private PlacesClient client;
    private AutocompleteSessionToken token;
    private List<Place.Field> fields;
    private EditText searchField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            finishWithError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized."));
            return;
        }
        client = Places.createClient(this);
        token = AutocompleteSessionToken.newInstance();
        fields = new ArrayList<>();
        ArrayList<String> names = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (names != null) {
            for (String name : names) {
                fields.add(Place.Field.valueOf(name));
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(this);
        searchField.setHint("Search");
        searchField.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(searchField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(predictions.get(position)));
    }

    private void search(String query) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .build();
        client.findAutocompletePredictions(request).addOnSuccessListener(this, response -> {
            // An answer to an older text is dropped.
            if (!query.equals(searchField.getText().toString())) {
                return;
            }
            predictions.clear();
            predictions.addAll(response.getAutocompletePredictions());
            List<String> rows = new ArrayList<>();
            for (AutocompletePrediction p : predictions) {
                // Rows are plain text with no marked matches, passing null as the style, while the
                // Places SDK's widget highlights the matched parts of each prediction.
                rows.add(p.getPrimaryText(null) + "\n" + p.getSecondaryText(null));
            }
            adapter.clear();
            adapter.addAll(rows);
        }).addOnFailureListener(this, this::finishWithError);
    }

    private void pick(AutocompletePrediction prediction) {
        client.fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(), fields))
                .addOnSuccessListener(this, response -> {
                    setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, response.getPlace()));
                    finish();
                })
                .addOnFailureListener(this, this::finishWithError);
    }

    private void finishWithError(Exception e) {
        finishWithError(e instanceof ApiException ? ((ApiException) e).getStatus()
                : new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage()));
    }

    private void finishWithError(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
