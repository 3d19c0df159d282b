// Stand-in, not the real docbase client.
package com.seldevia.fc.common;

import java.util.Date;

public class DfTime implements IDfTime {

	private final Date date = new Date();

	public Date getDate() { return date; }
}
