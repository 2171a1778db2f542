/*
 * Stand-in for the NetBIOS name lookup of the SMB library the app embeds (jcifs' NbtAddress
 * under another name), which no registry serves here: sends a NetBIOS node status request
 * (NBSTAT, RFC 1002) to UDP port 137 of the address and reads the names in the answer.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class NetBiosAddress {

    private static final int PORT = 137;
    private static final int TIMEOUT_MS = 300;

    private final String hostName;

    NetBiosAddress(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * The names the host at the address reports, unique (non-group) names first.
     */
    public static NetBiosAddress[] getAllByName(String ip) throws UnknownHostException {
        byte[] request = new byte[50];
        int id = (int) (System.nanoTime() & 0xffff);
        request[0] = (byte) (id >> 8);
        request[1] = (byte) id;
        request[5] = 1; // one question
        request[12] = 32; // encoded name length
        // the wildcard name "*" padded with zeros, first-level encoded
        byte[] name = new byte[16];
        name[0] = '*';
        for (int i = 0; i < 16; i++) {
            request[13 + 2 * i] = (byte) ('A' + ((name[i] >> 4) & 0x0f));
            request[14 + 2 * i] = (byte) ('A' + (name[i] & 0x0f));
        }
        request[46] = 0;
        request[47] = 0x21; // NBSTAT
        request[49] = 1; // class IN
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(ip), PORT));
            byte[] answer = new byte[1024];
            DatagramPacket packet = new DatagramPacket(answer, answer.length);
            socket.receive(packet);
            // header 12, name 34, type/class 4, ttl 4, rdlength 2, then the name count
            int offset = 12 + 34 + 4 + 4 + 2;
            if (packet.getLength() <= offset) {
                throw new UnknownHostException(ip);
            }
            int count = answer[offset] & 0xff;
            List<NetBiosAddress> unique = new ArrayList<>();
            List<NetBiosAddress> group = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                int start = offset + 1 + i * 18;
                if (start + 18 > packet.getLength()) {
                    break;
                }
                String n = new String(answer, start, 15, "US-ASCII").trim();
                boolean isGroup = (answer[start + 16] & 0x80) != 0;
                (isGroup ? group : unique).add(new NetBiosAddress(n));
            }
            unique.addAll(group);
            if (unique.isEmpty()) {
                throw new UnknownHostException(ip);
            }
            return unique.toArray(new NetBiosAddress[unique.size()]);
        } catch (UnknownHostException e) {
            throw e;
        } catch (IOException e) {
            throw new UnknownHostException(ip + ": " + e.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
