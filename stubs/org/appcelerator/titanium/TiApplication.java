// Stand-in for the Titanium SDK: the base application, which tracks the current activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class TiApplication extends Application {
	private static final String TAG = "TiApplication";
	private static Activity currentActivity;

	protected ITiAppInfo appInfo;

	public static Activity getAppCurrentActivity() {
		return currentActivity;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				currentActivity = activity;
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				currentActivity = activity;
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if (currentActivity == activity) {
					currentActivity = null;
				}
			}
		});
	}

	public void postAppInfo() {
		Log.i(TAG, appInfo.getName() + " (" + appInfo.getId() + ") " + appInfo.getVersion());
	}

	public void postOnCreate() {
		// The real host starts its services here; this stand-in has none.
	}

	/**
	 * This is empty in this stub, whereas Titanium's TiApplication checks the app's custom modules
	 * here.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
