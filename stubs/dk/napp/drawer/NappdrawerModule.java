// Stand-in for the Napp Drawer module (dk.napp.drawer), built separately: its start-up hook has nothing to start here.
package dk.napp.drawer;

import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule {
	public static void onAppCreate(TiApplication app) {
	}
}
