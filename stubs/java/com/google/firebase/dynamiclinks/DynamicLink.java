package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Dynamic Links (no Google server here): a long link with its parameters, and the builder that makes its short form. */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        public final Bundle parameters = new Bundle();
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            parameters.putParcelable("link", link);
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            domainUriPrefix = prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            parameters.putAll(androidParameters.parameters);
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            parameters.putAll(iosParameters.parameters);
            return this;
        }

        /** The long link: the prefix, then every parameter as a query parameter. */
        public Uri buildLongLink() {
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon();
            for (String key : parameters.keySet()) {
                builder.appendQueryParameter(key, String.valueOf(parameters.get(key)));
            }
            return builder.build();
        }

        /**
         * The short link is the prefix and a key made from the long link (suffix 2 makes it
         * short, any other value unguessable, as with the real service); the stand-in remembers it,
         * so opening it gives back the deep link.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            Uri longLink = buildLongLink();
            // The real builder asks the Dynamic Links server for the short link, but here the key
            // is made on the device. It is the long link's hashCode masked to an unsigned 32-bit
            // value and written in base 36, so with suffix 2 the same long link always gives the
            // same short link. The map that resolves it is static and in memory, so it is empty
            // again in a new process.
            long hash = longLink.toString().hashCode() & 0xffffffffL;
            String key = Long.toString(hash, 36) + (suffix == 2 ? "" : Long.toString(System.nanoTime() & 0xffffff, 36));
            String prefix = domainUriPrefix.endsWith("/") ? domainUriPrefix : domainUriPrefix + "/";
            Uri shortLink = Uri.parse(prefix + key);
            Uri deepLink = parameters.getParcelable("link");
            FirebaseDynamicLinks.SHORT_LINKS.put(shortLink.toString(), deepLink);
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return longLink.buildUpon().appendQueryParameter("d", "1").build();
                }
            });
        }
    }

    public static final class AndroidParameters {
        public final Bundle parameters;

        public AndroidParameters(Bundle parameters) {
            this.parameters = parameters;
        }

        public AndroidParameters(Bundle parameters, Object unused) {
            this(parameters);
        }

        public static final class Builder {
            private final Bundle parameters = new Bundle();

            public Builder() {
                this(com.google.firebase.FirebaseApp.getInstance().applicationContext.getPackageName());
            }

            public Builder(String packageName) {
                parameters.putString("apn", packageName);
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                parameters.putParcelable("afl", fallbackUrl);
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(parameters);
            }
        }
    }

    public static final class IosParameters {
        public final Bundle parameters;

        public IosParameters(Bundle parameters) {
            this.parameters = parameters;
        }

        public IosParameters(Bundle parameters, Object unused) {
            this(parameters);
        }

        public static final class Builder {
            private final Bundle parameters = new Bundle();

            public Builder(String bundleId) {
                parameters.putString("ibi", bundleId);
            }

            public IosParameters build() {
                return new IosParameters(parameters);
            }
        }
    }
}
