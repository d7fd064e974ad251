/*
 * Checks that Robolectric starts the app as MobileForJiraApplication, and that this app both
 * bootstraps and registers the eleven modules in MODULES, in this order and with none extra.
 */
package com.valnovia.mobile.jira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileForJiraApplicationTest {
	/**
	 * The order is the one in which the application adds the modules; moving a registration breaks
	 * both assertions even when the set of modules stays the same.
	 */
	private static final List<String> MODULES = Arrays.asList("dk.napp.drawer", "com.boxoutthinkers.reqstorageperm",
			"se.hyperlab.imagecropper", "com.polancomedia.cookies", "com.valnovia.tiShare", "com.tripvi.drawerlayout",
			"ti.imagepicker", "com.valnovia.base64", "firebase.cloudmessaging", "firebase.core", "ti.playservices");

	@Test
	public void startBootstrapsAndRegistersEveryModuleInOrder() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MobileForJiraApplication);

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Each bootstrapped name has to be the module id itself, because the library names are
		// compared directly with MODULES.
		assertEquals(MODULES, runtime.getBootstrappedModules());

		List<String> registered = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			registered.add(info.getId());
		}
		assertEquals(MODULES, registered);
	}
}
