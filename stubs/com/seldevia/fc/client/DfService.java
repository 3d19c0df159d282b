// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.client;

public class DfService implements IDfService {
	public DfSession getSession(String docbaseName) {
		return new DfSession(docbaseName);
	}
}
