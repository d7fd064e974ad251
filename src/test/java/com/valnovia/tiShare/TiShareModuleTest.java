/*
 * Drives TiShareModule through its two entry points. getFilePaths pulls the stream URIs out of a
 * share intent. getSharedFiles turns each path into a native file URL and hands the list to a
 * callback, copying content URIs into the activity's cache dir first. Each test opens a fresh
 * TiRootActivity and registers SharedFileProvider, or EscapingProvider under the same authority,
 * whenever it needs content URIs.
 */
package com.valnovia.tiShare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.IntentProxy;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.valnovia.mobile.jira.AppRun.SharedFileProvider;

@RunWith(RobolectricTestRunner.class)
public class TiShareModuleTest {
	/** A sharing app whose display name would lead out of the cache dir. */
	public static class EscapingProvider extends SharedFileProvider {
		@Override
		protected String displayName(Uri uri) {
			// Resolved against the cache dir, this name points into the cache dir's parent, which
			// is the case the module has to refuse.
			return "../escaped.txt";
		}
	}

	/**
	 * Gives each test a new folder for its source files, and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private TiRootActivity activity;
	private TiShareModule module;

	@Before
	public void openActivity() {
		// setup() creates and resumes the activity, so it is the app's current activity by the
		// time the module runs.
		activity = Robolectric.buildActivity(TiRootActivity.class).setup().get();
		module = new TiShareModule();
	}

	private String[] filePaths(Intent intent) {
		KrollDict args = new KrollDict();
		args.put("tiActivity", new IntentProxy(intent));
		return module.getFilePaths(args);
	}

	/** The images that the callback got, or null when it was not called. */
	private String[] sharedFiles(String... paths) {
		// A one-slot holder, so that the lambda can hand the images back.
		String[][] images = new String[1][];
		KrollDict args = new KrollDict();
		args.put("parcebaleData", paths);
		args.put("callBack", (KrollFunction) (krollObject, result) -> images[0] = (String[]) result.get("images"));
		module.getSharedFiles(args);
		return images[0];
	}

	@Test
	public void filePathsComeFromTheStreamExtra() {
		Uri one = Uri.parse("content://org.example.sharer.provider/tmp/a.png");
		assertArrayEquals(new String[] { one.toString() },
				filePaths(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, one)));

		ArrayList<Uri> several = new ArrayList<>(Arrays.asList(Uri.parse("file:///tmp/a.png"), Uri.parse("file:///tmp/b.png")));
		assertArrayEquals(new String[] { "file:///tmp/a.png", "file:///tmp/b.png" },
				filePaths(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, several)));

		// An intent without EXTRA_STREAM gives null, not an empty array.
		assertNull(filePaths(new Intent(Intent.ACTION_MAIN)));
	}

	@Test
	public void providerUriIsCopiedIntoTheCacheUnderItsDisplayName() throws Exception {
		File source = folder.newFile("shared.bin");
		byte[] bytes = new byte[4096];
		// A fixed seed gives the same 4096 bytes on every run.
		new Random(7).nextBytes(bytes);
		Files.write(source.toPath(), bytes);
		Robolectric.buildContentProvider(SharedFileProvider.class).create(SharedFileProvider.AUTHORITY);

		// The copy is named after the provider's display name, shared.bin, and sits directly in
		// the cache dir.
		File copy = new File(activity.getCacheDir(), "shared.bin");
		assertArrayEquals(new String[] { "file://" + copy.getAbsolutePath() }, sharedFiles(SharedFileProvider.uriFor(source).toString()));
		assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

		// A provider's stream may report fewer bytes available than it holds.
		Uri streamed = SharedFileProvider.uriFor(folder.newFile("streamed.bin"));
		// The registered stream's available() reports only the first part's 100 bytes of the 4096,
		// so a copy sized by available() would stop short; streamed.bin itself is empty, so every
		// byte checked comes from this stream.
		shadowOf(activity.getContentResolver()).registerInputStream(streamed, new SequenceInputStream(
				new ByteArrayInputStream(bytes, 0, 100), new ByteArrayInputStream(bytes, 100, bytes.length - 100)));
		sharedFiles(streamed.toString());
		assertArrayEquals(bytes, Files.readAllBytes(new File(activity.getCacheDir(), "streamed.bin").toPath()));
	}

	@Test
	public void plainPathsComeBackAsNativePaths() {
		// A path with no scheme comes back as a file URL, and one that already starts with file:
		// comes back unchanged.
		assertArrayEquals(new String[] { "file:///tmp/a.png" }, sharedFiles("/tmp/a.png"));
		assertArrayEquals(new String[] { "file:///tmp/a.png", "file:///tmp/b.png" },
				sharedFiles("/tmp/a.png", "file:///tmp/b.png"));
	}

	@Test
	public void noCallbackWithoutDataOrForANameThatLeavesTheCache() throws Exception {
		assertNull(sharedFiles((String[]) null));

		// Registering under the same authority sends this test's content URIs to EscapingProvider.
		Robolectric.buildContentProvider(EscapingProvider.class).create(SharedFileProvider.AUTHORITY);
		assertNull(sharedFiles(SharedFileProvider.uriFor(folder.newFile("shared.txt")).toString()));
		// ../escaped.txt would land in the cache dir's parent; the missing file shows the name is
		// refused before anything is written.
		assertFalse(new File(activity.getCacheDir().getParentFile(), "escaped.txt").exists());
	}
}
