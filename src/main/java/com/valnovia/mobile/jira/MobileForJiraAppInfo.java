/*
 * Supplies the Titanium runtime with fixed application metadata through the ITiAppInfo interface.
 * Every getter returns a constant, so the id, name, version, icon, analytics flag and other values
 * change only by editing this class; the application class creates one instance at startup.
 */
package com.valnovia.mobile.jira;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MobileForJiraAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored and no state is kept, so any two instances behave the
	 * same.
	 */
	public MobileForJiraAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.valnovia.mobile.jira";
	}

	@Override
	public String getUrl() {
		return "http://www.publisher.example";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}

	@Override
	public String getPublisher() {
		return "Example Co";
	}

	@Override
	public String getCopyright() {
		return "not specified";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}
 
	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public String getVersion() {
		return "3.23.0";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getName() {
		return "Mobile for Jira";
	}

	@Override
	public String getBuildType() {
		return "";
	}

	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}

}
