// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.common;

public interface IDfId {
	String getId();
}
