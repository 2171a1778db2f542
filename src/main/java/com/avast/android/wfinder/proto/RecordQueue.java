/*
 * Stores reports, each an envelope of traces with device info, in a file-backed queue named
 * "Records" whose capacity comes from the configuration it holds. It saves whole reports and can
 * load or clear all of them. It can also append a trace to the most recently written report file
 * in place. This works only while that report holds fewer traces than the configured queue
 * capacity and its device info has the same density as the given one.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.config.ConfigHolder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RecordQueue extends PersistentQueue implements RecordStore {

    private final ConfigHolder config;

    public RecordQueue(ConfigHolder config) {
        super("Records");
        this.config = config;
    }

    @Override
    public boolean saveRecord(Context context, WFinderProtos2.Report record) {

        boolean saved = false;
        if (null != record) {
            byte[] messageBytes = record.toByteArray();
            // A report with no fields set serializes to zero bytes and is not saved.
            if (messageBytes.length != 0) {
                saved = persist(context, messageBytes);
            }
        }
        return saved;
    }

    @Override
    public List<WFinderProtos2.Report> loadRecords(Context context) {
        List<WFinderProtos2.Report> records = null;
        List<byte[]> all = loadAll(context);
        if (!all.isEmpty()) {
            records = new ArrayList<>();
            for (byte[] pers : all) {
                try {
                    WFinderProtos2.Report persRecord = WFinderProtos2.Report.parseFrom(pers);
                    records.add(persRecord);
                } catch (InvalidProtocolBufferException ipb) {
                    BurgerLoggers.burgerLogger.debugWithThrowable(ipb, "Error parsing record from byte array.");
                }
            }
            BurgerLoggers.burgerLogger.verbose("Record count:" + records.size());
        }

        // The result is never null: an empty store or a store where every entry failed to parse
        // returns an empty list.
        if (records == null) {
            records = new ArrayList<>();
        }

        return records;
    }

    @Override
    protected int getCapacity() {
        // The capacity is read from the configuration on each persist, so a configuration change
        // applies to the next save.
        return config.getConfig().getEnvelopeCapacity();
    }

    @Override
    public void clear(Context context) {
        deleteAll(context);
    }

    @Override
    public boolean appendEvent(Context context, WFinderProtos2.Trace event, WFinderProtos2.DeviceInfo deviceInfo) {

        boolean appended = false;
        // The unlocked read of the volatile field skips locking when nothing has been written. The
        // check is repeated under the lock because deleteAll may have cleared the field in the
        // meantime.
        if (lastFileName != null) {
            synchronized (this) {
                if (lastFileName != null) {
                    try {
                        byte[] lastBytes = loadLast(context);
                        // InvalidProtocolBufferException is a subclass of IOException, so a
                        // corrupt last file is caught below and the method returns false.
                        WFinderProtos2.Report last = WFinderProtos2.Report.parseFrom(lastBytes);
                        if (last != null) {
                            BurgerLoggers.burgerLogger.verbose("Last record event count:" + last.getTracesCount());
                        }

                        // For example, with a queue capacity of 50, a report holding 49 traces
                        // grows to 50, while one holding 50 is left alone and false is returned.
                        if (last != null && last.getTracesCount() < config.getConfig().getQueueCapacity()) {
                            // Check if device info is the same
                            WFinderProtos2.DeviceInfo lastDeviceInfo = last.getDeviceInfo();
                            // Only the density is compared. Other differences in device info do
                            // not stop the append.
                            if (lastDeviceInfo != null && deviceInfo.getDensity() == lastDeviceInfo.getDensity()) {

                                // serialize and overwrite the record
                                WFinderProtos2.Report updated = last.toBuilder().addTraces(event).build();
                                // The same file is rewritten, so lastFileName stays valid and the
                                // queue's file count does not change.
                                appended = writeFile(context, updated.toByteArray(), lastFileName);
                            }
                        }
                    } catch (IOException ie) {
                        BurgerLoggers.burgerLogger.verboseWithThrowable(ie, "Failed to append event to last record.");
                    }
                }
            }
        }

        return appended;
    }

}
