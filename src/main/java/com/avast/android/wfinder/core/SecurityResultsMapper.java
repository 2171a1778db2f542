/*
 * Builds scanner configurations for the network-security library and converts its results into the
 * app's SecurityResults model. toSecurityResults gathers the issue of each available check into
 * one list. parseSecurityResults rebuilds SecurityResults from JSON text using the shared Gson
 * instance in DeviceUtils. All methods are static and keep no state between calls.
 */
package com.avast.android.wfinder.core;

import com.avast.android.networksecurity.NetworkScannerConfiguration;
import com.avast.android.networksecurity.checks.results.EncryptionResult;
import com.avast.android.networksecurity.checks.results.LocallyUnsupportedCheckResult;
import com.avast.android.networksecurity.checks.results.NetworkScannerResult;
import com.avast.android.networksecurity.checks.results.RouterVulnerabilitiesResult;
import com.avast.android.networksecurity.checks.results.WeakPasswordResult;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.Logger;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class SecurityResultsMapper {
    /**
     * Turns on three checks: encryption, ROM-0 and router password; the other checks read in
     * toSecurityResults are not enabled here.
     */
    public static NetworkScannerConfiguration createDefaultConfiguration() {
        NetworkScannerConfiguration.Builder configurationBuilder = NetworkScannerConfiguration.Builder.create();
        configurationBuilder.enableEncryptionScan();
        configurationBuilder.enableRom0Scan();
        configurationBuilder.enableRouterPasswordScan();
        return configurationBuilder.build();
    }

    /**
     * Enables exactly the same three scans as createDefaultConfiguration, so both builders
     * currently yield equivalent configurations.
     */
    public static NetworkScannerConfiguration createFallbackConfiguration() {
        NetworkScannerConfiguration.Builder configurationBuilder = NetworkScannerConfiguration.Builder.create();
        configurationBuilder.enableEncryptionScan();
        configurationBuilder.enableRom0Scan();
        configurationBuilder.enableRouterPasswordScan();
        return configurationBuilder.build();
    }

    /**
     * Unpacks {@code NetworkScannerResult} from network security library.
     * Unavailable checks result are represented as {@code null} reference.
     * 
     * @param source {@code NetworkScannerResult} instance.
     * @return {@code SecurityResults} filled with the issues of the available checks.
     */
    public static SecurityResults toSecurityResults(NetworkScannerResult source) {
        // Issues are appended in a fixed order: router vulnerabilities, weak password, encryption,
        // DNS hijack, IPv6, then weak Wi-Fi password. A check that reports a result but no issue
        // adds nothing. With nothing available the list stays empty, and an empty SecurityResults
        // is returned rather than null.
        ArrayList<SecurityResults.Issue> securityResults = new ArrayList<>();

        RouterVulnerabilitiesResult vulnerabilities = source.getVulnerabilities();
        WeakPasswordResult weakPassword = source.getWeakPasswordResult();
        EncryptionResult encryption = source.getEncryptionResult();
        LocallyUnsupportedCheckResult dnsHijack = source.getDnsHijackResult();
        LocallyUnsupportedCheckResult ipv6 = source.getIpv6Result();
        // The weak Wi-Fi password check is held in the variable named wep and is handled last.
        LocallyUnsupportedCheckResult wep = source.getWeakWifiPasswordResult();

        if (vulnerabilities != null) {
            Payload.Issue issue = vulnerabilities.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }
        if (weakPassword != null) {
            Payload.Issue issue = weakPassword.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }
        if (encryption != null) {
            Payload.Issue issue = encryption.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }
        if (dnsHijack != null) {
            Payload.Issue issue = dnsHijack.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }

        if (ipv6 != null) {
            Payload.Issue issue = ipv6.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }

        if (wep != null) {
            Payload.Issue issue = wep.getLanSecState();
            if (issue != null) {
                securityResults.add(new SecurityResults.Issue(issue));
            }
        }

        return new SecurityResults(securityResults);
    }

    /**
     * Text that is empty or only whitespace returns null without calling Gson. Malformed JSON is
     * logged and also returns null, so callers cannot tell the two cases apart. A null argument
     * throws NullPointerException at trim().
     */
    public static SecurityResults parseSecurityResults(String json) {
        SecurityResults result = null;
        if (json.trim().length() > 0) {
            try {
                result = DeviceUtils.gson.fromJson(json, SecurityResults.class);
            } catch (JsonSyntaxException ex) {
                Logger.error("Could not parse SecurityResults JSON.");
            }
        }
        return result;
    }
}
