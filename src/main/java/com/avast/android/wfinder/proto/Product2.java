/*
 * Only ANDROIDBADNEWS exists, so every upload names this single product.
 */
package com.avast.android.wfinder.proto;

/**
 * Products that upload data through the report client (ResponseLoader, ProtoClient); the name is
 * the product's path on the report server.
 */
public enum Product2 {
    ANDROIDBADNEWS
}
