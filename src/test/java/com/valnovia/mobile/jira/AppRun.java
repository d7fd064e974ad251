package com.valnovia.mobile.jira;

import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, under Robolectric: `mvn -B test -Dtest=AppRun`. Not a test; it
 * prints what the runtime holds once the launcher activity is open, and TiShare's CommonJS source.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
	@Test
	public void start() {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		ITiAppInfo info = app.getAppInfo();
		System.out.println("App: " + info.getName() + " (" + info.getId() + ") " + info.getVersion());

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		TiRootActivity activity = Robolectric.buildActivity(TiRootActivity.class, launch).setup().get();
		System.out.println("Opened: " + activity.getComponentName().getClassName());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		System.out.println("Bootstrapped modules (" + runtime.getBootstrappedModules().size() + "):");
		for (String id : runtime.getBootstrappedModules()) {
			System.out.println("  " + id);
		}
		System.out.println("Module infos (" + KrollModule.getCustomModuleInfos().size() + "):");
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos()) {
			System.out.println("  " + module.getId() + " " + module.getVersion());
		}
		System.out.println("Source of com.valnovia.tiShare:");
		System.out.println(runtime.createCommonJsSourceProvider("com.valnovia.tiShare").getSourceCode());
	}
}
