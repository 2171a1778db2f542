package eu.inmite.android.fw.utils;

public class GeoUtils {    
	
	/**
	 * Spherical law of cosines, rounded to whole meters. A null or exactly zero coordinate yields
	 * 0. One degree of latitude gives about 111195.
	 */
	public static int getDistance( Double lat1, Double lon1, Double lat2, Double lon2 )
	{
		int distance = 0;
		
		// Proceed only if parameters are not NULL and not zero.
		if ( lat1 != null && lon1 != null && 
				lat2 != null && lon2 != null &&
				lat1 != 0 && lon1 != 0 &&
				lat2 != 0 && lon2 != 0 )
		{
			// Convert degrees to radians.
			Double dblLat1Rad = lat1 * (Math.PI / 180);
			Double dblLon1Rad = lon1 * (Math.PI / 180);
			Double dblLat2Rad = lat2 * (Math.PI / 180);
			Double dblLon2Rad = lon2 * (Math.PI / 180);

			// Set mean Earth radius in meters.
			Double dblEarthRadius = 6.371E06;

			Double dblDistance = dblEarthRadius *
				Math.acos( Math.sin( dblLat1Rad ) * Math.sin( dblLat2Rad ) +
						Math.cos( dblLat1Rad ) * Math.cos( dblLat2Rad ) * 
						Math.cos( dblLon1Rad - dblLon2Rad ));
			
			// acos may yield NaN due to rounding errors; treat it as no distance
			if (Double.isNaN(dblDistance) || dblDistance <= 0){
				distance = 0;
			}
			else {	
				// Half the circumference, about 20015 km, fits easily in an int.
				distance = (int) Math.round(dblDistance);
			}
		}
		return distance;
	}
	
	/**
	 * Projects a point by the given bearing and distance.
	 * 
	 * @param latitude start latitude in degrees
	 * @param longitude start longitude in degrees
	 * @param bearing bearing in degrees
	 * @param distanceInMeters distance in meters
	 * @return latitude and longitude of the projected point in degrees
	 */
	public static double[] getPointProjection(double latitude, double longitude, double bearing, double distanceInMeters) {
		double rlat1 = latitude * (Math.PI / 180);
		double rlon1 = longitude * (Math.PI / 180);
		double rbearing = bearing * (Math.PI / 180);
		double rdistance = distanceInMeters / 6.371E06;

		// Destination-point formula on the same 6371 km sphere. Bearing is measured clockwise from
		// north.
		double rlat = Math.asin(Math.sin(rlat1) * Math.cos(rdistance) + Math.cos(rlat1) * Math.sin(rdistance)
			* Math.cos(rbearing));
		double rlon = rlon1
			+ Math.atan2(Math.sin(rbearing) * Math.sin(rdistance) * Math.cos(rlat1),
				Math.cos(rdistance) - Math.sin(rlat1) * Math.sin(rlat));

		// Longitude is not wrapped, so results can exceed ±180. Bearing 0 and 111195 m from (0,0)
		// gives about (1,0).
		return new double[] { (180 / Math.PI) * rlat, (180 / Math.PI) * rlon };
	}
}
