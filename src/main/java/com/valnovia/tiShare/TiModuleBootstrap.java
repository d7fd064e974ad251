/*
 * Kroll startup hook that passes module bootstrapping on to a native method.
 */
package com.valnovia.tiShare;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
