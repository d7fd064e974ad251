// Stand-in for the TiImageCropper module (se.hyperlab.imagecropper), built separately: its bootstrap has nothing to bind here.
package se.hyperlab.imagecropper;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
