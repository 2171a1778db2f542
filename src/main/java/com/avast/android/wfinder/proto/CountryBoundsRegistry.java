/*
 * Holds a fixed table that maps lowercase two-letter country codes to latitude/longitude bounding
 * boxes, and answers which countries a query rectangle matches. The constructor fills the table
 * once through populateBounds. findCountries then builds a box from the query corners and asks the
 * map's find for matches. It sorts the result, drops duplicates and returns a list, or an empty
 * list when anything in that chain throws.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry for countries and their bounds
 *
 */
public class CountryBoundsRegistry implements Component {

    /**
     * Starts as BoundsMap.empty() and is replaced by the result of the put chain in
     * populateBounds. Each put's return value receives the next put, so the field holds the full
     * table only once that single assignment completes. A put whose result were not stored back
     * would leave the entry out.
     */
    private BoundsMap<String,BoundingBox> countryBounds = BoundsMap.empty();

    public CountryBoundsRegistry() {
        // Filling the table here means the whole table is in place before the new object is handed
        // back to its creator, so findCountries works on the complete set from the first call.
        populateBounds();
    }

    /**
     * Called only from the constructor, so the table is built once per instance and never changes
     * afterwards.
     */
    private void populateBounds() {

        // Each BoundsFactory.create call takes the same argument order that findCountries passes:
        // west longitude, south latitude, east longitude, north latitude, in decimal degrees. For
        // example, "cz" spans 12.093470 to 18.871652 east and 48.575550 to 51.031368 north. Every
        // entry has its west edge below its east edge, so no box wraps across the 180° meridian.
        // "ru" stops at exactly 180.0 and "us" starts at -178.214203. Each code appears once, so
        // the chain never puts the same key twice.
        countryBounds = countryBounds
            .put("us", BoundsFactory.create(-178.214203, 18.536892, -48.466812, 71.406647))
            .put("br", BoundsFactory.create(-74.009453, -33.747730, -34.799450, 5.273609))
            .put("gb", BoundsFactory.create(-8.164723, 49.955269, 4.565800, 60.631100))
            .put("fr", BoundsFactory.create(-4.790556, 41.366379, 9.543055, 51.091099))
            .put("ru", BoundsFactory.create(26.970313, 41.196098, 180.00000, 83.271366))
            .put("mx", BoundsFactory.create(-117.123596, 14.548080, -86.745010, 32.718319))
            .put("de", BoundsFactory.create(5.869443, 47.281101, 15.038050, 54.917400))
            .put("in", BoundsFactory.create(68.139977, 6.748887, 97.394127, 35.986099))
            .put("ar", BoundsFactory.create(-73.581680, -55.045280, -53.650280, -21.787510))
            .put("kr", BoundsFactory.create(126.123596, 33.190269, 129.585800, 38.622532))
            .put("es", BoundsFactory.create(-17.995010, 27.734720, 4.336666, 43.774429))
            .put("it", BoundsFactory.create(6.620172, 36.650829, 18.510830, 47.090542))
            .put("cz", BoundsFactory.create(12.093470, 48.575550, 18.871652, 51.031368))
            .put("pl", BoundsFactory.create(14.133330, 49.006351, 24.144710, 54.836651))
            .put("nl", BoundsFactory.create(3.363889, 50.756069, 7.209444, 53.509299))
            .put("jp", BoundsFactory.create(127.652801, 26.078880, 145.818298, 45.505520))
            .put("ca", BoundsFactory.create(-141.001404, 41.913319, -52.616669, 83.113327))
            .put("co", BoundsFactory.create(-79.051681, -4.224228, -66.873383, 12.458330))
            .put("ua", BoundsFactory.create(22.151449, 44.395260, 40.179699, 52.379700))
            .put("be", BoundsFactory.create(2.541667, 49.506100, 6.400277, 51.502769))
            .put("id", BoundsFactory.create(95.198593, -10.930000, 141.008301, 5.653888))
            .put("hu", BoundsFactory.create(16.106701, 45.760349, 22.894859, 48.575821))
            .put("pt", BoundsFactory.create(-28.549450, 32.637489, -6.194444, 42.152210))
            .put("ve", BoundsFactory.create(-73.383903, 0.649722, -59.801392, 12.195280))
            .put("tw", BoundsFactory.create(120.053299, 21.903049, 121.999199, 25.284161))
            .put("ro", BoundsFactory.create(20.261141, 43.624699, 29.701111, 48.253319))
            .put("cl", BoundsFactory.create(-75.715561, -55.720570, -67.001106, -17.505280))
            .put("rs", BoundsFactory.create(18.828100, 42.232201, 23.006941, 46.174992))
            .put("sa", BoundsFactory.create(34.603039, 15.105550, 56.513050, 32.237339))
            .put("eg", BoundsFactory.create(24.706381, 21.996660, 35.813042, 31.639330))
            .put("bg", BoundsFactory.create(22.359440, 41.254429, 28.606380, 44.243061))
            .put("ma", BoundsFactory.create(-13.176931, 27.665079, -1.010556, 35.915272))
            .put("vn", BoundsFactory.create(102.140503, 8.574163, 109.459099, 23.375820))
            .put("dz", BoundsFactory.create(-8.669294, 18.976379, 11.986450, 37.083599))
            .put("ec", BoundsFactory.create(-91.666122, -5.003335, -75.218613, 1.437926))
            .put("tr", BoundsFactory.create(26.033310, 35.821659, 44.821930, 42.107208))
            .put("za", BoundsFactory.create(16.469721, -34.814999, 32.893089, -22.136110))
            .put("ch", BoundsFactory.create(5.955910, 45.818020, 10.492060, 47.808380))
            .put("pk", BoundsFactory.create(60.866871, 23.688049, 77.831413, 37.062759))
            .put("gr", BoundsFactory.create(19.627501, 34.929989, 28.242220, 41.744431))
            .put("au", BoundsFactory.create(112.908302, -43.648060, 153.619995, -10.710560))
            .put("th", BoundsFactory.create(97.345810, 5.631942, 105.634399, 20.455271))
            .put("at", BoundsFactory.create(9.540410, 46.387489, 17.179899, 49.015820))
            .put("se", BoundsFactory.create(11.106940, 55.001099, 24.167070, 69.063141))
            .put("do", BoundsFactory.create(-71.991524, 17.618330, -68.322243, 19.928329))
            .put("sk", BoundsFactory.create(16.840830, 47.740822, 22.558001, 49.605259))
            .put("ph", BoundsFactory.create(117.174400, 5.051388, 126.598000, 18.647499))
            .put("my", BoundsFactory.create(99.646927, 0.853333, 119.275803, 7.356666))
            .put("ir", BoundsFactory.create(44.034161, 25.075270, 63.341931, 39.780540))
            .put("ae", BoundsFactory.create(50.826099, 22.057159, 56.375820, 26.083599))
            .put("ng", BoundsFactory.create(2.682129, 4.281943, 14.674160, 13.893130))
            .put("cr", BoundsFactory.create(-85.898620, 8.026709, -82.565193, 11.213610))
            .put("pe", BoundsFactory.create(-81.356400, -18.347990, -68.687500, -0.037500))
            .put("ie", BoundsFactory.create(-10.472780, 51.445820, -5.994722, 55.377209))
            .put("il", BoundsFactory.create(34.267078, 29.493790, 35.669708, 33.290272))
            .put("no", BoundsFactory.create(-9.120001, 57.996101, 33.624989, 80.513313))
            .put("bd", BoundsFactory.create(88.043297, 20.748600, 92.669418, 26.625271))
            .put("kz", BoundsFactory.create(46.499199, 40.591099, 87.345329, 55.444698))
            .put("si", BoundsFactory.create(13.383050, 45.425598, 16.609240, 46.872479))
            .put("bo", BoundsFactory.create(-69.652496, -22.901119, -57.458610, -9.682777))
            .put("dk", BoundsFactory.create(8.091389, 54.570271, 12.618060, 57.744160))
            .put("ba", BoundsFactory.create(15.736400, 42.564522, 19.619699, 45.276901))
            .put("pa", BoundsFactory.create(-83.031677, 7.205832, -77.146668, 9.620277))
            .put("ye", BoundsFactory.create(42.613880, 12.599720, 53.078251, 18.998880))
            .put("uy", BoundsFactory.create(-58.438621, -34.977779, -53.095001, -30.100559))
            .put("fi", BoundsFactory.create(19.648331, 59.804989, 31.587299, 70.079422))
            .put("lv", BoundsFactory.create(20.986941, 55.674999, 28.237801, 58.084400))
            .put("qa", BoundsFactory.create(50.752491, 24.555590, 51.611660, 26.152769))
            .put("py", BoundsFactory.create(-62.638660, -27.586121, -54.243061, -19.296671))
            .put("nz", BoundsFactory.create(165.566357, -50.854450, 178.559693, -33.069679))
            .put("tt", BoundsFactory.create(-61.924450, 10.038050, -60.928341, 10.838610))
            .put("hk", BoundsFactory.create(113.896599, 22.277500, 114.389999, 22.548849))
            .put("hr", BoundsFactory.create(13.496390, 42.398319, 19.426100, 46.541698))
            .put("lt", BoundsFactory.create(20.932030, 53.888100, 26.819700, 56.450802))
            .put("ke", BoundsFactory.create(33.951382, -4.673122, 41.913639, 4.622081))
            .put("sg", BoundsFactory.create(103.648002, 1.259722, 103.998001, 1.425287))
        ;

    }

