// Stand-in, not the real docbase object.
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DfPersistentObject extends HashMap<String, Object> implements IDfSysObject {

	DfSession session;

	public IDfId getObjectId() { return (IDfId) get("r_object_id"); }
	public DfSession getSession() { return session; }
	public String getContentType() { return (String) get("a_content_type"); }
	public int getInt(String attr) { return (int) getOrDefault(attr, 0); }
	@SuppressWarnings("unchecked")
	public List<Object> getRepeating(String attr) { return (List<Object>) computeIfAbsent(attr, name -> new ArrayList<>()); }
	public void save() { session.objects.put(getObjectId().getId(), this); }
	public void revert() { }
}
