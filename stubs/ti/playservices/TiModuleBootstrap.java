// Stand-in for the playservices module (ti.playservices), built separately: its bootstrap has nothing to bind here.
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
