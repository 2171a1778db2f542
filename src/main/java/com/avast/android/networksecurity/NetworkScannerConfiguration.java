/*
 * Holds the on/off switches for the three checks of a scan. They are set only through the Builder:
 * call create(), then any enable methods, then build(). Each flag starts false and can only be
 * turned on, never off.
 */
package com.avast.android.networksecurity;

/**
 * Which checks a {@link NetworkScanner} run performs. Nothing is enabled by default.
 */
public final class NetworkScannerConfiguration {

    private boolean encryptionScan;
    private boolean rom0Scan;
    private boolean routerPasswordScan;

    private NetworkScannerConfiguration() {
    }

    public boolean isEncryptionScanEnabled() {
        return encryptionScan;
    }

    public boolean isRom0ScanEnabled() {
        return rom0Scan;
    }

    public boolean isRouterPasswordScanEnabled() {
        return routerPasswordScan;
    }

    public static final class Builder {
        /**
         * Each builder owns exactly one configuration. Every enable call writes into it, and build
         * hands out this same object, so enabling after build still changes the configuration
         * already built.
         */
        private final NetworkScannerConfiguration configuration = new NetworkScannerConfiguration();

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEncryptionScan() {
            configuration.encryptionScan = true;
            return this;
        }

        public Builder enableRom0Scan() {
            configuration.rom0Scan = true;
            return this;
        }

        public Builder enableRouterPasswordScan() {
            configuration.routerPasswordScan = true;
            return this;
        }

        public NetworkScannerConfiguration build() {
            return configuration;
        }
    }
}
