// Stand-in, not the real docbase client.
package com.seldevia.fc.common;

public class DfId implements IDfId {

	private final String id;

	public DfId(String id) { this.id = id; }
	public String getId() { return id; }
	public String toString() { return id; }
}
