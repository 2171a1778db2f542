/*
 * Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics), which no registry
 * serves: the app only hands instances on to HitBuilders, which sends each as text.
 */
package com.google.android.gms.analytics.ecommerce;

/**
 * Empty with a no-argument constructor, unlike the real class, whose constructor takes the action;
 * hits carry Object's default text.
 */
public class ProductAction {
}
