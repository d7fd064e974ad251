package com.valnovia.tiShare;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE = "release";
	// Fields from the Titanium Android Module
	public static final String LIBRARY_PACKAGE_NAME = "com.valnovia.tiShare";
	public static final String TI_MODULE_AUTHOR = "examplevendor";
	public static final String TI_MODULE_DESCRIPTION = "TiShare";
	public static final String TI_MODULE_ID = "com.valnovia.tiShare";
	public static final String TI_MODULE_LICENSE = "Specify your license";
	public static final String TI_MODULE_NAME = "TiShare";
	public static final String TI_MODULE_VERSION = "2.0.0";
	public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2018 by examplevendor";
}
