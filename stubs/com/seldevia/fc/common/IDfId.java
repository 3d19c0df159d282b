// Stand-in, not the real docbase client.
package com.seldevia.fc.common;

public interface IDfId {
	String getId();
}
