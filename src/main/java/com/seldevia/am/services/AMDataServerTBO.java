/*
 * Maps a data server onto a persistent object, keeping custom properties as two parallel repeating
 * lists, names and values, that must stay aligned by index. The setter and the clear method always
 * change both lists together, and saveChanges commits them through save().
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.IDfId;

public class AMDataServerTBO extends DfPersistentObject implements IAMDataServerTBO {

	public IDfId getDataServerId() { return getObjectId(); }
	public String getDSHostName() { return (String) get(DS_HOSTNAME); }
	public void setDSHostName(String p_hostName) { put(DS_HOSTNAME, p_hostName); }
	public String getDSDescription() { return (String) get(DS_DESCRIPTION); }
	public void setDSDescription(String p_dsDescription) { put(DS_DESCRIPTION, p_dsDescription); }
	public String getDSProtocol() { return (String) get(DS_PROTOCOL); }
	public void setDSProtocol(String p_dsProtocol) { put(DS_PROTOCOL, p_dsProtocol); }
	public int getCustomPropertyCount() { return getRepeating(DS_ATTR_NAME).size(); }
	public String getCustomPropertyName(int p_index) { return (String) getRepeating(DS_ATTR_NAME).get(p_index); }
	public String getCustomPropertyValue(int p_index) { return (String) getRepeating(DS_ATTR_VALUE).get(p_index); }

	public String getCustomPropertyValue(String attrName) {
		// indexOf finds the first matching name; a missing name gives -1 and the method returns
		// null.
		int index = getRepeating(DS_ATTR_NAME).indexOf(attrName);
		return index < 0 ? null : getCustomPropertyValue(index);
	}

	/**
	 * With names [a, b] and values [1, 2], setting b to 9 gives values [1, 9], while setting c to
	 * 3 appends to both, giving names [a, b, c] and values [1, 9, 3].
	 */
	public void setCustomProperty(String attrName, String attrValue) {
		int index = getRepeating(DS_ATTR_NAME).indexOf(attrName);
		if (index < 0) {
			getRepeating(DS_ATTR_NAME).add(attrName);
			getRepeating(DS_ATTR_VALUE).add(attrValue);
		} else getRepeating(DS_ATTR_VALUE).set(index, attrValue);
	}

	public void removeAllCustomProperties() {
		getRepeating(DS_ATTR_NAME).clear();
		getRepeating(DS_ATTR_VALUE).clear();
	}

	public void saveChanges() { save(); }
}
