/*
 * Boots the application under Robolectric, opens TiRootActivity with either the launcher intent or
 * a share intent built from the share system property, and prints the app info, the bootstrapped
 * modules, the registered module infos and the tiShare CommonJS source. For a share, shareIntent
 * builds the intent the way another app would and resolves its target from the manifest.
 * takeSharedFiles then drives TiShareModule as the JavaScript does: first getFilePaths on the
 * activity's intent, then getSharedFiles with a callback, and it checks each returned file against
 * its source.
 */
package com.valnovia.mobile.jira;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.IntentProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.valnovia.tiShare.TiShareModule;

/**
 * Starts the app as Android would, under Robolectric: `mvn -B test -Dtest=AppRun`. Not a test; it
 * prints what the runtime holds once the launcher activity is open, and TiShare's CommonJS source.
 * With -Dshare=FILE[,FILE...] the activity is opened with those files shared to it instead, and
 * they go through TiShareModule as the app's JavaScript takes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
	/** The sharing app's part: serves a file on this machine as content://AUTHORITY/absolute/path. */
	public static class SharedFileProvider extends ContentProvider {
		/**
		 * Content URIs with this authority reach this provider only after
		 * Robolectric.buildContentProvider has registered it, as shareIntent and the tests do.
		 */
		public static final String AUTHORITY = "org.example.sharer.provider";

		public static Uri uriFor(File file) {
			return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
		}

		/**
		 * Protected so that a subclass can report another name; the module names its cache copy
		 * after it, so /tmp/a.png arrives as a.png.
		 */
		protected String displayName(Uri uri) {
			return new File(uri.getPath()).getName();
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Only the display-name column comes back, in a single row, whatever projection is
			// asked for.
			MatrixCursor cursor = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME });
			cursor.addRow(new Object[] { displayName(uri) });
			return cursor;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Test
	public void start() throws IOException {
		// Robolectric creates the application class that the manifest names before the test runs,
		// so the app info and the runtime read below are already set up by its onCreate.
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		ITiAppInfo info = app.getAppInfo();
		System.out.println("App: " + info.getName() + " (" + info.getId() + ") " + info.getVersion());

		// With the property absent or empty, files stays null and the launcher intent is used;
		// -Dshare=a.png,b.png gives two paths and so takes the multiple-share branch.
		String share = System.getProperty("share", "");
		String[] files = share.isEmpty() ? null : share.split(",");
		Intent intent = files == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: shareIntent(files);
		TiRootActivity activity = Robolectric.buildActivity(TiRootActivity.class, intent).setup().get();
		System.out.println("Opened: " + activity.getComponentName().getClassName() + " for " + intent.getAction());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		System.out.println("Bootstrapped modules (" + runtime.getBootstrappedModules().size() + "):");
		for (String id : runtime.getBootstrappedModules()) {
			System.out.println("  " + id);
		}
		System.out.println("Module infos (" + KrollModule.getCustomModuleInfos().size() + "):");
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos()) {
			System.out.println("  " + module.getId() + " " + module.getVersion());
		}
		System.out.println("Source of com.valnovia.tiShare:");
		// createCommonJsSourceProvider gives null for an id that was never registered, so this
		// line throws NullPointerException if the application did not add the tiShare CommonJS
		// module.
		System.out.println(runtime.createCommonJsSourceProvider("com.valnovia.tiShare").getSourceCode());

		if (files != null) {
			takeSharedFiles(activity, files);
		}
	}

	/** The intent that Android delivers to the app when another app shares these files with it. */
	private static Intent shareIntent(String[] paths) {
		// The app gets the stream under EXTRA_STREAM either way: a single Uri for ACTION_SEND, and
		// a list for ACTION_SEND_MULTIPLE.
		Intent intent;
		if (paths.length == 1) {
			// Registering the provider under AUTHORITY lets the app's ContentResolver open the
			// content URI built on the next line; without it, reading the shared file fails.
			Robolectric.buildContentProvider(SharedFileProvider.class).create(SharedFileProvider.AUTHORITY);
			intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, SharedFileProvider.uriFor(new File(paths[0])));
		} else {
			ArrayList<Uri> streams = new ArrayList<>();
			for (String path : paths) {
				streams.add(Uri.fromFile(new File(path).getAbsoluteFile()));
			}
			intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
		}
		// The MIME type is set because an intent without one does not match intent filters that
		// declare a data type, and resolveActivity would then find nothing.
		intent.setType("*/*");
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		if (target == null) {
			throw new IllegalStateException("The app takes no " + intent.getAction());
		}
		return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
	}

	/** What the app's JavaScript does with the module once the shared intent's activity is current. */
	private static void takeSharedFiles(TiRootActivity activity, String[] files) throws IOException {
		TiShareModule module = new TiShareModule();
		KrollDict args = new KrollDict();
		args.put("tiActivity", new IntentProxy(activity.getIntent()));
		String[] paths = module.getFilePaths(args);
		System.out.println("Shared paths: " + Arrays.toString(paths));

		// A one-element array carries the callback's result out of the lambda, which cannot assign
		// to a local variable.
		Object[] images = new Object[1];
		KrollDict shared = new KrollDict();
		// The key is read under this exact spelling; when paths is null, because the intent had no
		// stream, no callback comes.
		shared.put("parcebaleData", paths);
		shared.put("callBack", (KrollFunction) (krollObject, result) -> images[0] = result.get("images"));
		module.getSharedFiles(shared);
		if (images[0] == null) {
			System.out.println("No callback came");
			return;
		}
		String[] received = (String[]) images[0];
		System.out.println("Images (" + received.length + "):");
		for (int i = 0; i < received.length; i++) {
			boolean same = Arrays.equals(Files.readAllBytes(Paths.get(URI.create(received[i]))), Files.readAllBytes(Paths.get(files[i])));
			System.out.println("  " + received[i] + (same ? " (same bytes as " : " (differs from ") + files[i] + ")");
		}
	}
}
