package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The /hotspot/search exchange on the wire: the Coordinates request inside a RequestEnvelope, and
 * the ResultList reply inside a ResponseEnvelope as the server writes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotSearchProtoTest {

    @Test
    public void searchRequestAndResponseRoundTrip() throws Exception {
        // A request built here by hand with the four corner fields HotspotFinder sets, put in a
        // RequestEnvelope; neither HotspotFinder nor the API client runs in this test.
        WfinderProto.Coordinates coords = WfinderProto.Coordinates.newBuilder()
                .setEndLatitude(50.1).setEndLongitude(14.3)
                .setStartLatitude(49.9).setStartLongitude(14.5)
                .build();
        byte[] sent = EnvelopeProto.RequestEnvelope.newBuilder()
                .setVersion(1)
                .setBody(coords.toByteString())
                .build().toByteArray();

        EnvelopeProto.RequestEnvelope request =
                EnvelopeProto.RequestEnvelope.parseFrom(new ByteArrayInputStream(sent));
        assertEquals(1, request.getVersion());
        WfinderProto.Coordinates received = WfinderProto.Coordinates.parseFrom(request.getBody());
        assertEquals(50.1, received.getEndLatitude(), 0);
        assertEquals(14.5, received.getStartLongitude(), 0);
        assertFalse(received.hasLatitude1());

        // Reply: a result list with two hotspots, enveloped here field by field as a server writes it.
        WfinderProto.ResultList results = WfinderProto.ResultList.newBuilder()
                .addAccessPoints(WfinderProto.AccessPoint.newBuilder()
                        .setHotspotId("h1").setSsid("Cafe").setBssid("AA:BB:CC:DD:EE:FF")
                        .setLatitude(50.0).setLongitude(14.4)
                        .setSecurityType(WfinderProto.SecurityType.PASSWORD).setRating(4.5f))
                .addAccessPoints(WfinderProto.AccessPoint.newBuilder()
                        .setHotspotId("h2").setSsid("Library")
                        .setSecurityType(WfinderProto.SecurityType.OPEN))
                .build();
        byte[] reply = responseEnvelope(200, results.toByteString());

        EnvelopeProto.ResponseEnvelope response =
                EnvelopeProto.ResponseEnvelope.parseFrom(new ByteArrayInputStream(reply));
        assertEquals(200, response.getStatus());
        assertEquals("application/octet-stream", response.getHeadersList().get(0).getValue());
        List<WfinderProto.AccessPoint> hotspots =
                WfinderProto.ResultList.parseFrom(response.getBody()).getAccessPoints();
        assertEquals(2, hotspots.size());
        assertEquals("Cafe", hotspots.get(0).getSsid());
        assertEquals(50.0, hotspots.get(0).getLatitude(), 0);
        assertEquals(4.5f, hotspots.get(0).getRating(), 0);
        assertEquals(WfinderProto.SecurityType.PASSWORD, hotspots.get(0).getSecurityType());
        assertEquals("h2", hotspots.get(1).getHotspotId());
        assertFalse(hotspots.get(1).hasLatitude());
    }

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

    /** Writes a ResponseEnvelope as the server does: status 1, headers 2, body 3. */
    private static byte[] responseEnvelope(int status, ByteString body) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, status);
        out.writeMessage(2, EnvelopeProto.Header2.newBuilder()
                .setName("Content-Type").setValue("application/octet-stream").build());
        out.writeBytes(3, body);
        out.flush();
        return bytes.toByteArray();
    }
}
