/*
 * Hands out shared instances by class. Android system managers are fetched from the application
 * context; any other class is created once by reflection, stored, and returned again on later
 * requests. All retrievals pass through getService, which routes by package name and calls onStart
 * on results implementing OnStartListener. It also records the application context the first time,
 * so the context-free overload works afterwards. The instance map is guarded by the class lock.
 */
package com.avast.android.wfinder.proto;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service locator class used for locating singleton-like objects and supported system services.
 */
public class ServiceLocator2 {
	/**
	 * Keyed by the requested class and, when different, also by the implementing class; read and
	 * written only inside static synchronized methods.
	 */
	private final static Map<Class, Object> instances = new HashMap<>();
	/**
	 * Maps a requested type, such as an interface, to the concrete class createService
	 * instantiates in its place; with no entry the requested class itself is used.
	 */
	private final static Map<Class, Class> implementations = new ConcurrentHashMap<>();
	/**
	 * Set by the first getService(Context, Class) call or explicitly by setApplicationContext2;
	 * the one-argument getService throws until then.
	 */
	private static Context appContext;

	/**
	 * Retrieve instance of the given service using the application context that has already been set.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getService(Class<T> serviceClass) {
		if (appContext == null) {
			throw new IllegalStateException("Context was not set by setApplicationContext() method!");
		}
		return getService(appContext, serviceClass);
	}

	/**
	 * Retrieve a Context-specific System Service or only one instance of a normal
	 * object. If it is a Context-specific System Service, return correct object,
	 * otherwise always return the same object. Also sets the application context
	 * if it has not been set yet.
	 *
	 * @param context      context owner
	 * @param serviceClass class of desired instance.
	 * @param <T>          serviceClass generic type.
	 */
	public static <T> T getService(Context context, Class<T> serviceClass) {
		Context applicationContext = context.getApplicationContext();

		T service;
		// Routing is by name only. android.net.wifi.WifiManager goes to the system-service table,
		// while a class whose canonical name begins with any other prefix is looked up or built as
		// a custom service.
		if (serviceClass.getCanonicalName().startsWith("android")) {
			service = getSystemService(serviceClass, applicationContext);
		} else {
			// Custom services come from the cache after the first call, yet the OnStartListener
			// check below runs on every retrieval, so onStart is called each time, not only at
			// creation.
			service = getInstance(serviceClass, applicationContext);
		}

		// call onStart listener if implemented
		if (service instanceof OnStartListener) {
			((OnStartListener) service).onStart();
		}

		if (appContext == null) {
			setApplicationContext2(applicationContext);
		}

		return service;
	}

	/**
	 * Set application context used by {@link #getService(Class)}.
	 */
	public static void setApplicationContext2(Context appContext) {
		// getApplicationContext is applied again here, so passing an activity still stores the
		// application context rather than the activity.
		ServiceLocator2.appContext = appContext.getApplicationContext();
	}

	public static void register(Class serviceClass, Object instance) {
		put(serviceClass, instance);
	}

	private synchronized static void put(Class aClass, Object instance) {
		instances.put(aClass, instance);
	}

	public synchronized static void unregister(Class serviceClass) {
		Object objectInstance = instances.remove(serviceClass);
		// onReady is called only if something was stored under exactly that key; removing an
		// interface key leaves the entry for its implementation class in place.
		if (objectInstance != null && objectInstance instanceof OnReadyListener) {
			((OnReadyListener) objectInstance).onReady();
		}
	}

	/**
	 * Retrieve system service. if the service is not present, fail at the moment.
	 */
	@SuppressLint("ServiceCast")
	private static <T> T getSystemService(Class<T> serviceClass, Context applicationContext) {
		Object service;
		if (AlarmManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.ALARM_SERVICE);

		} else if (NotificationManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

		} else if (TelephonyManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.TELEPHONY_SERVICE);

		} else if (InputMethodManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);

		} else if (LocationManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.LOCATION_SERVICE);

		} else if (PowerManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.POWER_SERVICE);

		} else if (WifiManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.WIFI_SERVICE);

		} else if (WifiP2pManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.WIFI_P2P_SERVICE);

		} else if (AccessibilityManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);

		} else if (ClipboardManager.class.equals(serviceClass)) {
			service = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);

		} else {
			throw new IllegalArgumentException("Unsupported class: "
					+ serviceClass.getSimpleName());
		}


		// Checked separately from the unsupported-class case: a supported class for which
		// getSystemService returns null raises NullPointerException, not IllegalArgumentException.
		if (service == null) {
			throw new NullPointerException("Context#getSystemService returned null" +
					" for specified class: " + serviceClass.getSimpleName());
		}

		return cast(serviceClass, service);
	}

	/**
	 * Return an already registered instance, or create and register a new one.
	 */
	private static synchronized <T> T getInstance(Class<T> serviceClass, Context context) {
		// Uses containsKey rather than a null test on get, so a key registered with a null value
		// is still treated as present.
		if (instances.containsKey(serviceClass)) {
			return cast(serviceClass, instances.get(serviceClass));
		} else {
			return createService(serviceClass, context);
		}
	}

	private static <T> T createService(Class<T> serviceClass, Context context) {
		// if service interface, get real class which implements it.
		Class realImplementation =
				implementations.containsKey(serviceClass) ? implementations.get(serviceClass) : serviceClass;

		if (realImplementation.isInterface()) {
			Logger.e("SL.get() - no implementation defined for interface " + realImplementation.getName());
			throw new IllegalArgumentException("No implementation defined for interface.");
		}

		// instantiate service class
		Object service = instantiate(context, realImplementation);

		// register only classes extending IService
		if (!(service instanceof Component)) {
			// When the object is not a Component it is discarded and never stored, so each such
			// request builds a new one before failing.
			throw new IllegalArgumentException("Requested service must implement IService interface");
		}

		// store instance
		put(serviceClass, service);
		// Example: requesting interface A mapped to class B stores the same object under A and
		// under B, so a later request for either returns it.
		if (serviceClass != realImplementation) {
			put(realImplementation, service);
		}

		Logger.d("SL.getServiceInstance() - instantiate custom service " + serviceClass
				+ " as object " + service.toString());

		return cast(serviceClass, service);
	}

	/**
	 * Instantiate a non-system service. An application context is passed to the constructor taking a
	 * Context if present, otherwise the default constructor is used.
	 *
	 * @param context      application context.
	 * @param serviceClass service class.
	 * @param <T>          service class type.
	 */
	private static <T> T instantiate(Context context, Class<T> serviceClass) {
		try {
			Constructor<T> constructor;
			T object;

			try {
				constructor = serviceClass.getConstructor(Context.class);
				object = constructor.newInstance(context);
			} catch (NoSuchMethodException e) {
				// Falls back to the public no-argument constructor; getConstructor only sees
				// public constructors, so a non-public one is not found either way.
				constructor = serviceClass.getConstructor();
				object = constructor.newInstance();
			}

			return cast(serviceClass, object);

		} catch (Exception e) {
			// Any reflective failure is wrapped here with the class in the message, including a
			// missing no-argument constructor or an exception thrown by the constructor.
			throw new IllegalArgumentException("Cannot initialize requested service: " +
					serviceClass, e);
		}
	}

	private static <T> T cast(Class<T> serviceClass, Object object) {
		if (!serviceClass.isInstance(object)) {
			throw new ClassCastException("Cannot cast service to supplied service class. "
					+ "service=" + object.getClass().getSimpleName()
					+ "; serviceClass=" + serviceClass.getSimpleName());
		}
		return serviceClass.cast(object);
	}
}
