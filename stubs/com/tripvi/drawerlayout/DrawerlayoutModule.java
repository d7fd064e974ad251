// Stand-in for the drawerlayout module (com.tripvi.drawerlayout), built separately: its start-up hook has nothing to start here.
package com.tripvi.drawerlayout;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule {
	public static void onAppCreate(TiApplication app) {
	}
}
