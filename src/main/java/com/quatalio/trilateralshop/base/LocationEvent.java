package com.quatalio.trilateralshop.base;

/**
 * Posted when the user picks a city; carries nothing, the new city is read from SharedPrefs.
 */
public class LocationEvent {
}
