/*
 * Converts header lists between Retrofit Header objects and the envelope's Header2 messages, and
 * reads or builds the Content-Type entry; every helper is static, treats a null list as empty and
 * falls back to "application/octet-stream" when no type is known.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.EnvelopeProto.Header2;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Header;

public class EnvelopeHeaders {

    /**
     * Keeps input order and returns a new list; a null input gives an empty list, never null.
     */
    public static List<Header> toRetrofitHeaders(List<Header2> from) {
        List<Header> result = new ArrayList<Header>();
        if (from != null) {
            for (Header2 hb : from) {
                result.add(new Header(hb.getName(),hb.getValue()));
            }
        }
        return result;
    }
    

    public static List<Header2> toProtoHeaders(List<Header> from) {
        List<Header2> result = new ArrayList<Header2>();
        if (from != null) {
            for (Header h : from) {
                // HeaderBuilder setters throw NullPointerException, so a Header with a null name
                // or value fails here.
                result.add(Header2.newBuilder().setName(h.getName()).setValue(h.getValue()).build());
            }
        }
        return result;
    }


    public static String getContentType(List<Header2> headerList) {
        if (headerList != null) {
            for (Header2 h : headerList) {
                if ("Content-Type".equals(h.getName())) {
                    return h.getValue();
                }
            }
        }
        
        return "application/octet-stream";
    }


    public static Header2 contentTypeHeader(String mimeType) {
        return Header2.newBuilder().setName("Content-Type").setValue(mimeType != null ? mimeType : "application/octet-stream").build();
    }
}
