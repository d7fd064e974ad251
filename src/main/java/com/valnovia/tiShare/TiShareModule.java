/*
 * Turns files shared into the app through an incoming intent into native file paths and delivers
 * them to a JavaScript callback. getFilePaths reads the EXTRA_STREAM values from an intent as
 * strings, and getSharedFiles takes such strings with a callback and resolves each one to a native
 * path. A single content-provider URI is first copied into the cache directory. The activity
 * captured when the module is created supplies both the content resolver and that cache directory.
 */
package com.valnovia.tiShare;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.io.TiFileFactory;
import org.appcelerator.titanium.proxy.IntentProxy;

public class TiShareModule extends KrollModule {
	/**
	 * Captured once at construction, so it is the activity that was current then, not at call
	 * time.
	 */
	Activity activity = TiApplication.getAppCurrentActivity();

	public TiShareModule() {
		super();
	}

	/**
	 * Expects an IntentProxy under "tiActivity". A string EXTRA_STREAM wins over a list, and null
	 * comes back when neither is present or the list is empty.
	 */
	public String[] getFilePaths(@Kroll.argument KrollDict args) {
		IntentProxy intentProxy = (IntentProxy) args.get("tiActivity");
		Intent intent = intentProxy.getIntent();

		ArrayList<?> parcelableExtra = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		String stringExtra = intentProxy.getStringExtra(Intent.EXTRA_STREAM);

		if (stringExtra != null) {
			return new String[] { stringExtra };
		}

		if (parcelableExtra != null && parcelableExtra.size() > 0) {

			String[] path = new String[parcelableExtra.size()];
			for (int i = 0; i < parcelableExtra.size(); i++) {
				// String.valueOf turns each Uri entry into its URI text.
				path[i] = String.valueOf(parcelableExtra.get(i));
			}
			return path;

		} else {
			return null;
		}
	}

	/**
	 * Expects "parcebaleData" as an array of strings, such as what getFilePaths returns, and
	 * "callBack". The callback gets a dict whose "images" key holds native paths. Nothing is
	 * called for an empty array.
	 */
	public void getSharedFiles(@Kroll.argument KrollDict args) {
		Object[] parcebaleData = (Object[]) args.get("parcebaleData");
		if (parcebaleData != null) {
			// Throws ArrayStoreException if any element is not a String.
			String[] rPath = Arrays.copyOf(parcebaleData, parcebaleData.length,
					String[].class);

			KrollFunction krollFunction = (KrollFunction) args
					.get("callBack");

			KrollDict result = new KrollDict();

			if (rPath.length == 1 && rPath[0].indexOf("provider") != -1) {
				// Content URI: copy the shared file into the cache directory under its display name
				try {
					String displayName;
					try (Cursor cursor = activity
							.getContentResolver()
							.query(Uri.parse(rPath[0]),
									new String[] { OpenableColumns.DISPLAY_NAME },
									null, null, null)) {
						// Only the first row's display name is used.
						cursor.moveToFirst();
						displayName = cursor.getString(0);
					}

					String cachePath = activity.getCacheDir().getAbsolutePath() + "/" + displayName;
					String cacheRoot = activity.getCacheDir().getCanonicalPath() + File.separator;
					// Rejects names that resolve outside the cache. With cache "/data/c" and the
					// name "../x", the canonical path "/data/x" fails the prefix check.
					if (!new File(cachePath).getCanonicalPath().startsWith(cacheRoot)) {
						throw new IOException("Invalid file name: " + displayName);
					}

					TiBaseFile tbf = TiFileFactory.createTitaniumFile(cachePath, false);
					try (InputStream imageStream = activity.getContentResolver().openInputStream(Uri.parse(rPath[0]));
							OutputStream cacheStream = tbf.getOutputStream()) {
						// The whole stream is buffered in memory before it is written.
						cacheStream.write(toByteArray(imageStream));
					}

					rPath = new String[1];
					rPath[0] = tbf.nativePath();

					result.put("images", rPath);
					krollFunction.call(getKrollObject(), result);

				} catch (Exception e) {
					// Any failure here is logged and the callback is not invoked.
					Log.e("SharedFile",
							"getSharedImage provider " + e);
				}

			} else if (rPath.length == 1) {
				// The one-element array is passed as path parts, so it resolves just that path.
				TiBaseFile tiFile = TiFileFactory.createTitaniumFile(rPath,
						false);

				rPath = new String[1];
				rPath[0] = tiFile.nativePath();

				result.put("images", rPath);
				krollFunction.call(getKrollObject(), result);
			} else if (rPath.length > 1) {
				// Each path is resolved on its own, and the input order is kept.
				String[] images = new String[rPath.length];

				for (int i = 0; i < rPath.length; i++) {
					images[i] = TiFileFactory.createTitaniumFile(rPath[i],
							false).nativePath();
				}

				result.put("images", images);
				krollFunction.call(getKrollObject(), result);
			}
		}
	}
	
	
	/**
	 * Reads the stream to its end; a read error is passed on. A null stream yields an empty
	 * array.
	 */
	private byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        if (in != null) {
        try{
        	 
        int b;
        // Reads one byte per call until end of stream.
        while ((b = in.read()) != -1) {
            os.write(b);
        }
    } catch (Exception e) {
    	Log.e("SharedFile", "toByteArray", e);
    	// Rethrown after logging so the caller's catch handles it.
    	throw e;
    }
        }
	return os.toByteArray();
	}

}
