// Stand-in for the Titanium SDK: gives a CommonJS module's JavaScript source.
package org.appcelerator.kroll.common;

public interface KrollSourceCodeProvider {
	String getSourceCode();

	String getSourceCode(String id);
}
