// Stand-in for the Titanium SDK: a JavaScript callback.
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction {
	/**
	 * The SDK's interface also declares Object[] overloads and callSync and callAsync forms; with
	 * only this method here, a lambda can implement it.
	 */
	void call(KrollObject krollObject, HashMap args);
}
