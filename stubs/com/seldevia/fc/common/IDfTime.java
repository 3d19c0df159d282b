// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.common;

import java.util.Date;

public interface IDfTime {
	Date getDate();
}
