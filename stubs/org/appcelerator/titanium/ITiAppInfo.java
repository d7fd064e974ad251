// Stand-in for the Titanium SDK: the app metadata that the host reads from the application.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getDeployType();
	String getId();
	String getUrl();
	boolean isAnalyticsEnabled();
	String getPublisher();
	String getCopyright();
	String getDescription();
	String getIcon();
	String getVersion();
	boolean isFullscreen();
	String getName();
	String getBuildType();
	String getGUID();
}
