/*
 * Stand-in for the app's hotspot API server, which can't be had. It keeps hotspots in its
 * own store (a test or the start adds them with addHotspot; the app's uploads land there too) and
 * serves the app's endpoints (IEndpointService) as services behind an AuthServer, so every call
 * arrives FFL2-signed; the body inside is the app's protobuf RequestEnvelope and the answer a
 * ResponseEnvelope:
 *  - /hotspot/search: the stored hotspots inside the box of the Coordinates (ResultList);
 *  - /hotspot/cluster: the stored hotspots of the Base box grouped on a 4x4 grid (Config/Sample);
 *  - /hotspot/detail: the Observation of one hotspot (by id or SSID); /hotspot/id: the id of an SSID+BSSID;
 *  - /hotspot/update, /hotspot/reporting, /hotspot/detected: uploads, kept (updates with a
 *    position also enter the store);
 *  - /hotspot/country/list: one entry per country in the store (version, hotspot count, the size
 *    of its database zip), each flagged with the version of the offline password encoding
 *    (OffencLibrary);
 *  - /hotspot/country/download: the URL and md5 of a zip holding wififinder-<iso>.db, a SQLite
 *    database it builds from its store (tables OfflineHotspots and position_index; passwords
 *    encoded as the app's offenc library reads them), served over plain HTTP by this server's own
 *    port at /files/<iso>.zip;
 *  - /device/info: the vendor of each MAC of the Envelope whose first three octets (OUI) are in its
 *    vendor table (a test adds them with addVendor), as Cell string pairs MAC -> vendor.
 */
