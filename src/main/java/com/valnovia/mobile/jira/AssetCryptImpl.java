/*
 * Gives KrollAssetHelper an asset crypt that declines every path, so each asset read falls through
 * to the packaged file.
 */
package com.valnovia.mobile.jira;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This build packages its assets as plain files and holds no encrypted ones, so there is nothing to
 * give here: every path answers null and KrollAssetHelper reads the packaged asset itself.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path) {
		return null;
	}
}
