// Stand-in for the Titanium SDK: the annotations that bind native methods to JavaScript.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface argument {
	}
}
