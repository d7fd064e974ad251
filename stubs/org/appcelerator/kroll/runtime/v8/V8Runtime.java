// Stand-in for the Titanium SDK: the V8 runtime, which bootstraps the external modules when it starts.
package org.appcelerator.kroll.runtime.v8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private final List<String> bootstrappedModules = new ArrayList<>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	public List<String> getBootstrappedModules() {
		return Collections.unmodifiableList(bootstrappedModules);
	}

	@Override
	protected void start() {
		for (Map.Entry<String, Class<? extends KrollExternalModule>> module : externalModules.entrySet()) {
			try {
				System.loadLibrary(module.getKey());
			} catch (UnsatisfiedLinkError e) {
				android.util.Log.d(TAG, "No native library for " + module.getKey());
			}
			try {
				module.getValue().getDeclaredConstructor().newInstance().bootstrap();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to bootstrap " + module.getKey(), e);
			}
			bootstrappedModules.add(module.getKey());
		}
	}
}
