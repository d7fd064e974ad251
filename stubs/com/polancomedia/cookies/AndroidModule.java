// Stand-in for the cookies module (com.polancomedia.cookies), built separately: its start-up hook has nothing to start here.
package com.polancomedia.cookies;

import org.appcelerator.titanium.TiApplication;

public class AndroidModule {
	public static void onAppCreate(TiApplication app) {
	}
}
