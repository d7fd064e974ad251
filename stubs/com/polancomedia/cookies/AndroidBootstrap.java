// Stand-in for the cookies module (com.polancomedia.cookies), built separately: its bootstrap has nothing to bind here.
package com.polancomedia.cookies;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
