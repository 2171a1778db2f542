/*
 * Builds and parses Play Store links whose referrer carries UTM tracking parameters. parse turns
 * an existing URL into a Builder, filling the known keys and keeping any other keys as extra
 * parameters. Callers can then override fields and call build. build reassembles schema, id and a
 * URL-encoded referrer, and it fails when id, utm_source, utm_content or utm_medium is empty. The
 * built object keeps the schema, the id, the unencoded referrer and the full link.
 */
package com.avast.android.feed.actions;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class GooglePlayLink {

    /**
     * Used as utm_campaign only when neither a partner id nor an explicit campaign is set.
     */
    private static final String FEED_CAMPAIGN = "mxp-feed";
    /**
     * Used as utm_campaign whenever a partner id is set, replacing any campaign given to the
     * builder.
     */
    private static final String FEED_CAMPAIGN_PARTNER = "mxp-feed-partner";
    private static final String DEFAULT_UTM_MEDIUM = "feed_card";
    private static final String DEFAULT_SCHEMA = "market://details";
    /**
     * Placed before the partner id in utm_term; for example, partner id "p" gives utm_term=pid:p.
     */
    private static final String UTM_PARTNER_ID_PREFIX = "pid:";
    private final String link;
    private final String schema;
    private final String id;
    /**
     * Unencoded UTM string; link holds the same text URL-encoded after "referrer=".
     */
    private final String referrer;

    private GooglePlayLink(final String schema,
                           final String id,
                           final String referrer,
                           final String link) {
        this.link = link;
        this.schema = schema;
        this.id = id;
        this.referrer = referrer;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSchema() {
        return schema;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder parse(final String url) throws IllegalArgumentException, UnsupportedEncodingException {

        // Without a '?', the index is -1, so schema is empty and substring(0) treats the whole url
        // as the option string; the builder then keeps its default schema.
        final int optionsIndex = url.indexOf('?');
        final String schema = url.substring(0, optionsIndex == -1 ? 0 : optionsIndex);

        // Removing every "referrer=" and then decoding merges the encoded referrer pairs into the
        // same '&'-separated list as id.
        String option = url.substring(optionsIndex + 1)
                .replace("referrer=", "");
        option = URLDecoder.decode(option, "UTF-8");

        final Map<String, String> map = new HashMap<>();
        final String[] split = option.split("&");
        final Pattern compile = Pattern.compile("=");
        for (final String string : split) {
            // A pair with no value ("k" or "k=") is dropped, since trailing empty parts are
            // removed. "k=a=b" stores only "a". For a duplicate key, the later occurrence wins.
            final String[] s = compile.split(string);
            if (s.length >= 2) {
                map.put(s[0], s[1]);
            }
        }

        final Builder builder = new Builder();
        if (!TextUtils.isEmpty(schema)) {
            builder.schema(schema);
        }

        String value;
        // Each known key is removed once it has been copied, so only unrecognized keys reach
        // addParameter below.
        if ((value = map.get("id")) != null) {
            builder.id(value);
            map.remove("id");

        }
        if ((value = map.get("utm_source")) != null) {
            builder.utmSource(value);
            map.remove("utm_source");
        }
        if ((value = map.get("utm_medium")) != null) {
            builder.utmMedium(value);
            map.remove("utm_medium");
        }
        if ((value = map.get("utm_content")) != null) {
            builder.utmContent(value);
            map.remove("utm_content");
        }
        if ((value = map.get("utm_campaign")) != null) {
            builder.utmCampaign(value);
            map.remove("utm_campaign");
        }
        if ((value = map.get("utm_term")) != null) {
            builder.utmTerm(value);
            map.remove("utm_term");
        }

        if (map.size() > 0) {
            // Extra parameters are appended in HashMap iteration order, which need not match their
            // order in the input URL.
            for (Map.Entry<String, String> parameter : map.entrySet()) {
                builder.addParameter(parameter.getKey(), parameter.getValue());
            }
        }

        return builder;
    }


    public static class Builder {
        private String id;
        private String partnerId;
        private String utmSource;
        /**
         * Preset so that utm_medium passes the completeness check unless a caller sets it to
         * empty.
         */
        private String utmMedium = DEFAULT_UTM_MEDIUM;
        private String utmContent;
        private String utmCampaign;
        private String utmTerm;
        private String schema;
        private StringBuilder parameters;

        public Builder schema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder utmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public Builder utmMedium(String utmMedium) {
            this.utmMedium = utmMedium;
            return this;
        }

        public Builder utmContent(String analyticsId) {
            this.utmContent = analyticsId;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder utmCampaign(String utmCampaign) {
            this.utmCampaign = utmCampaign;
            return this;
        }

        public Builder utmTerm(String utmTerm) {
            this.utmTerm = utmTerm;
            return this;
        }

        public Builder addParameter(String key, String value) {
            if (parameters == null) {
                this.parameters = new StringBuilder();
            }

            // Each entry carries its own leading '&', so the whole buffer can follow utm_campaign
            // or utm_term directly. Keys and values are not encoded here; build encodes the entire
            // referrer at once.
            parameters.append('&').append(key).append('=').append(value);
            return this;
        }

        public GooglePlayLink build() {
            // Completeness is checked first but thrown only after the URL is assembled, so the
            // exception message shows the partial URL.
            final boolean isComplete = isComplete();
            try {

                final StringBuffer sb = new StringBuffer();
                final StringBuffer schemaBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(schema)) {
                    schemaBuffer.append(schema);
                } else {
                    schemaBuffer.append(DEFAULT_SCHEMA);
                }

                sb.append(schemaBuffer)
                        .append(new StringBuffer()
                                .append('?')
                                .append("id=").append(id).append('&')
                                .append("referrer").append('='));

                // A null field would be appended as the text "null", but build only returns when
                // source, medium and content are non-empty.
                final StringBuilder utm = new StringBuilder()
                        .append("utm_source").append('=').append(utmSource).append('&')
                        .append("utm_medium").append('=').append(utmMedium).append('&')
                        .append("utm_content").append('=').append(utmContent).append('&')
                        .append("utm_campaign").append('=');

                // A partner id takes priority. For example, partner "p" with campaign "c" and term
                // "t" gives utm_campaign=mxp-feed-partner&utm_term=pid:p, and both "c" and "t" are
                // ignored.
                if (!TextUtils.isEmpty(partnerId)) {
                    utm.append(FEED_CAMPAIGN_PARTNER);
                } else if (!TextUtils.isEmpty(utmCampaign)) {
                    utm.append(utmCampaign);
                } else {
                    utm.append(FEED_CAMPAIGN);
                }

                if (!TextUtils.isEmpty(partnerId)) {
                    utm.append('&').append("utm_term").append('=').append(UTM_PARTNER_ID_PREFIX).append(partnerId);
                } else if (!TextUtils.isEmpty(utmTerm)) {
                    utm.append('&').append("utm_term").append('=').append(utmTerm);
                }

                if (parameters != null) {
                    utm.append(parameters);
                }

                // Encoding the whole referrer turns its '&' and '=' into %26 and %3D, so they do
                // not split the outer query string.
                String utmString = URLEncoder.encode(utm.toString(), "UTF-8");


                sb.append(utmString);

                String url = sb.toString();
                if (!isComplete) {
                    throw new IllegalArgumentException("Required parameter is missing! \"" + url + "\"");
                }

                // The stored referrer is the plain string; PlayStoreHelper encodes it into the url.
                return new GooglePlayLink(schemaBuffer.toString(), id, utm.toString(), url);

            } catch (UnsupportedEncodingException e) {
                // we always know it's an UTF-8 encoding
            }

            // Reached only if UTF-8 encoding is unsupported, in which case the builder yields
            // null.
            return null;
        }

        private boolean isComplete() {
            return hasId() && hasUtmSource() && hasUtmContent() && hasUtmMedium();
        }

        public boolean hasId() {
            return !TextUtils.isEmpty(id);
        }

        public boolean hasUtmSource() {
            return !TextUtils.isEmpty(utmSource);
        }

        public boolean hasUtmContent() {
            return !TextUtils.isEmpty(utmContent);
        }

        public boolean hasUtmCampaign() {
            return !TextUtils.isEmpty(utmCampaign);
        }

        private boolean hasUtmMedium() {
            return !TextUtils.isEmpty(utmMedium);
        }
    }
}
