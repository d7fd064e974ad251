// Stand-in for the Titanium SDK: a file named by a local path or a URL.
package org.appcelerator.titanium.io;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Pattern;

public class TiBaseFile {
	private static final Pattern URL_SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:");

	private final String url;
	private final File file;

	/**
	 * Relative paths here stay relative to the process, while Titanium resolves them against the
	 * app's resources directory.
	 */
	TiBaseFile(String path) {
		boolean local = path.startsWith("file:") || !URL_SCHEME.matcher(path).find();
		url = local ? null : path;
		file = local ? new File(path.startsWith("file:") ? Uri.parse(path).getPath() : path) : null;
	}

	public String nativePath() {
		return file == null ? url : "file://" + file.getAbsolutePath();
	}

	public OutputStream getOutputStream() throws IOException {
		return new FileOutputStream(file);
	}
}
