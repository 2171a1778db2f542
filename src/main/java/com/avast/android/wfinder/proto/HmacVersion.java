package com.avast.android.wfinder.proto;

import javax.crypto.Mac;

/**
 * Supported versions of HMAC
 */
public enum HmacVersion {

    V1 {
        @Override
        public int hmacLength() {
            // SHA-1 output is 160 bits, which is 20 bytes.
            return 20;
        }

        @Override
        public String hmacAlgorithm() {
            return "HmacSHA1";
        }

        @Override
        public Mac threadLocalHmac() {
            return HmacProvider.getSha1Mac();
        }

        // Built once per constant with this version, so cryptoHelper always returns the same
        // instance.
        private final CryptoHelper helper = new CryptoHelper(this);
        @Override
        public CryptoHelper cryptoHelper() {
            return helper;
        }
    },

    V2 {
        @Override
        public int hmacLength() {
            // SHA-256 output is 256 bits, which is 32 bytes.
            return 32;
        }

        @Override
        public String hmacAlgorithm() {
            return "HmacSHA256";
        }

        @Override
        public Mac threadLocalHmac() {
            return HmacProvider.getSha256Mac();
        }

        private final CryptoHelper helper = new CryptoHelper(this);
        @Override
        public CryptoHelper cryptoHelper() {
            return helper;
        }
    };

    /**
     * @return Number of bytes of the HMAC produced by this version's hash function.
     */
    public abstract int hmacLength();

    /**
     * @return Algorithm name used for generating a signature.
     */
    public abstract String hmacAlgorithm();

    /**
     * @return Thread-local Mac object for this version.
     */
    public abstract Mac threadLocalHmac();

    /**
     * @return Crypto helper bound to this version.
     */
    public abstract CryptoHelper cryptoHelper();

}
