/*
 * Checks that a ResultList reply decodes when it carries fields the app does not know. The test
 * writes the wire bytes by hand: two unknown fields come first, then one AccessPoint as field 1.
 * It then parses the bytes with the generated ResultList parser.
 */
package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * The /hotspot/search reply on the wire: a ResultList as a newer server may write it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotSearchProtoTest {

    @Test
    public void fieldsUnknownToTheAppAreSkipped() throws Exception {
        // A newer server may send fields this build does not know; they must not break the reply.
        WfinderProto.AccessPoint hotspot = WfinderProto.AccessPoint.newBuilder().setSsid("Cafe").build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields 900 and 901 are absent from ResultList and use two different wire types, a varint
        // and length-delimited bytes, so both kinds are skipped when parsing.
        out.writeInt64(900, 123456789L);
        out.writeBytes(901, ByteString.copyFromUtf8("extra"));
        // The known access point is written after the unknown fields, so parsing must carry on
        // past them to find it.
        out.writeMessage(1, hotspot);
        out.flush();

        // Protobuf parsing keeps unknown fields aside instead of failing, so only the one access
        // point is read back.
        WfinderProto.ResultList results = WfinderProto.ResultList.parseFrom(bytes.toByteArray());
        assertEquals(1, results.getAccessPointsCount());
        assertEquals("Cafe", results.getAccessPoints(0).getSsid());
    }
}
