// Stand-in for the titanium-firebase-core module (firebase.core), built separately: its bootstrap has nothing to bind here.
package firebase.core;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
