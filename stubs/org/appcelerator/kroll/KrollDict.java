// Stand-in for the Titanium SDK: a JavaScript object's properties, as the module sees them.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
