// Stand-in for the Titanium SDK: the JavaScript runtime that the application sets up and starts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
		runtime.start();
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	protected abstract void start();
}
