// Stand-in, not the real docbase client.
package com.seldevia.fc.common;

import java.util.Date;

public interface IDfTime {
	Date getDate();
}
