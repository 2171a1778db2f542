/*
 * Holds the list of security issues parsed from the backend or built from a scan Payload, and
 * derives summary values from it: a secure, unsecure or not-checked state, whether a router issue
 * is active, and the newest scan time. Each Issue can look up a localized name and description
 * taken from eight numbered string resources, which are loaded into a static map on the first
 * lookup and reused afterward. The static cache is not part of the serialized state.
 */
package com.avast.android.wfinder.api.model;

import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.Logger;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Simple POJO to parse the result from the backend
 */
public class SecurityResults implements Serializable, Cloneable {

    @Expose
    private ArrayList<Issue> issues = new ArrayList<Issue>();

    public SecurityResults() {
    }

    /**
     * Keeps the given list itself, so later changes to it show here; a null list makes the state
     * NotChecked, isInfected false and the timestamp null.
     */
    public SecurityResults(ArrayList<Issue> issues) {
        this.issues = issues;
    }

    /**
     * Adds to the empty default list, so the result holds exactly this one issue.
     */
    public SecurityResults(Issue issue) {
        this.issues.add(issue);
    }

    /**
     * Cache items from resources for faster processing
     */
    private static transient HashMap<String, IssueInfo> sIssuesInfoMapping = null;

    /**
     * Rebuilds the cache from the resources security_issue_N_id, security_issue_N and
     * security_issue_N_detail for N from 1 to 8, keyed by the resolved id text. Example: idx 0
     * gives N = 1, so the id text of security_issue_1_id maps to the texts of security_issue_1 and
     * security_issue_1_detail.
     */
    private static void mapSecurityIssues() {
        long startMs = System.currentTimeMillis();

        sIssuesInfoMapping = new HashMap<String, IssueInfo>();
        String issueLabelSeq = null;
        String issueId = null;
        String issueNameSeq = null;
        String issueDescSeq = null;
        String issueName = null;
        String issueDesc = null;

        // The count of eight is fixed here; a new issue kind needs its three resources and a
        // larger bound.
        for (int idx = 0; idx < 8; idx++) {
            issueLabelSeq = Integer.toString(idx + 1);
            issueId = "security_issue_" + issueLabelSeq + "_id";
            issueNameSeq = "security_issue_" + issueLabelSeq;
            issueDescSeq = "security_issue_" + issueLabelSeq + "_detail";

            // fetch string by name
            issueId = getStringDynamically(issueId);
            issueName = getStringDynamically(issueNameSeq);
            issueDesc = getStringDynamically(issueDescSeq);

            // store strings into cache for further processing
            sIssuesInfoMapping.put(issueId, new IssueInfo(issueName, issueDesc));
        }

        Logger.info("Loading and mapping security issues from xml (took " + (System.currentTimeMillis() - startMs) + " ms)");
    }

    // resolves a string resource by its name
    private static String getStringDynamically(String id) {
        // getIdentifier returns 0 for an unknown name, and getString then throws
        // Resources.NotFoundException, so each of the expected names must exist as a string
        // resource.
        return AppContext.get().getString(
                AppContext.get().getResources().getIdentifier(id, "string", AppContext.get().getPackageName()));
    }

    public ArrayList<Issue> getIssues() {
        return issues;
    }

    /**
     * One reported issue; state true is what getSecurityState and isInfected count as an active
     * problem.
     */
    public static class Issue implements Serializable {

        @Expose
        private String name;
        @Expose
        private long scan_created;
        @Expose
        private boolean state;

        public Issue(String name, long scan_created, boolean state) {
            this.name = name;
            this.scan_created = scan_created;
            this.state = state;
        }

        /**
         * A null payload issue leaves name null, scan time 0 and state false.
         */
        public Issue(Payload.Issue issue) {
            if (issue != null) {
                this.name = issue.getIssueName();
                this.scan_created = issue.getScanCreated();
                this.state = issue.isState();
            }
        }

        public String getName() {
            return name;
        }

        public long getScanCreated() {
            return scan_created;
        }

        public boolean isState() {
            return state;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Fills the shared cache on first use; the result is null when the name matches none of
         * the resolved id texts.
         */
        public IssueInfo getInfo() {
            if (sIssuesInfoMapping == null) {
                mapSecurityIssues();
            }
            return sIssuesInfoMapping.get(name);
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal issues hash alike; the
            // long scan time is folded to 32 bits by xor-ing its high and low halves.
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (int) (scan_created ^ (scan_created >>> 32));
            result = 31 * result + (state ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (o == this) {
                return true;
            }

            if (o instanceof Issue) {
                Issue i = (Issue) o;
                // Names are compared through DeviceUtils.equalsSafe, then scan time and state must
                // match exactly.
                return DeviceUtils.equalsSafe(name, i.getName())
                        && scan_created == i.scan_created
                        && state == i.isState();
            }

            return false;
        }

    }

    public enum SecurityState {
        Secure, Unsecure, NotChecked
    }

    /**
     * A null or empty list is NotChecked, any issue with state true makes the result Unsecure,
     * otherwise Secure. Example: states false then true give Unsecure at the second issue.
     */
    public SecurityState getSecurityState() {
        if (issues == null || issues.size() == 0) {
            return SecurityState.NotChecked;
        }

        for (Issue issue : issues) {
            if (issue.state == true) {
                return SecurityState.Unsecure;
            }
        }

        return SecurityState.Secure;
    }

    /**
     * True only when an issue named compromised_router or vulnerable_router has state true; other
     * active issues do not count, and a null list gives false.
     */
    public boolean isInfected() {
        if (issues != null) {
            for (Issue issue : issues) {
                if (issue.state) {
                    if ("compromised_router".equals(issue.name)) {
                        return true;
                    } else if ("vulnerable_router".equals(issue.name)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns last security check timestamp.
     */
    public Long getLastSecurityCheckTimestamp() {
        // Returns the largest scan time among the issues, starting from 0, so an empty list yields
        // 0 rather than null and only a null list yields null. Example: times 100 and 250 give
        // 250.
        if (issues == null) {
            return null;
        }
        long millis = 0;
        long iterated;
        for (Issue issue : issues) {
            iterated = issue.getScanCreated();
            if (iterated > millis) {
                millis = iterated;
            }
        }
        return millis;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the copy shares the same issues list with the
        // original; because the class implements Cloneable, the catch is not reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Name and description text resolved from resources for one issue id, as stored in the static
     * cache.
     */
    public static class IssueInfo {
        public String getName() {
            return mName;
        }

        private String mName;

        public String getDescription() {
            return mDescription;
        }

        private String mDescription;

        public IssueInfo(String name, String desc) {
            mName = name;
            mDescription = desc;
        }

    }

}
