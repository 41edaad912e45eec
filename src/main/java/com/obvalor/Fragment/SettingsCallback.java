package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the ghost-mode result to Settings, the only handler it calls. Retries go through
 * the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class SettingsCallback implements CallbackOnResponse {
    public final Settings settings;

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.settings.handleGhostModeResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
