// Stand-in for the Titanium SDK: the JavaScript view of an Android intent.
package org.appcelerator.titanium.proxy;

import android.content.Intent;
import android.net.Uri;

public class IntentProxy {
	private final Intent intent;

	public IntentProxy(Intent intent) {
		this.intent = intent;
	}

	public Intent getIntent() {
		return intent;
	}

	public String getStringExtra(String name) {
		Object extra = intent.getExtras() == null ? null : intent.getExtras().get(name);
		return extra instanceof String || extra instanceof Uri ? extra.toString() : null;
	}
}
