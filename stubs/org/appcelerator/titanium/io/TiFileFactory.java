// Stand-in for the Titanium SDK: makes Titanium files from paths.
package org.appcelerator.titanium.io;

public class TiFileFactory {
	public static TiBaseFile createTitaniumFile(String path, boolean stream) {
		return new TiBaseFile(path);
	}

	public static TiBaseFile createTitaniumFile(String[] parts, boolean stream) {
		return new TiBaseFile(String.join("/", parts));
	}
}
