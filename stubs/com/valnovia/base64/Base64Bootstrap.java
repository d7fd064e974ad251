// Stand-in for the Base64 module (com.valnovia.base64), built separately: its bootstrap has nothing to bind here.
package com.valnovia.base64;

import org.appcelerator.kroll.KrollExternalModule;

public class Base64Bootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
