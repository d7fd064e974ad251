// Stand-in for the titanium-firebase-cloud-messaging module (firebase.cloudmessaging), built separately: its start-up hook has nothing to start here.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule {
	public static void onAppCreate(TiApplication app) {
	}
}
