/*
 * Holds a list of named issues that travel as JSON text in the payload string of a scan response
 * and can be written back out as JSON or UTF-8 bytes through Gson. readFrom and fromJson parse the
 * incoming string, while toJsonString and toByteString produce the outgoing form. Issues are
 * identified only by their name string, and setIssue uses that name to update an existing entry or
 * append a new one. The nested builders create issues from IssueName constants and payloads from a
 * list.
 */
package com.avast.android.networksecurity.lansec;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.NetworkSecurityCore;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonSyntaxException;
import com.avast.lansec.proto.LanSec;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload exchanged with the server as JSON. Contains the list of issues.
 */
public final class Payload {

    /**
     * Each constant carries the JSON name string stored in Issue.issueName; lookups compare these
     * strings, not the enum constants.
     */
    public enum IssueName {
        ACCESSIBLE_ROUTER("accessible_router"),
        WEAK_WIFI_PASSWORD("weak_wifi_password"),
        WEAK_ROUTER_PASSWORD("weak_router_password"),
        UNSECURED_WIFI("unsecured_wifi"),
        IPV6_ISSUE("ipv6_issue"),
        ROM_0("vulnerable_router"),
        DNS_HIJACK("compromised_router");

        private final String mIssueName;

        IssueName(String issueName) {
            mIssueName = issueName;
        }

        public String getIssueName() {
            return mIssueName;
        }
    }

    /**
     * Starts as an empty list, so a Payload made by the constructor can take issues through
     * setIssue right away.
     */
    @SerializedName("issues")
    private List<Issue> issues = new ArrayList<Issue>();

    /**
     * Never returns null for unparseable input. An empty payload value yields an empty Payload
     * without a parse attempt, and malformed JSON is logged and also yields an empty Payload.
     */
    public static Payload readFrom(LanSec.ScanResponse scanResponse) {
        Payload payload = null;

        final String payloadString = scanResponse.getPayload();

        if (!TextUtils.isEmpty(payloadString)) {
            payload = fromJson(payloadString);
        } else {
            payload = new Payload();
        }

        return payload;
    }

    /**
     * Only JsonSyntaxException is caught; it is logged and replaced by an empty Payload.
     */
    private static Payload fromJson(String jsonPayload) {
        Payload payload;

        try {
            final Gson gson = new Gson();
            payload = gson.fromJson(jsonPayload, Payload.class);
        } catch (JsonSyntaxException e) {
            NetworkSecurityCore.getLogger().error("Unable to parse payload string", e);
            payload = new Payload();
        }

        return payload;
    }

    /**
     * Wraps the text from toJsonString as UTF-8 bytes in a protobuf ByteString.
     */
    public ByteString toByteString() {

        final String jsonString = toJsonString();

        return ByteString.copyFromUtf8(jsonString);
    }

    public String toJsonString() {
        final Gson gson = new Gson();
        return gson.toJson(this, Payload.class);
    }

    public List<Issue> getIssues() {
        return issues;
    }

    /**
     * Returns the first issue whose name equals the constant's JSON name, or null when name is
     * null or nothing matches.
     */
    public Issue getIssueByName(IssueName name) {
        if (name != null && issues != null) {
            for (Issue issue : issues) {
                if (issue.getIssueName().equals(name.getIssueName())) {
                    return issue;
                }
            }
        }

        return null;
    }

    /**
     * Compares each stored name with equals, so a null argument matches no issue and the result is
     * null.
     */
    public Issue getIssueByName(String name) {
        if (issues != null) {
            for (Issue issue : issues) {
                if (issue.getIssueName().equals(name)) {
                    return issue;
                }
            }
        }

        return null;
    }

    /**
     * If no issue has this name, the given object itself is appended; otherwise only scanCreated
     * and state are copied into the existing entry, e.g. an entry (100, false) updated with (200,
     * true) becomes (200, true) and the list size stays the same.
     */
    public void setIssue(Issue newIssue) {
        final Issue issue = getIssueByName(newIssue.getIssueName());
        if (issue == null) {
            issues.add(newIssue);
        } else {
            issue.scanCreated = newIssue.scanCreated;
            issue.state = newIssue.state;
        }
    }

    public final static class Issue {

        @SerializedName("name")
        private String issueName;

        @SerializedName("scan_created")
        private long scanCreated;

        @SerializedName("state")
        private boolean state;

        public String getIssueName() {
            return issueName;
        }

        public long getScanCreated() {
            return scanCreated;
        }

        public boolean isState() {
            return state;
        }

        /**
         * Needs equal names and a strictly larger scanCreated: 200 against 100 gives true, while
         * 100 against 100 gives false.
         */
        public boolean isNewerThan(Issue other) {
            return this.issueName.equals(other.getIssueName()) && this.scanCreated > other.getScanCreated();
        }

        /**
         * Fields left unset keep Java defaults: a null name, 0 for scanCreated and false for
         * state.
         */
        public final static class Builder {

            private String issueName;

            private long scanCreated;

            private boolean state;

            /**
             * Stores the constant's JSON string, not the enum itself.
             */
            public Builder setIssueName(IssueName issueName) {
                this.issueName = issueName.getIssueName();
                return this;
            }

            public Builder setScanCreated(long scanCreated) {
                this.scanCreated = scanCreated;
                return this;
            }

            public Builder setState(boolean state) {
                this.state = state;
                return this;
            }

            public Issue build() {
                Issue issue = new Issue();
                issue.issueName = issueName;
                issue.scanCreated = scanCreated;
                issue.state = state;
                return issue;
            }

            public static Builder create() {
                return new Builder();
            }
        }
    }

    public final static class Builder {

        private List<Issue> issues = new ArrayList<Issue>();

        public Builder addIssue(Issue issue) {
            issues.add(issue);
            return this;
        }

        /**
         * The built payload shares this builder's list, so later addIssue calls on the same
         * builder also change that payload.
         */
        public Payload build() {
            Payload payload = new Payload();
            payload.issues = issues;
            return payload;
        }

        /**
         * Private, so create() is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }
    }
}
