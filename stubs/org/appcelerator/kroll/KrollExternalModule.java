// Stand-in for the Titanium SDK: a module that the runtime bootstraps when it starts.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
