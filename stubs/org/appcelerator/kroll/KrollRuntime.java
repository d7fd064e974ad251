// Stand-in for the Titanium SDK: the JavaScript runtime that the application sets up and starts.
package org.appcelerator.kroll;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	private final Map<String, Class<? extends KrollSourceCodeProvider>> commonJsModules = new HashMap<>();

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
		runtime.start();
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	protected abstract void start();

	public void addExternalCommonJsModule(String id, Class<? extends KrollSourceCodeProvider> provider) {
		commonJsModules.put(id, provider);
	}

	/** For a require of the module: a new source provider for id, or null where none is registered. */
	public KrollSourceCodeProvider createCommonJsSourceProvider(String id) {
		Class<? extends KrollSourceCodeProvider> provider = commonJsModules.get(id);
		try {
			return provider == null ? null : provider.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to create the source provider of " + id, e);
		}
	}
}
