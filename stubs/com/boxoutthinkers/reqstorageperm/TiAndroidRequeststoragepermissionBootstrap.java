// Stand-in for the ti-android-requeststoragepermission module (com.boxoutthinkers.reqstorageperm), built separately: its bootstrap has nothing to bind here.
package com.boxoutthinkers.reqstorageperm;

import org.appcelerator.kroll.KrollExternalModule;

public class TiAndroidRequeststoragepermissionBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
