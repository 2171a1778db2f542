package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * The hotspot API's messages on the wire: a /hotspot/search ResultList as a newer server may write
 * it, and the /hotspot/detected NetworkList.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotSearchProtoTest {

    @Test
    public void fieldsUnknownToTheAppAreSkipped() throws Exception {
        // A newer server may send fields this build does not know; they must not break the reply.
        WfinderProto.AccessPoint hotspot = WfinderProto.AccessPoint.newBuilder().setSsid("Cafe").build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(900, 123456789L);
        out.writeBytes(901, ByteString.copyFromUtf8("extra"));
        out.writeMessage(1, hotspot);
        out.flush();

        WfinderProto.ResultList results = WfinderProto.ResultList.parseFrom(bytes.toByteArray());
        assertEquals(1, results.getAccessPointsCount());
        assertEquals("Cafe", results.getAccessPoints(0).getSsid());
    }

    @Test
    public void detectedNetworksReadBackAsTheMessagesAdded() throws Exception {
        // A negative RSSI is written as 0xFF bytes, which are no UTF-8 text.
        WfinderProto.DocumentInfo network = WfinderProto.DocumentInfo.newBuilder()
                .setBssid("00:11:22:33:44:55").setRssi(-60).build();
        WfinderProto.NetworkList list = WfinderProto.NetworkList.newBuilder().addNetworks(network).build();

        WfinderProto.NetworkList parsed = WfinderProto.NetworkList.parseFrom(list.toByteArray());
        WfinderProto.DocumentInfo readBack = WfinderProto.DocumentInfo.parseFrom(parsed.getNetworks(0));
        assertEquals("00:11:22:33:44:55", readBack.getBssid());
        assertEquals(-60, readBack.getRssi());
        assertEquals(network.toByteString(), list.getNetworksList().get(0));
    }
}
