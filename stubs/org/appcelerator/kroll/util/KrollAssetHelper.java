// Stand-in for the Titanium SDK: reads the app's packaged assets, asking the app's asset crypt first.
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class KrollAssetHelper {
	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;
	private static AssetManager assetManager;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	static void setAssetManager(AssetManager manager) {
		assetManager = manager;
	}

	public static String readAsset(String path) {
		String source = assetCrypt == null ? null : assetCrypt.readAsset(path);
		if (source != null || assetManager == null) {
			return source;
		}
		try (InputStream in = assetManager.open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}
}
