/*
 * Maps an archive configuration onto a persistent object: name and description are single
 * attributes, while groups and data-server ids are repeating lists edited in place. No edit is
 * stored until saveChanges calls save().
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.IDfId;
import java.util.List;

public class AMConfigTBO extends DfPersistentObject implements IAMConfigTBO {

	public IDfId getAMId() { return getObjectId(); }
	public String getAMName() { return (String) get(AMC_ARCHIVE_SERVER); }
	public void setAMName(String p_name) { put(AMC_ARCHIVE_SERVER, p_name); }
	public String getAMDescription() { return (String) get(AMC_ASDESCRIPTION); }
	public void setAMDescription(String p_description) { put(AMC_ASDESCRIPTION, p_description); }
	public int getAMGroupCount() { return getRepeating(AMC_ARCHIVE_GROUP).size(); }
	/**
	 * Reads the live repeating list, so an index at or past getAMGroupCount() fails the way
	 * List.get does.
	 */
	public String getAMGroup(int index) { return (String) getRepeating(AMC_ARCHIVE_GROUP).get(index); }
	public void removeAllAMGroups() { getRepeating(AMC_ARCHIVE_GROUP).clear(); }

	/**
	 * An index past the end appends instead of padding: with two groups, setAMGroup(5, "x") puts
	 * "x" at index 2, so later indexes shift from what the caller asked for.
	 */
	public void setAMGroup(int p_index, String p_group) {
		List<Object> groups = getRepeating(AMC_ARCHIVE_GROUP);
		if (p_index < groups.size()) groups.set(p_index, p_group);
		else groups.add(p_group);
	}

	public int getAMDataServerCount() { return getRepeating(AMC_DATA_SERVER_ID).size(); }
	public IDfId getAMDataServerId(int index) { return (IDfId) getRepeating(AMC_DATA_SERVER_ID).get(index); }
	public void removeAllAMDataServers() { getRepeating(AMC_DATA_SERVER_ID).clear(); }
	/**
	 * Adds to the end, so duplicates are kept and ids keep their insertion order.
	 */
	public void addAMDataServer(IDfId p_dataServer) { getRepeating(AMC_DATA_SERVER_ID).add(p_dataServer); }
	public void saveChanges() { save(); }
}
