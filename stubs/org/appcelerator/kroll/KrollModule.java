// Stand-in for the Titanium SDK: the base of native modules, and the registry of module metadata.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrollModule {
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

	private final KrollObject krollObject = new KrollObject();

	public KrollModule() {
	}

	public KrollObject getKrollObject() {
		return krollObject;
	}

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfos() {
		return new ArrayList<>(customModuleInfos.values());
	}
}
