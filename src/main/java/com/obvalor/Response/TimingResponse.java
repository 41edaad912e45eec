package com.obvalor.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Order timing reply. data maps each date to its entry, whose timeslots list holds that day's
 * times. The first date comes first, as sent.
 */
public class TimingResponse {

    /**
     * Read by ApiCalls through ApiResponse; 1 means success.
     */
    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Map<String, ListResponse> timeMap = new LinkedHashMap<>();

    public String getMessage() {
        return message;
    }

    public Map<String, ListResponse> getTimeMap() {
        return timeMap;
    }
}
