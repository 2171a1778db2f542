package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics upload (BurgerJob, POST receive3) sends a WFinderProtos2.Batch. Its Trace mixes
 * zigzag (sint64), plain varint, bytes and nested fields, so a round trip shows each wire form is
 * written and read by the matching CodedOutputStream/CodedInputStream call.
 */
@RunWith(RobolectricTestRunner.class)
public class TelemetryBatchProtoTest {

    @Test
    public void batchRoundTrip() throws Exception {
        WFinderProtos2.Trace trace = WFinderProtos2.Trace.newBuilder()
                .setStartTime(-1500L)
                .setSampleRate(3)
                .setErrorCode(2)
                .setPayload(ByteString.copyFromUtf8("blob"))
                .addSpans(WFinderProtos2.Metadata.newBuilder()
                        .setKey("configVersion").setValue("42").setTimestamp(1700000000000L).build())
                .build();
        WFinderProtos2.Batch batch = WFinderProtos2.Batch.newBuilder()
                .addReports(WFinderProtos2.Report.newBuilder()
                        .setReportId(7)
                        .addTraces(trace)
                        .build())
                .build();

        WFinderProtos2.Batch read = WFinderProtos2.Batch.parseFrom(batch.toByteArray());

        assertEquals(1, read.getReportsCount());
        WFinderProtos2.Report report = read.getReportsList().get(0);
        assertEquals(7, report.getReportId());
        WFinderProtos2.Trace t = report.getTracesList().get(0);
        assertEquals(-1500L, t.getStartTime());
        assertEquals(3, t.getSampleRate());
        assertEquals(2, t.getErrorCode());
        assertEquals("blob", t.getPayload().toStringUtf8());
        assertEquals("configVersion", t.getSpansList().get(0).getKey());
        assertEquals("42", t.getSpansList().get(0).getValue());
        assertEquals(1700000000000L, t.getSpansList().get(0).getTimestamp());
        assertEquals(batch.getSerializedSize(), read.toByteArray().length);
    }
}
