// Stand-in for the Napp Drawer module (dk.napp.drawer), built separately: its bootstrap has nothing to bind here.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
