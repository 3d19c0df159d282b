// Stand-in, not the real docbase client.
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

public interface IDfSysObject {
	IDfId getObjectId();
	DfSession getSession();
	String getContentType();
}
