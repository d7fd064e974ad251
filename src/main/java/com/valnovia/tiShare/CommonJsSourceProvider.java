package com.valnovia.tiShare;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {
	@Override
	public String getSourceCode() {
		return getSourceCode("com.valnovia.tiShare");
	}

	@Override
	public String getSourceCode(String id) {
		// The "${moduleid}/" form of the module id loads the same main asset,
		// Resources/com.valnovia.tiShare/com.valnovia.tiShare.js.
		id = id.equals("${moduleid}/com.valnovia.tiShare") ? "com.valnovia.tiShare" : id;
		return KrollAssetHelper.readAsset("Resources/com.valnovia.tiShare/" + id + ".js");
	}
}
