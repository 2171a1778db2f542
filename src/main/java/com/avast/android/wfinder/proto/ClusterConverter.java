package com.avast.android.wfinder.proto;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class ClusterConverter {

	private List<WfinderProto.Sample> candidates;
	private int prefixBits;

	/**
	 * A sample at the current prefix length keeps its own bounds. Any other sample has both
	 * corners pushed outward by 30% of its diagonal, e.g. 1000 m gives 300 m. Bearings 225 and 45
	 * point away from each other, and the int cast drops the fraction.
	 */
	public MapMarkerData convert(WfinderProto.Sample obj, int currentPrefixBits) {

		// compute the bounds of the cluster
		double[] start;
		double[] end;

		// a sample with the current prefix length carries its bounds directly
		if (currentPrefixBits == obj.getPrefixBits()) {
			start = new double[]{obj.getMinLatitude(), obj.getMinLongitude()};
			end = new double[]{obj.getMaxLatitude(), obj.getMaxLongitude()};
		} else {
			// for all others widen the bounds by 30% of their diagonal
			double distance = GeoUtils.distanceMeters(obj.getMinLatitude(), obj.getMinLongitude(), obj.getMaxLatitude(), obj.getMaxLongitude()) * 0.3d;

			start = GeoUtils.destinationPoint(obj.getMinLatitude(), obj.getMinLongitude(), 45 * 5, (int) distance);
			end = GeoUtils.destinationPoint(obj.getMaxLatitude(), obj.getMaxLongitude(), 45, (int) distance);
		}

		LatLngBounds latLngBounds = new LatLngBounds(new LatLng(start[0], start[1]), new LatLng(end[0], end[1]));
		// Candidates and prefix length come from the previous response. The lookup runs only when
		// that prefix length differs.
		if ((candidates != null) && (prefixBits != currentPrefixBits)) {

			// Compares on the shorter of the two prefix lengths.
			int prefixBitsToLookFor = (prefixBits > currentPrefixBits) ? currentPrefixBits : prefixBits;

			// hashes are padded to all 64 binary digits so that the prefixes line up
			String prefix = toBinary64(obj.getHash()).substring(0, prefixBitsToLookFor);
			for (WfinderProto.Sample candidate : candidates) {
				// the first candidate sharing the prefix provides the cluster position
				if (prefix.equals(toBinary64(candidate.getHash()).substring(0, prefixBitsToLookFor))) {
					return new MapMarkerData(obj.getCount(), obj.getHash(), obj.getLatitude(), obj.getLongitude(), candidate.getLatitude(), candidate.getLongitude(), currentPrefixBits, obj.getPrefixBits(), latLngBounds, obj.getLabel());
				}
			}
		}

		// With no candidate sharing the prefix, the marker has no candidate position.
		return new MapMarkerData(obj.getCount(), obj.getHash(), obj.getLatitude(), obj.getLongitude(), currentPrefixBits, obj.getPrefixBits(), latLngBounds, obj.getLabel());
	}

	public void setCandidates(List<WfinderProto.Sample> candidates) {
		this.candidates = candidates;
	}

	public void setPrefixBits(int prefixBits) {
		this.prefixBits = prefixBits;
	}

	/** The hash in all 64 binary digits, so that prefixes of two hashes line up. */
	public static String toBinary64(long hash) {
		return String.format("%64s", Long.toBinaryString(hash)).replace(' ', '0');
	}
}
