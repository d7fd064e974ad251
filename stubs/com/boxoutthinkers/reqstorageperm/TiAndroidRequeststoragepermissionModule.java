// Stand-in for the ti-android-requeststoragepermission module (com.boxoutthinkers.reqstorageperm), built separately: its start-up hook has nothing to start here.
package com.boxoutthinkers.reqstorageperm;

import org.appcelerator.titanium.TiApplication;

public class TiAndroidRequeststoragepermissionModule {
	public static void onAppCreate(TiApplication app) {
	}
}
