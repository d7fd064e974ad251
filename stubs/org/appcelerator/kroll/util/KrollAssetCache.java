// Stand-in for the Titanium SDK: sets up asset reading for the app.
package org.appcelerator.kroll.util;

import android.content.Context;

public class KrollAssetCache {
	public static void init(Context context) {
		KrollAssetHelper.setAssetManager(context.getAssets());
	}
}
