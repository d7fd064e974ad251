/*
 * Starts the Android process for a Titanium app. onCreate installs the fixed app info and asset
 * handling, runs the base startup, registers native extension modules with a V8 runtime and
 * initialises that runtime. It then lets selected modules run a startup hook and publishes
 * metadata for each module. Modules are named by class name strings and loaded through reflection,
 * so a module absent from the build only shows up as a failure at launch. Every failure is logged
 * under TAG and rethrown unchecked, which stops startup rather than continuing with a partial
 * module set.
 */
package com.valnovia.mobile.jira;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class MobileForJiraApplication extends TiApplication {

	private static final String TAG = "MobileForJiraApplication";

	@Override
	public void onCreate() {
		// The app info is assigned before anything else, including super.onCreate(), so it is
		// already set when the base startup and the later postAppInfo() call run.
		appInfo = new MobileForJiraAppInfo(this);

		// The asset decryptor is registered before the asset cache is initialised, and both happen
		// ahead of super.onCreate(). AssetCryptImpl is referenced directly, so it must exist at
		// compile time.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		KrollAssetCache.init(this);

		// The base startup runs between the asset setup and the runtime creation; the runtime and
		// every module are built only after it returns.
		super.onCreate();

		// One runtime instance collects every external module below, and it is handed to
		// KrollRuntime only after the last registration.
		V8Runtime runtime = new V8Runtime();

		// Each block of this kind resolves a module's bootstrap class by its fully qualified name
		// and registers it under the module id. The raw Class cast lets the Class<?> returned by
		// forName be passed to the registration call.
		try {
			runtime.addExternalModule("dk.napp.drawer", (java.lang.Class) java.lang.Class.forName("dk.napp.drawer.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: dk.napp.drawer.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			// Catching Throwable also covers ClassNotFoundException and Errors such as
			// NoClassDefFoundError. A RuntimeException is rethrown as is and anything else is
			// wrapped in a new RuntimeException, so startup halts at the first module that cannot
			// be loaded and later modules are never registered.
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.boxoutthinkers.reqstorageperm", (java.lang.Class) java.lang.Class.forName("com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("se.hyperlab.imagecropper", (java.lang.Class) java.lang.Class.forName("se.hyperlab.imagecropper.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: se.hyperlab.imagecropper.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.polancomedia.cookies", (java.lang.Class) java.lang.Class.forName("com.polancomedia.cookies.AndroidBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: com.polancomedia.cookies.AndroidBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.valnovia.tiShare", (java.lang.Class) java.lang.Class.forName("com.valnovia.tiShare.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: com.valnovia.tiShare.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}
		// Besides its bootstrap, this module also registers a CommonJS source provider under the
		// same id. The provider is named as a class literal, so unlike the string lookups its
		// absence breaks the build, not the launch.
		runtime.addExternalCommonJsModule("com.valnovia.tiShare", com.valnovia.tiShare.CommonJsSourceProvider.class);

		try {
			runtime.addExternalModule("com.tripvi.drawerlayout", (java.lang.Class) java.lang.Class.forName("com.tripvi.drawerlayout.DrawerlayoutBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: com.tripvi.drawerlayout.DrawerlayoutBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.imagepicker", (java.lang.Class) java.lang.Class.forName("ti.imagepicker.ImagepickerBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: ti.imagepicker.ImagepickerBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.valnovia.base64", (java.lang.Class) java.lang.Class.forName("com.valnovia.base64.Base64Bootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: com.valnovia.base64.Base64Bootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("firebase.cloudmessaging", (java.lang.Class) java.lang.Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("firebase.core", (java.lang.Class) java.lang.Class.forName("firebase.core.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: firebase.core.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.playservices", (java.lang.Class) java.lang.Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch (Throwable t) {
			java.lang.String errorMsg = "Failed to add external module: ti.playservices.TiModuleBootstrap";
			android.util.Log.e(TAG, errorMsg);
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}
		// The runtime is initialised only after every addExternalModule and
		// addExternalCommonJsModule call above, so it receives the complete module set.
		KrollRuntime.init(this, runtime);

		// postAppInfo() and postOnCreate() run after runtime initialisation and before any module
		// hook below.
		postAppInfo();
		postOnCreate();

		// Each block of this kind loads the module class by name, looks up a public static
		// onAppCreate(TiApplication) and calls it with this application. invoke is given a null
		// receiver, so a hook declared as an instance method throws NullPointerException and
		// aborts startup.
		try {
			java.lang.String moduleClassName = "dk.napp.drawer.NappdrawerModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			// getMethod finds only public methods with exactly this parameter type. If the module
			// lacks one, NoSuchMethodException reaches the catch below and is rethrown wrapped, so
			// every module handled this way must declare the hook.
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "dk.napp.drawer.NappdrawerModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			// Reflection wraps anything the hook throws in InvocationTargetException, and
			// unwrapping to its cause lets the hook's own exception propagate. For example, a hook
			// that throws IllegalStateException surfaces as that IllegalStateException, not as a
			// RuntimeException around the reflective wrapper; a wrapper without a cause is kept as
			// it is.
			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			// As with registration failures, checked causes and Errors are wrapped. Nothing after
			// a failed hook runs, so neither that module's metadata nor any later hook is
			// processed.
			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0", "3.0.0", "Napp Drawer", "Sam Rivers", "MIT", "Napp ApS"));

		try {
			java.lang.String moduleClassName = "com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		// Every metadata entry follows the same field order, so swapping two strings here silently
		// mislabels the module rather than failing.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-android-requeststoragepermission", "com.boxoutthinkers.reqstorageperm", "ce7a80a6-c6c4-47c4-bc5a-9057dc4bfa35", "1.0.0", "ti-android-requeststoragepermission", "Lee Harper", "MIT License", "2015 BOXOUT THINKERS"));

		try {
			java.lang.String moduleClassName = "se.hyperlab.imagecropper.TiImageCropperModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "se.hyperlab.imagecropper.TiImageCropperModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("TiImageCropper", "se.hyperlab.imagecropper", "3f9278fb-c443-430a-8b6c-e7ee932b746c", "2.0.0", "TiImageCropper", "Kim Walsh", "MIT", "Copyright (c) 2015 by Hyperlab AB"));

		try {
			java.lang.String moduleClassName = "com.polancomedia.cookies.AndroidModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "com.polancomedia.cookies.AndroidModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("android", "com.polancomedia.cookies", "14f282f0-e7c7-4085-bbff-ed4e686acea4", "2.0.1", "Me want cookies. OM NOM NOM.", "Pat Morgan", "MIT", "2014 Polanco Media, LLC"));

		// This module had its bootstrap and CommonJS provider registered above but gets no
		// onAppCreate call, only metadata.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("TiShare", "com.valnovia.tiShare", "5825dacc-f6d1-41d5-96dc-3a8506074a57", "2.0.0", "TiShare", "Example Co", "Specify your license", "Copyright (c) 2018 by Example Co"));

		// Hooks run in the same order as the bootstrap registrations above, so a later module's
		// hook can rely on earlier hooks having completed.
		try {
			java.lang.String moduleClassName = "com.tripvi.drawerlayout.DrawerlayoutModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "com.tripvi.drawerlayout.DrawerlayoutModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "3.0.1", "Native Android DrawerLayout for Titanium", "devuser1, devuser2", "MIT license", "Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Robin Hale"));

		try {
			java.lang.String moduleClassName = "ti.imagepicker.ImagepickerModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "ti.imagepicker.ImagepickerModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagepicker", "ti.imagepicker", "0e233245-8692-4e70-bcec-00f3f1bb9014", "3.0.1", "Titanium Multi-Imagepicker module lets you select multiple images from its inbuilt gallery with lots of customization options", "Dana Fox", "Apache 2.0", "Copyright (c) 2017 by Dana Fox"));

		// Like the module registered above with the CommonJS provider, this one receives metadata
		// without an onAppCreate hook.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Base64", "com.valnovia.base64", "4b188b2b-7ea2-4016-93a6-7d9795735028", "1.0.1", "Base64", "Example Co", "Specify your license", "Copyright (c) 2018 by"));

		// This is the last module whose hook is invoked; an exception here skips all three
		// remaining metadata entries.
		try {
			java.lang.String moduleClassName = "firebase.cloudmessaging.CloudMessagingModule";
			Class<?> moduleClass = java.lang.Class.forName(moduleClassName);
			java.lang.reflect.Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		} catch (Throwable t) {
			java.lang.String msg = java.lang.String.format("Error invoking: %s.%s()", "firebase.cloudmessaging.CloudMessagingModule", "onAppCreate");

			android.util.Log.e(TAG, msg);

			if (t instanceof java.lang.reflect.InvocationTargetException) {
				java.lang.reflect.InvocationTargetException ite = (java.lang.reflect.InvocationTargetException)t;

				if (ite.getCause() != null) {
					t = ite.getCause();
				}
			}

			throw t instanceof java.lang.RuntimeException ? (java.lang.RuntimeException) t : new java.lang.RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.2.2", "titanium-firebase-cloud-messaging", "Jamie Stone", "Apache 2", "Copyright (c) 2018-present by Jamie Stone"));

		// The last two modules also skip the hook. Their entries are the final steps of onCreate,
		// reached only if every earlier load and hook succeeded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.2", "titanium-firebase-core", "Taylor Reed", "Apache 2", "Copyright (c) 2017-present by Taylor Reed"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "18.1.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
	}

	/**
	 * The override has an empty body, so whatever the base class would do for the root activity
	 * here is replaced by nothing and no custom module check runs.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
