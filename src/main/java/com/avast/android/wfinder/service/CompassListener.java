package com.avast.android.wfinder.service;

import android.location.Location;

/**
 * Basic interface for communication between CompassService and its listener
 */
public interface CompassListener {
  
  /**
   * Method is fired when new azimuth value is calculated.
   * 
   * @param azimuth
   *          New calculated compass angle
   */
  void onAzimuthChanged(float azimuth);
  
  /**
   * Method is fired on every "Location updated" interval
   * 
   * @param loc
   *          New location
   */
  void onLocationChanged(Location loc);
  
  /**
   * Method fired after service is ready for location purposes.
   */
  void onReady();

  /**
   * Method fired when connecting to the location service failed.
   */
  void onError();
  
}
