/*
 * Checks that the runtime's CommonJS provider for com.valnovia.tiShare serves exactly the packaged
 * module script, read straight from the assets folder.
 */
package com.valnovia.tiShare;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonJsSourceProviderTest {
	@Test
	public void registeredProviderServesTheModuleAsset() throws Exception {
		// The path is relative, so the test must run with the project root as its working
		// directory, as a Maven test run does by default.
		String asset = new String(Files.readAllBytes(
				Paths.get("src/main/assets/Resources/com.valnovia.tiShare/com.valnovia.tiShare.js")), StandardCharsets.UTF_8);

		KrollSourceCodeProvider provider = KrollRuntime.getInstance().createCommonJsSourceProvider("com.valnovia.tiShare");
		assertEquals(asset, provider.getSourceCode());
		assertEquals(asset, provider.getSourceCode("${moduleid}/com.valnovia.tiShare"));
	}
}
