// Stand-in for the drawerlayout module (com.tripvi.drawerlayout), built separately: its bootstrap has nothing to bind here.
package com.tripvi.drawerlayout;

import org.appcelerator.kroll.KrollExternalModule;

public class DrawerlayoutBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
