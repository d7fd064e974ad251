// Stand-in for the Titanium SDK: the JavaScript object behind a native proxy.
package org.appcelerator.kroll;

public class KrollObject {
}