package com.avast.backend;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.wfinder.offline.OffencLibrary;
import com.avast.android.wfinder.proto.EnvelopeHeaders;
import com.avast.android.wfinder.proto.EnvelopeProto;
import com.avast.android.wfinder.proto.WfinderProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class HotspotApiServer extends StandInServer {

    /** A hotspot of the store. */
    public static class Hotspot {
        public final String id;
        public final String ssid;
        public final String bssid;
        public final double latitude;
        public final double longitude;
        public final boolean open;
        public final String country;
        public volatile String password;
        /** How many users connected to it, as the offline database carries it. */
        public volatile int connectedCount;

        public Hotspot(String id, String ssid, String bssid, double latitude, double longitude, boolean open, String country) {
            this.id = id;
            this.ssid = ssid;
            this.bssid = bssid;
            this.latitude = latitude;
            this.longitude = longitude;
            this.open = open;
            this.country = country;
        }
    }

    private final File workDir;
    private final Map<String, Hotspot> hotspots = new ConcurrentHashMap<>();
    private final Map<String, Integer> countryVersions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> countryFiles = new ConcurrentHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<WfinderProto.DocumentInfo> detected = new CopyOnWriteArrayList<>();
    private final List<Integer> detectedBatches = new CopyOnWriteArrayList<>();
    private final List<WfinderProto.WifiNetwork> updates = new CopyOnWriteArrayList<>();
    private final List<WfinderProto.Details> reports = new CopyOnWriteArrayList<>();
    private final Map<String, String> vendors = new ConcurrentHashMap<>();
    private final List<List<String>> vendorRequests = new CopyOnWriteArrayList<>();

    /**
     * @param workDir where the country databases are built
     */
    public HotspotApiServer(File workDir) {
        this.workDir = workDir;
    }

    public void addHotspot(Hotspot hotspot) {
        hotspots.put(hotspot.id, hotspot);
        if (hotspot.country != null && !countryVersions.containsKey(hotspot.country)) {
            countryVersions.put(hotspot.country, 1);
        }
    }

    /** Raises the version of a country's data (e.g. after hotspots were added to it). */
    public void publishCountry(String iso) {
        Integer version = countryVersions.get(iso);
        countryVersions.put(iso, version == null ? 1 : version + 1);
        countryFiles.remove(iso);
    }

    /** @param oui the first three octets of a MAC, e.g. "3c:5a:b4" */
    public void addVendor(String oui, String vendor) {
        vendors.put(oui.toLowerCase(), vendor);
    }

    /** The MACs of each /device/info request, in order. */
    public List<List<String>> getVendorRequests() {
        return vendorRequests;
    }

    public Hotspot getHotspot(String id) {
        return hotspots.get(id);
    }

    /** The endpoint paths called so far, in order. */
    public List<String> getCalls() {
        return new ArrayList<>(calls);
    }

    /** The detected networks uploaded so far. */
    public List<WfinderProto.DocumentInfo> getDetected() {
        return detected;
    }

    /** The number of networks in each /hotspot/detected request. */
    public List<Integer> getDetectedBatches() {
        return detectedBatches;
    }

    public List<WfinderProto.WifiNetwork> getUpdates() {
        return updates;
    }

    public List<WfinderProto.Details> getReports() {
        return reports;
    }

    /** The URL of the country's database zip (built now if needed), as /hotspot/country/download gives it. */
    public String getCountryFileUrl(String iso) throws IOException {
        return countryDownload(iso).getTitle();
    }

    /** The md5 of the country's database zip, as /hotspot/country/download gives it. */
    public String getCountryFileMd5(String iso) throws IOException {
        return countryDownload(iso).getDescription();
    }

    /** The size in bytes of the country's database zip. */
    public int getCountryFileSize(String iso) throws IOException {
        countryDownload(iso);
        return countryFiles.get(iso).length;
    }

    /** Serves the API paths behind the auth server's FFL2 layer. */
    public void registerWith(AuthServer auth) {
        for (final String path : new String[]{"/hotspot/search", "/hotspot/cluster", "/hotspot/detail", "/hotspot/id",
                "/hotspot/update", "/hotspot/reporting", "/hotspot/detected", "/hotspot/country/list",
                "/hotspot/country/download", "/device/info"}) {
            auth.addService(path, new SignedService() {
                @Override
                public byte[] handle(byte[] request) throws IOException {
                    return handleEnveloped(path, request);
                }
            });
        }
    }

    /** Plain HTTP: the country database files. */
    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") && path.endsWith(".zip")) {
            String iso = path.substring("/files/".length(), path.length() - ".zip".length());
            byte[] zip = countryFiles.get(iso);
            if (zip == null) {
                respond(exchange, 404, null, new byte[0]);
                return;
            }
            calls.add(path);
            respond(exchange, 200, "application/zip", zip);
        } else {
            respond(exchange, 404, null, new byte[0]);
        }
    }

    byte[] handleEnveloped(String path, byte[] enveloped) throws IOException {
        EnvelopeProto.RequestEnvelope envelope = EnvelopeProto.RequestEnvelope.parseFrom(new ByteArrayInputStream(enveloped));
        byte[] body = envelope.getBody().toByteArray();
        calls.add(path);
        MessageLite answer;
        switch (path) {
            case "/hotspot/search":
                answer = search(WfinderProto.Coordinates.parseFrom(body));
                break;
            case "/hotspot/cluster":
                answer = clusters(WfinderProto.Base.parseFrom(body));
                break;
            case "/hotspot/detail":
                answer = detail(WfinderProto.Credentials2.parseFrom(body));
                break;
            case "/hotspot/id":
                answer = hotspotId(WfinderProto.Pair.parseFrom(body));
                break;
            case "/hotspot/update":
                updates.add(WfinderProto.WifiNetwork.parseFrom(body));
                answer = null;
                break;
            case "/hotspot/reporting":
                reports.add(WfinderProto.Details.parseFrom(body));
                answer = WfinderProto.Heartbeat.getDefaultInstance();
                break;
            case "/hotspot/detected":
                // NetworkList: each network is a DocumentInfo message
                WfinderProto.NetworkList networks = WfinderProto.NetworkList.parseFrom(body);
                for (com.google.protobuf.ByteString network : networks.getNetworksList()) {
                    detected.add(WfinderProto.DocumentInfo.parseFrom(network));
                }
                detectedBatches.add(networks.getNetworksCount());
                answer = null;
                break;
            case "/hotspot/country/list":
                answer = countryList();
                break;
            case "/device/info":
                answer = vendorNames(WfinderProto.Envelope.parseFrom(body));
                break;
            default:
                answer = countryDownload(WfinderProto.KeyValue.parseFrom(body));
                break;
        }
        return responseEnvelope(200, answer != null ? answer.toByteArray() : new byte[0]);
    }

    private static boolean inside(Hotspot h, double lat1, double lng1, double lat2, double lng2) {
        return h.latitude >= Math.min(lat1, lat2) && h.latitude <= Math.max(lat1, lat2)
                && h.longitude >= Math.min(lng1, lng2) && h.longitude <= Math.max(lng1, lng2);
    }

    private WfinderProto.AccessPoint toAccessPoint(Hotspot h) {
        WfinderProto.AccessPoint.Builder b = WfinderProto.AccessPoint.newBuilder()
                .setId(h.id)
                .setHotspotId(h.id)
                .setSsid(h.ssid)
                .setBssid(h.bssid)
                .setLatitude(h.latitude)
                .setLongitude(h.longitude)
                .setSecurityType(h.open ? WfinderProto.SecurityType.OPEN : WfinderProto.SecurityType.PASSWORD);
        return b.build();
    }

    private WfinderProto.ResultList search(WfinderProto.Coordinates c) {
        WfinderProto.ResultList.Builder result = WfinderProto.ResultList.newBuilder();
        // the box comes as start/end corners or as corners 1 and 2
        boolean corners = c.getLatitude1() != 0 || c.getLongitude1() != 0 || c.getLatitude2() != 0 || c.getLongitude2() != 0;
        double lat1 = corners ? c.getLatitude1() : c.getStartLatitude();
        double lng1 = corners ? c.getLongitude1() : c.getStartLongitude();
        double lat2 = corners ? c.getLatitude2() : c.getEndLatitude();
        double lng2 = corners ? c.getLongitude2() : c.getEndLongitude();
        for (Hotspot h : hotspots.values()) {
            if (inside(h, lat1, lng1, lat2, lng2)) {
                result.addAccessPoints(toAccessPoint(h));
            }
        }
        return result.build();
    }

    private WfinderProto.Config clusters(WfinderProto.Base base) {
        double minLat = Math.min(base.getLatitude1(), base.getLatitude2());
        double maxLat = Math.max(base.getLatitude1(), base.getLatitude2());
        double minLng = Math.min(base.getLongitude1(), base.getLongitude2());
        double maxLng = Math.max(base.getLongitude1(), base.getLongitude2());
        int grid = 4;
        List<List<Hotspot>> cells = new ArrayList<>();
        for (int i = 0; i < grid * grid; i++) {
            cells.add(new ArrayList<Hotspot>());
        }
        for (Hotspot h : hotspots.values()) {
            if (inside(h, minLat, minLng, maxLat, maxLng)) {
                int row = Math.min(grid - 1, (int) ((h.latitude - minLat) / (maxLat - minLat + 1e-12) * grid));
                int col = Math.min(grid - 1, (int) ((h.longitude - minLng) / (maxLng - minLng + 1e-12) * grid));
                cells.get(row * grid + col).add(h);
            }
        }
        int prefixBits = 8;
        WfinderProto.Config.Builder config = WfinderProto.Config.newBuilder().setPrefixBits(prefixBits);
        for (int i = 0; i < cells.size(); i++) {
            List<Hotspot> cell = cells.get(i);
            if (cell.isEmpty()) {
                continue;
            }
            double lat = 0, lng = 0, cMinLat = 90, cMaxLat = -90, cMinLng = 180, cMaxLng = -180;
            for (Hotspot h : cell) {
                lat += h.latitude;
                lng += h.longitude;
                cMinLat = Math.min(cMinLat, h.latitude);
                cMaxLat = Math.max(cMaxLat, h.latitude);
                cMinLng = Math.min(cMinLng, h.longitude);
                cMaxLng = Math.max(cMaxLng, h.longitude);
            }
            config.addSamples(WfinderProto.Sample.newBuilder()
                    .setCount(cell.size())
                    // the cell number in the top bits, so cells differ in their prefix
                    .setHash(((long) (i + 1)) << 55)
                    .setLatitude(lat / cell.size())
                    .setLongitude(lng / cell.size())
                    .setMinLatitude(cMinLat)
                    .setMaxLatitude(cMaxLat)
                    .setMinLongitude(cMinLng)
                    .setMaxLongitude(cMaxLng)
                    .setPrefixBits(prefixBits)
                    .setLabel(cell.size()));
        }
        return config.build();
    }

    private WfinderProto.Observation detail(WfinderProto.Credentials2 credentials) throws IOException {
        Hotspot h = hotspots.get(credentials.getLabel());
        if (h == null) {
            // the app may name the hotspot by its SSID
            for (Hotspot candidate : hotspots.values()) {
                if (candidate.ssid.equals(credentials.getLabel())) {
                    h = candidate;
                    break;
                }
            }
        }
        if (h == null) {
            throw new IOException("Unknown hotspot " + credentials.getLabel());
        }
        return WfinderProto.Observation.newBuilder().setAccessPoint(toAccessPoint(h)).build();
    }

    private WfinderProto.Label hotspotId(WfinderProto.Pair pair) {
        for (Hotspot h : hotspots.values()) {
            if (h.ssid.equals(pair.getSsid()) && (pair.getBssid().isEmpty() || h.bssid.equalsIgnoreCase(pair.getBssid()))) {
                return WfinderProto.Label.newBuilder().setId(h.id).build();
            }
        }
        return WfinderProto.Label.getDefaultInstance();
    }

    private WfinderProto.Cell vendorNames(WfinderProto.Envelope request) {
        WfinderProto.Cell.Builder cell = WfinderProto.Cell.newBuilder();
        List<String> macs = new ArrayList<>();
        for (WfinderProto.Item item : request.getItemList()) {
            String mac = item.getMacAddress();
            macs.add(mac);
            String vendor = mac.length() >= 8 ? vendors.get(mac.substring(0, 8).toLowerCase()) : null;
            if (vendor != null) {
                cell.addStringPairs(WfinderProto.StringPair.newBuilder().setKey(mac).setValue(vendor));
            }
        }
        vendorRequests.add(macs);
        return cell.build();
    }

    private WfinderProto.Listing countryList() throws IOException {
        WfinderProto.Listing.Builder listing = WfinderProto.Listing.newBuilder();
        for (Map.Entry<String, Integer> country : countryVersions.entrySet()) {
            int count = 0;
            for (Hotspot h : hotspots.values()) {
                if (country.getKey().equals(h.country)) {
                    count++;
                }
            }
            listing.addEntries(WfinderProto.Device.newBuilder()
                    .setLabel(country.getKey())
                    .setSignal(country.getValue())
                    .setCount(count)
                    .setFlags(OffencLibrary.VERSION)
                    .setTimestamp(getCountryFileSize(country.getKey()))
                    .setLastSeen(System.currentTimeMillis()));
        }
        return listing.build();
    }

    private WfinderProto.Config2 countryDownload(WfinderProto.KeyValue request) throws IOException {
        return countryDownload(request.getLabel());
    }

    private WfinderProto.Config2 countryDownload(String iso) throws IOException {
        if (!countryVersions.containsKey(iso)) {
            throw new IOException("Unknown country " + iso);
        }
        byte[] zip = countryFiles.get(iso);
        if (zip == null) {
            zip = buildCountryZip(iso);
            countryFiles.put(iso, zip);
        }
        return WfinderProto.Config2.newBuilder()
                .setTitle(getUrl() + "/files/" + iso + ".zip")
                .setDescription(md5Hex(zip))
                .build();
    }

    /** The country's hotspots as wififinder-<iso>.db, zipped. */
    byte[] buildCountryZip(String iso) throws IOException {
        File dbFile = new File(workDir, "wififinder-" + iso + ".db");
        workDir.mkdirs();
        dbFile.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        try {
            db.execSQL("CREATE TABLE OfflineHotspots (vid INTEGER PRIMARY KEY, hotspotId TEXT, ssid TEXT, type INTEGER,"
                    + " latitude REAL, longitude REAL, title TEXT, rating REAL, password TEXT, fsqreCategoryId TEXT,"
                    + " speedUpload INTEGER, speedDownload INTEGER, connectedCount INTEGER)");
            db.execSQL("CREATE TABLE position_index (id INTEGER PRIMARY KEY, minX REAL, maxX REAL, minY REAL, maxY REAL)");
            long vid = 1;
            for (Hotspot h : hotspots.values()) {
                if (!iso.equals(h.country)) {
                    continue;
                }
                ContentValues row = new ContentValues();
                row.put("vid", vid);
                row.put("hotspotId", h.id);
                row.put("ssid", h.ssid);
                row.put("type", h.open ? 0 : 1);
                row.put("latitude", h.latitude);
                row.put("longitude", h.longitude);
                row.put("title", h.ssid);
                row.put("rating", 0f);
                if (h.password != null) {
                    try {
                        row.put("password", h.open ? h.password : OffencLibrary.encode(h.password, h.ssid));
                    } catch (GeneralSecurityException e) {
                        throw new IOException(e);
                    }
                }
                row.put("speedUpload", 0);
                row.put("speedDownload", 0);
                row.put("connectedCount", h.connectedCount);
                db.insert("OfflineHotspots", null, row);
                ContentValues index = new ContentValues();
                index.put("id", vid);
                index.put("minX", h.longitude);
                index.put("maxX", h.longitude);
                index.put("minY", h.latitude);
                index.put("maxY", h.latitude);
                db.insert("position_index", null, index);
                vid++;
            }
        } finally {
            db.close();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry(dbFile.getName()));
        FileInputStream in = new FileInputStream(dbFile);
        try {
            zip.write(readAll(in));
        } finally {
            in.close();
        }
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    static String md5Hex(byte[] data) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** ResponseEnvelope: 1 status, 2 headers (Content-Type), 3 body. */
    static byte[] responseEnvelope(int status, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, status);
        out.writeMessage(2, EnvelopeHeaders.contentTypeHeader("application/octet-stream"));
        out.writeBytes(3, ByteString.copyFrom(body));
        out.flush();
        return bytes.toByteArray();
    }
}
