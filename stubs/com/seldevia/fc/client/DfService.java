// Stand-in, not the real docbase client.
package com.seldevia.fc.client;

public class DfService implements IDfService {

	public DfSession getSession(String docbaseName) { return new DfSession(docbaseName); }
}
