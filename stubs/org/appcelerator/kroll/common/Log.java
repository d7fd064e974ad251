// Stand-in for the Titanium SDK: its logger, which writes to Android's log.
package org.appcelerator.kroll.common;

public class Log {
	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable t) {
		android.util.Log.e(tag, msg, t);
	}
}
