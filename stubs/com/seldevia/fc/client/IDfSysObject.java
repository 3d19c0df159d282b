// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

public interface IDfSysObject {
	IDfId getObjectId();

	DfSession getSession();

	String getContentType();
}
