package com.dorberel.kit.sdk.core.metrics.b;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dorberel.kit.sdk.core.metrics.c_2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides utilities to convert from a list of protos to and from a Json Array.
 */
public final class a {
    /**
     * Generic types are erased at runtime, so Gson needs this token to know the elements are c_2
     * holding String. Both directions use it, so the JSON stores each payload as Base64 text.
     */
    private static final Type a = new TypeToken<List<c_2<String>>>() {
    }.getType();
    private final Gson b;

    @Inject
    a(Gson gson) {
        this.b = gson;
    }

    /**
     * Decodes a list of base64 encoded protobufs to a list of decoded protobufs. The resulting
     * list will be smaller than the input list if some items are unable to be decoded.
     *
     * @param codec   a protobuf codec.
     * @param encoded a list of base64 encoded protobufs, encoded as strings
     * @param <T>     the proto Message type
     * @return a list of decoded protobuf messages, which may be shorter than the encoded list.
     */
    @NonNull
    private static <T extends Message> List<c_2<T>> a(
            @NonNull ProtoAdapter<T> codec, @NonNull List<c_2<String>> encoded) {

        List<c_2<T>> decoded = new ArrayList<>(encoded.size());

        for (c_2<String> metricEntry : encoded) {
            // c() supplies the Base64 text; b() is copied unchanged into the decoded entry.
            String rawString = metricEntry.c();

            // Skip entries without a payload rather than adding null to the list.
            if (rawString != null) {
                try {
                    // Flag 0 is Base64.DEFAULT, which accepts the line breaks that encoding adds.
                    // Bad Base64 or a malformed proto throws, and only that entry is dropped.
                    byte[] bytes = Base64.decode(rawString, 0);
                    T meterItem = codec.decode(bytes);
                    decoded.add(new c_2<>(meterItem, metricEntry.b()));

                } catch (Exception e) {
                    // eat and continue
                }
            }
        }

        return decoded;
    }

    /**
     * Serializes a list of protobuf messages into a list of base64 encoded protobufs, in String
     * format. The resulting list may be smaller than the input list if some items are unable
     * to be encoded.
     *
     * @param toEncode a list of MeterItems to encode.
     * @param <T>      the Message type
     * @return a list of protobufs encoded into Base64 strings.
     */
    @NonNull
    private static <T extends Message> List<c_2<String>> b(@NonNull List<c_2<T>> toEncode) {
        List<c_2<String>> encoded = new ArrayList<>(toEncode.size());

        for (c_2<T> metricEntry : toEncode) {
            try {
                // A null c() or a failed encode throws here, so that entry is left out and the
                // output can be shorter than the input.
                byte[] bytes = metricEntry.c().encode();
                String encodedString = Base64.encodeToString(bytes, 0);
                encoded.add(new c_2<>(encodedString, metricEntry.b()));

            } catch (Exception e) {
                // eat and continue
            }
        }

        return encoded;
    }

    @Nullable
    @WorkerThread
    public final <T extends Message> String a(List<c_2<T>> toSerialize) {
        try {
            // Entries that failed to encode are already gone, so the JSON may list fewer items
            // than given.
            return b.toJson(b(toSerialize), a);

        } catch (JsonParseException e) {
            return null;
        }
    }

    @Nullable
    @WorkerThread
    public final <T extends Message> List<c_2<T>> a(@NonNull ProtoAdapter<T> adapter, String json) {
        try {
            // Gson returns null for null or empty input and throws JsonParseException on malformed
            // JSON. Both cases give null, while an empty array gives an empty list.
            List<c_2<String>> encoded = b.fromJson(json, a);
            return encoded == null ? null : a(adapter, encoded);

        } catch (JsonParseException e) {
            return null;
        }
    }
}
