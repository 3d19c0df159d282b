// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.common;

import java.util.Date;

public class DfTime implements IDfTime {
	private final Date date = new Date();

	public Date getDate() {
		return date;
	}
}
