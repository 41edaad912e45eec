/*
 * Stand-in for com.google.firebase:firebase-dynamic-links (DynamicLink and its builders), a link
 * service that can't be reached here. buildShortDynamicLink asks the stand-in backend (the
 * "obvalor.backend" setting, as RestClient does) for a short link under the domain prefix; opened
 * there, the short link redirects to the long one. The social, Android and iOS parameters are taken
 * and have no effect: the preview card and the store routing are the service's.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike Firebase, DynamicLink here has no getUri and its Builder has no buildDynamicLink, so only
 * short links can be built. The returned ShortDynamicLink has no getWarnings list, which
 * Firebase's ShortDynamicLink has.
 */
public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {

        private static final Executor NETWORK = Executors.newCachedThreadPool();

        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.call(NETWORK, () -> {
                String service = System.getProperty("obvalor.backend");
                if (service == null) throw new IOException("The link service can't be reached");
                FormBody form = new FormBody.Builder().add("link", String.valueOf(link))
                        .add("domainUriPrefix", String.valueOf(domainUriPrefix)).build();
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(service + "v1/shortLinks").post(form).build()).execute()) {
                    JSONObject answer = new JSONObject(response.body().string());
                    if (answer.optInt("flag") != 1) throw new IOException(answer.optString("message"));
                    Uri shortLink = Uri.parse(answer.getString("shortLink"));
                    Uri previewLink = Uri.parse(answer.getString("previewLink"));
                    return new ShortDynamicLink() {
                        @Override
                        public Uri getShortLink() {
                            return shortLink;
                        }

                        @Override
                        public Uri getPreviewLink() {
                            return previewLink;
                        }
                    };
                }
            });
        }
    }

    public static final class SocialMetaTagParameters {

        private SocialMetaTagParameters() {
        }

        public static final class Builder {

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public Builder setTitle(String title) {
                return this;
            }

            public Builder setDescription(String description) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }

    public static final class AndroidParameters {

        private AndroidParameters() {
        }

        public static final class Builder {

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {

        private IosParameters() {
        }

        public static final class Builder {

            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }
}
