/*
 * Mutable holder for one scan's per-check results, filled through setters and read through
 * getters. Nothing is set at construction, so each getter returns null until its setter runs. A
 * later setter call overwrites an earlier result, and passing null clears it.
 */
package com.avast.android.networksecurity.checks.results;

/**
 * Results of one scan. A check that was not run is null.
 */
public class NetworkScannerResult {

    /**
     * Router vulnerabilities such as ROM-0; its getter and setter drop the Result suffix that the
     * other accessors carry.
     */
    private RouterVulnerabilitiesResult vulnerabilities;
    private WeakPasswordResult weakPasswordResult;
    private EncryptionResult encryptionResult;
    /**
     * These three fields share one type, so callers must pick the matching setter; passing the DNS
     * hijack result to setIpv6Result still compiles.
     */
    private LocallyUnsupportedCheckResult dnsHijackResult;
    private LocallyUnsupportedCheckResult ipv6Result;
    private LocallyUnsupportedCheckResult weakWifiPasswordResult;

    public RouterVulnerabilitiesResult getVulnerabilities() {
        return vulnerabilities;
    }

    public void setVulnerabilities(RouterVulnerabilitiesResult vulnerabilities) {
        this.vulnerabilities = vulnerabilities;
    }

    public WeakPasswordResult getWeakPasswordResult() {
        return weakPasswordResult;
    }

    public void setWeakPasswordResult(WeakPasswordResult weakPasswordResult) {
        this.weakPasswordResult = weakPasswordResult;
    }

    public EncryptionResult getEncryptionResult() {
        return encryptionResult;
    }

    public void setEncryptionResult(EncryptionResult encryptionResult) {
        this.encryptionResult = encryptionResult;
    }

    public LocallyUnsupportedCheckResult getDnsHijackResult() {
        return dnsHijackResult;
    }

    public void setDnsHijackResult(LocallyUnsupportedCheckResult dnsHijackResult) {
        this.dnsHijackResult = dnsHijackResult;
    }

    public LocallyUnsupportedCheckResult getIpv6Result() {
        return ipv6Result;
    }

    public void setIpv6Result(LocallyUnsupportedCheckResult ipv6Result) {
        this.ipv6Result = ipv6Result;
    }

    public LocallyUnsupportedCheckResult getWeakWifiPasswordResult() {
        return weakWifiPasswordResult;
    }

    public void setWeakWifiPasswordResult(LocallyUnsupportedCheckResult weakWifiPasswordResult) {
        this.weakWifiPasswordResult = weakWifiPasswordResult;
    }
}
