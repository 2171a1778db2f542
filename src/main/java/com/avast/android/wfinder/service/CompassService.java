package com.avast.android.wfinder.service;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Service handles magnetic sensors data and fetching actual GPS location (and acceleration 
 * sensor as gravity reference). Thanks to these data is possible to get current position and 
 * compass orientation. Service provides this informations through listener.
 * 
 * For measuring is used the rotation vector sensor, or the accelerometer and magnetometer
 * sensors; when sensors are not available, this service will return 0.
 */
public class CompassService implements SensorEventListener, Component, 
		ConnectionCallbacks, OnConnectionFailedListener, LocationListener {

	/**
	 * Debug TAG
	 */
	private static final String TAG = CompassService.class.getSimpleName();

	/**
	 * Actual application context
	 */
	private Context context;
	
	/**
	 * Internal listener for azimuth or location updates
	 */
	private CompassListener listener;

	/**
	 * Rotation matrix buffer
	 */
	private float[] rotationMatrix = new float[16];

	/**
	 * Orientation data
	 */
	private float[] orientationAngles;

	/**
	 * Magnetic field data
	 */
	private GeomagneticField geomagneticField;

	/**
	 * Magnetic field data
	 */
	private float[] magneticValues;

	/**
	 * Rotation vectors
	 */
	private float[] rotationVectorValues;
	
	/**
	 * Filtered accelerometer data
	 */
	private float[] accelerometerValues;

	/**
	 * Inclination matrix buffer
	 */
	private float[] inclinationMatrix = new float[16];

	/**
	 * Angle buffer
	 */
	private float[] angleBuffer = new float[3];

	/**
	 * Last known location
	 */
	private Location lastLocation;

	/**
	 * Used sensors
	 */
	private Sensor rotationVectorSensor;
	private Sensor accelerometerSensor;
	private Sensor magnetometerSensor;

	/**
	 * API client for location services
	 */
	private GoogleApiClient api_client;

	/**
	 * Set when no location was available at registration; the next location update
	 * reports that location is available again
	 */
	private boolean locationPending = false;
	
	/**
	 * Sensors and location client co-ordination handlers
	 */
	private HandlerThread handlerThread;
	private Handler handler;
	private Handler mainHandler;

	/**
	 * Flag for effective Location Client registration and sensors detection 
	 */
	boolean locationRegistered;
	boolean sensorsRegistered;
	private boolean startPending;

	/**
	 * Creates compass service and builds the location API client.
	 * 
	 * @param context
	 *          Application context
	 */
	public CompassService(Context context) {
		Logger.debug(TAG, "init");
		this.context = context;

		// create api client
		api_client = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).build();
		
		// Sensor and location callbacks run on the handler thread, so listener calls are posted
		// back to the main looper through this handler.
		mainHandler = new Handler(context.getMainLooper());
	}

	/**
	 * Load geomagnetic field values along the actual position. Provides 
	 * magnetic north position
	 * 
	 * @param loc
	 *          Location (must have latitude, longitude and altitude)
	 */
	private void updateGeomagneticField(Location loc) {
		// A null location keeps the previous geomagnetic field.
		if (loc != null)
			geomagneticField = new GeomagneticField(Double.valueOf(loc.getLatitude())
					.floatValue(), Double.valueOf(loc.getLongitude()).floatValue(), Double
					.valueOf(loc.getAltitude()).floatValue(), System.currentTimeMillis());
	}

	/**
	 * Use rotation vector sensor, or accelerometer and magnetometer, to compute actual orientation
	 * 
	 * @return Calculated orientation angles. (Can return null)
	 */
	private float[] getOrientationAngles() {
		if (rotationVectorSensor != null) {
			float[] rotationVectors = getRotationVectorValues();
			if (rotationVectors == null)
				return null;
			
			/**
			 * If the rotation vector has more than 3 values and is rejected,
			 * retry with its first 3 values only.
			 */
			try {
				SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVectors);
			} catch (IllegalArgumentException e1) {
				// A rejected vector of 3 or fewer values is not retried, and rotationMatrix keeps
				// its previous contents.
				if (rotationVectors.length > 3) {
					float[] tmp = new float[3];
					tmp[0] = rotationVectors[0];
					tmp[1] = rotationVectors[1];
					tmp[2] = rotationVectors[2];
					SensorManager.getRotationMatrixFromVector(rotationMatrix, tmp);
				}
			}
			
			// orientationAngles always points at the shared angleBuffer, so each call overwrites
			// the array returned by the previous call.
			setOrientationAngles(angleBuffer);
			SensorManager.getOrientation(rotationMatrix, orientationAngles);

			return orientationAngles;
		} else {
			// The fallback needs at least one filtered sample from both sensors; until then
			// orientationAngles stays null and the azimuth is 0.
			if (getMagneticValues() != null && getAccelerometerValues() != null) {
				// The boolean result is ignored; when it reports failure, the last computed
				// rotation is reused.
				SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
						getAccelerometerValues(), getMagneticValues());

				setOrientationAngles(angleBuffer);
				SensorManager.getOrientation(rotationMatrix, orientationAngles);
			}

			return orientationAngles;
		}
	}

	/**
	 * Calculate actual azimuth
	 * 
	 * @return Calculated compass angle
	 */
	public float getAzimuth() {
		float[] orientationAngles = getOrientationAngles();

		// Maps the radian azimuth at index 0 into degrees and reverses its direction. For example,
		// -π/2 becomes -90, then (270) % 360 = 270, then 360 - 270 = 90. Null angles, meaning no
		// sensor data yet, give 0.
		return orientationAngles == null ? 0 : 360 - ((float) Math.toDegrees(orientationAngles[SensorManager.DATA_X]) + 360) % 360;
	}

	/**
	 * Connect to location service
	 */
	public void start() {
		Logger.debug(TAG, "onStart");
		
		if(!api_client.isConnected()) {
			api_client.connect();
		}
	}

	/**
	 * Disconnect from location service (stop sampling)
	 */
	public void stop() {
		Logger.debug(TAG, "onStop");

		// Clearing the handler fields means the next registration starts a fresh thread.
		quitHandlerThread();
		
		stopUpdates();
		
		if(api_client.isConnected()) {
			// Updates are stopped before the client is disconnected, so a still-registered
			// location request is removed while connected.
			api_client.disconnect();
		}
	}
	
	/**
	 * Check if location api client is working
	 */
	private boolean isApiConnected() {
		return api_client.isConnected();
	}

	/**
	 * Sets listener for sensor and location updates
	 * 
	 * @param listener
	 *          Listener for GPS and azimuth changes
	 */
	public void setListener(CompassListener listener) { 
		this.listener = listener;

		/**
		 * If the client is already connected, notify the new listener right away
		 */
		if(api_client.isConnected())
			this.listener.onReady();
	}
	
	/**
	 * Removes listener for sensor and location updates
	 * 
	 * @param listener
	 *          Listener for GPS and azimuth changes
	 */
	public void removeListener(CompassListener listener) { 
		// The argument must not be null. Only the current listener is cleared; passing any other
		// instance does nothing.
		if (listener.equals(this.listener)) {
			this.listener = null;
		}
	}

	/**
	 * Stop receiving all updates.
	 */
	public void stopUpdates() {
		if(locationRegistered) {
			if(isApiConnected())
				unregisterLocation();
			else {
				// A reconnect is needed to remove location updates. onConnected removes them only
				// if no listener is set; otherwise it calls onReady.
				startPending = true;
				api_client.connect();
			}
		}

		if (sensorsRegistered) {
			unregisterSensors();
		}

	}

	/**
	 * Request for removing sensor events
	 */
	public void unregisterSensors() {
		Logger.debug(TAG, "removeListener (unregisterListener) called");
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		// Unregisters whichever set registerSensors chose: the rotation vector alone, or
		// magnetometer plus accelerometer.
		if(rotationVectorSensor == null) {
			sensorManager.unregisterListener(this, magnetometerSensor);
			sensorManager.unregisterListener(this, accelerometerSensor);
		} else {
			sensorManager.unregisterListener(this, rotationVectorSensor);
		}

		sensorsRegistered = false;
	}

	/**
	 * Unregister location registration
	 */
	public void unregisterLocation() {
		if (locationRegistered) {
			Logger.debug(TAG, "clearListener (removeLocationUpdates) called");
			LocationServices.FusedLocationApi.removeLocationUpdates(api_client, this);
			locationRegistered = false;
		}
	}

	/**
	 * Register location request
	 */
	public void registerLocation() {
		if (!locationRegistered) {
			Logger.debug(TAG, "registerLocationUpdates called");

			ensureHandlerThread();

			LocationRequest lr = new LocationRequest();
			// Updates arrive every 30 s, or as often as every 1 s when available, at high
			// accuracy.
			lr.setInterval(30 * 1000);
			lr.setFastestInterval(1 * 1000);
			lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

			// Location callbacks arrive on the handler thread's looper, not the main thread.
			LocationServices.FusedLocationApi.requestLocationUpdates(api_client, lr, this, handlerThread.getLooper());

			locationRegistered = true;
			
			// provide last location if there is already one
			if(listener != null) {
				Location lastLoc = getLastLocation();
				if(lastLoc != null) {
					listener.onLocationChanged(lastLoc);
				}
				else
				{
					// Marks that the next location update should announce availability; this is
					// only set when a listener exists.
					locationPending = true;
					ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_location_available_no);
				}
					
			}
		}
	}

	/**
	 * Register sensor events if they are available on actual device
	 */
	public void registerSensors() {
		if (!sensorsRegistered) {
			Logger.debug(TAG, "registerSensorUpdates called");

			SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

			// The rotation vector is preferred. The fallback requires both the magnetometer and
			// the accelerometer.
			rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
			
			if (rotationVectorSensor == null) {
				magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
				accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

				if (magnetometerSensor == null || accelerometerSensor == null) {
					// Nothing is registered and sensorsRegistered stays false, so a later call
					// tries again. Meanwhile getAzimuth returns 0.
					return;
				}

				ensureHandlerThread();
				
				sensorManager.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_NORMAL, handler);
				sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL, handler);

				sensorsRegistered = true;
			} else {
				ensureHandlerThread();
				
				sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL, handler);
				
				sensorsRegistered = true;
			}
		}
	}
	
	/**
	 * Check if thread for sensor and location callbacks is running, if not, then start it.
	 */
	private void ensureHandlerThread() {
		if (handlerThread == null) {
			
			handlerThread = new HandlerThread("CompassServiceThread");
			handlerThread.start();
		
			handler = new Handler(handlerThread.getLooper());
		}
	}

	/**
	 * Finish thread which is processing sensors updates
	 */
	private void quitHandlerThread() {
		if (handlerThread != null) {
			handlerThread.quit();
		}

		handlerThread = null;
		handler = null;
	}

	/**
	 * @return Last known location
	 */
	public Location getLastLocation() {

		// A cached location younger than 60 s is reused; for example, 59 s old is returned.
		// Otherwise the API result replaces the cache, even when it is null.
		if ((lastLocation != null) && ((System.currentTimeMillis() - lastLocation.getTime()) < 1 * 60 * 1000)) {
			// use already known location if not too old
			return lastLocation;
		} else if (isApiConnected()) {
			// otherwise ask the location API for its last known location
			lastLocation = LocationServices.FusedLocationApi.getLastLocation(api_client);
			return lastLocation;
		} else {
			return null;
		}
	}

	/**
	 * Handle sensor events from rotation vector, magnetic field and accelerometer sensors
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Every sensor event recomputes the azimuth and posts it to the listener.
		switch (event.sensor.getType()) {
			
			case Sensor.TYPE_ROTATION_VECTOR:
				setRotationVectorValues(event.values);				
				notifyAzimuth();
			break;
			
			case Sensor.TYPE_MAGNETIC_FIELD:
				filterMagnetic(event.values);
				notifyAzimuth();
			break;
			
			case Sensor.TYPE_ACCELEROMETER:
				filterAccelerometer(event.values);
				notifyAzimuth();
			break;
		}
	}

	/**
	 * Ignore accuracy change requests
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) { }

	/**
	 * Location was changed
	 */
	@Override
	public void onLocationChanged(Location loc) {
		lastLocation = loc;
		updateGeomagneticField(loc);
		
		// Both the listener and locationPending are read on the main thread when the post runs.
		mainHandler.post(new Runnable() {
			
			@Override
			public void run() {
				
				if(listener != null)
					listener.onLocationChanged(loc);
				
				// Sends the availability message once per pending flag set in registerLocation.
				if(locationPending) {
					locationPending = false;
					ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_location_available_yes);
				}
			}
		});
	}
	
	/**
	 * Checks if this service is registered to location update manager
	 * @return yes or no
	 */
	public boolean isLocationRegistered() {
		return locationRegistered;
	}

	/**
	 * Notify listener about new azimuth value
	 */
	private void notifyAzimuth() {
		// The azimuth is computed on the calling thread and captured. The listener is checked
		// again at run time because it may be removed before the post runs.
		final float azimuth = getAzimuth();
		mainHandler.post(new Runnable() {
			
			@Override
			public void run() {
				if(listener != null)
					listener.onAzimuthChanged(azimuth);
			}
		});
	}

	/**
	 * Light low-pass filter. 
	 * Filter output moves toward the input by a fixed factor.
	 * 
	 * @param input
	 *          Input sensors data
	 * @param output
	 *          Output sensors data
	 * @return Filtered sensors data
	 */
	protected float[] lowPassFilter(float[] input, float[] output) {
		// The first sample passes through unfiltered, and its array becomes the filter state for
		// later calls.
		if (output == null) {
			return input;
		}

		for (int i=0; i<input.length; i++) {
			// Each output moves 15% of the way toward the input; for example, output 10 and input
			// 20 give 11.5.
			output[i] = output[i] + 0.15f * (input[i] - output[i]);
		}

		return output;
	}

	/**
	 * Handle API connection
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		// A listener takes precedence; a pending stop is only completed when no listener is set.
		if(listener != null)
			listener.onReady();
		else if(startPending) {
			startPending = false;
			unregisterLocation();
		}
	}

	/**
	 * Ignore API connection suspension
	 */
	@Override
	public void onConnectionSuspended(int cause) {
		
	}

	/**
	 * Shout error on connection failed
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Logger.error(TAG, "onConnectionFailed: " + result.toString());

		if(listener != null)
			listener.onError();
	}

	private float[] getAccelerometerValues() {
		return accelerometerValues;
	}

	private void filterAccelerometer(float[] accelerometerValues) {
		this.accelerometerValues = lowPassFilter(accelerometerValues, this.accelerometerValues);
	}

	private void setOrientationAngles(float[] orientationAngles) {
		this.orientationAngles = orientationAngles;
	}

	private void setRotationVectorValues(float[] rotationVectorValues) {
		this.rotationVectorValues = rotationVectorValues;
	}

	private float[] getRotationVectorValues() {
		return rotationVectorValues;
	}

	private float[] getMagneticValues() {
		return magneticValues;
	}

	private void filterMagnetic(float[] magneticValues) {
		this.magneticValues = lowPassFilter(magneticValues, this.magneticValues);
	}
}
