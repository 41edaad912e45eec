package com.obvalor.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.Adapters.AdapterLanguages;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.databinding.LayoutRecyclerviewBinding;

import java.util.Arrays;

/**
 * Lists the app languages with their flags; languageFull and flagArray share one order, and a
 * language's id is its one-based position. Picking one stores that id (for a signed-in user once the
 * backend has taken it, "set_lang"), starts the host screen again and finishes the rest of the task,
 * so every screen is rebuilt in the new locale.
 */
public class LanguageSettingsDialog extends BaseDialogFragment {

    private LayoutRecyclerviewBinding binding;
    private TypedArray flags;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlLoader.getRoot().setVisibility(View.GONE);
        binding.rlNoDataFound.getRoot().setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        flags = getResources().obtainTypedArray(R.array.flagArray);
        binding.recycler.setAdapter(new AdapterLanguages(Arrays.asList(getResources().getStringArray(R.array.languageFull)),
                flags, langId -> changeLanguage((Integer) langId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (flags != null) flags.recycle();
    }

    private void changeLanguage(int langId) {
        if (!UserPreferences.getInstance().isLogIn()) {
            applyLanguage(langId);
            return;
        }
        // A signed-in user's language is the backend's too; the app switches once it has taken it.
        ApiCalls.getInstance(this).apiCall(RestClient.get().setDefaultLanguage("" + langId), (isSuccess, response) -> {
            if (isSuccess) {
                applyLanguage(langId);
            }
        });
    }

    private void applyLanguage(int langId) {
        Activity activity = requireActivity();
        UserPreferences.getInstance().setLanguageId("" + langId);
        startActivity(new Intent(activity, activity.getClass()));
        ActivityCompat.finishAffinity(activity);
    }
}
