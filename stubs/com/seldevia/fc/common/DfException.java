// Stand-in, not the real docbase client.
package com.seldevia.fc.common;

public class DfException extends Exception {

	private final int errorCode;

	public DfException(int errorCode, String message) { super(message); this.errorCode = errorCode; }
	public int getErrorCode() { return errorCode; }
}