    /**
     * The four arguments are the south-west and north-east corners of the query area, longitude
     * first, matching the order of the registry boxes. A viewport from 14°E 49°N to 16°E 50°N is
     * passed as (14, 49, 16, 50). Whether a country matches by overlap or by containment is
     * decided by the map's find, not here.
     */
    public List<CountryEntry<String,BoundingBox>> findCountries(
            double sw_long,
            double sw_lat,
            double ne_long,
            double ne_lat
    ) {
        // Assigned on both the success path and the failure path, so the method never returns null
        // to its caller.
        List<CountryEntry<String,BoundingBox>> countries;
        try {
            // The query box is built with the same factory as the stored boxes, so both sides use
            // one coordinate convention. The sorted() step orders the matches before distinct()
            // removes entries that compare equal, giving a list with one entry per distinct match.
            // The final order is whatever sorted() defines for CountryEntry.
            countries = countryBounds.find(BoundsFactory.create(
                    sw_long, sw_lat, ne_long, ne_lat
            )).sorted().distinct().toList();
        } catch (Exception ex) {
            // Any exception raised while building the query box, searching or collecting the
            // result is swallowed here. A caller therefore gets an empty list both when nothing
            // matches and when the lookup failed, and cannot tell the two apart.
            countries = new ArrayList<>();
        }
        // The returned list is built fresh on each call, from the chain or from the new ArrayList,
        // and is never shared with countryBounds.
        return countries;
    }

}
