// Stand-in for the titanium-firebase-cloud-messaging module (firebase.cloudmessaging), built separately: its bootstrap has nothing to bind here.
package firebase.cloudmessaging;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
