package com.avast.android.wfinder.proto;

/**
 * GPS utilities. Calculations.
 */
public class GeoUtils {

    /**
     * Calculate the distance between two points in meters.
     * Returns 0 when a coordinate is missing or zero.
     * <p/>
     * Assume the Earth is perfect sphere.
     */
    public static int distanceMeters(Double lat1, Double lng1, Double lat2, Double lng2) {
        int result = 0;
        if (lat1 != null && lng1 != null && lat2 != null && lng2 != null) {
            // Zero coordinates are treated as missing, so points on the equator or the prime
            // meridian give 0.
            if (lat1 != 0 && lng1 != 0 && lat2 != 0 && lng2 != 0) {
                final double earth_radius = 6371000; // average radius in meters

                Double lat1Rad = lat1 * (Math.PI / 180);
                Double lng1Rad = lng1 * (Math.PI / 180);
                Double lat2Rad = lat2 * (Math.PI / 180);
                Double lng2Rad = lng2 * (Math.PI / 180);


                // Spherical law of cosines. One degree of latitude comes to about 6371000 × π /
                // 180 ≈ 111,195 m.
                double distance = Math.acos(Math.sin(lat1Rad) * Math.sin(lat2Rad) +
                        Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.cos(lng1Rad - lng2Rad)) *
                        earth_radius;

                // Rounding can push the acos argument past 1 and give NaN. That case, and
                // identical points, return 0.
                if(!Double.isNaN(distance) && distance > 0)
                    result = (int)Math.round(distance);
            }
        }

        return result;
    }


    /**
     * @param bearing in degrees
     * @param distance in meters
     */
    public static double[] destinationPoint(double lat1, double lng1, double bearing, double distance) {
        final double earth_radius = 6371000; // average radius in meters

        double latRad = (Math.PI / 180.0) * lat1;
        double lngRad = (Math.PI / 180.0) * lng1;
        double bearingRad = (Math.PI / 180.0) * bearing;

        double distRatio = distance / earth_radius;
        double lat2Rad = Math.asin( Math.sin(latRad) * Math.cos(distRatio) +
                Math.cos(latRad) * Math.sin(distRatio) * Math.cos(bearingRad) );
        // Longitude is not wrapped, so results can fall outside -180..180.
        double lng2Rad = lngRad + Math.atan2( Math.sin(bearingRad) * Math.sin(distRatio) * Math.cos(latRad),
                Math.cos(distRatio) - Math.sin(latRad) * Math.sin(lat2Rad) );

        double lat2 = (180.0/Math.PI) * lat2Rad;
        double lng2 = (180.0/Math.PI) * lng2Rad;

        return new double[] { lat2, lng2 };
    }


}
