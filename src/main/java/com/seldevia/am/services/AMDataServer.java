/*
 * Holds a data server's description in memory, with plain fields for id, host, description and
 * protocol plus a map of named custom properties that can be read by name or by position.
 */
package com.seldevia.am.services;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AMDataServer implements IAMDataServer {

	private String dataServerId;
	private String hostName;
	private String dsDescription;
	private String dsProtocol;
	/**
	 * LinkedHashMap keeps insertion order, so position i in the key view and in the value view
	 * belong to the same property, which lets the two indexed getters be used together.
	 */
	private final Map<String, String> customProperties = new LinkedHashMap<>();

	public String getDataServerId() { return dataServerId; }
	public void setDataServerId(String p_dataServerId) { dataServerId = p_dataServerId; }
	public String getDSHostName() { return hostName; }
	public void setDSHostName(String p_hostName) { hostName = p_hostName; }
	public String getDSDescription() { return dsDescription; }
	public void setDSDescription(String p_dsDescription) { dsDescription = p_dsDescription; }
	public String getDSProtocol() { return dsProtocol; }
	public void setDSProtocol(String p_dsProtocol) { dsProtocol = p_dsProtocol; }
	public int getCustomPropertyCount() { return customProperties.size(); }
	/**
	 * Each call copies all keys into a new list, so scanning every index costs time quadratic in
	 * the property count.
	 */
	public String getCustomPropertyName(int p_index) { return new ArrayList<>(customProperties.keySet()).get(p_index); }
	public String getCustomPropertyValue(int p_index) { return new ArrayList<>(customProperties.values()).get(p_index); }
	public String getCustomPropertyValue(String p_attrName) { return customProperties.get(p_attrName); }
	/**
	 * Setting an existing name replaces its value but keeps its first position; a new name goes to
	 * the end.
	 */
	public void setCustomProperty(String valueName, String value) { customProperties.put(valueName, value); }
}
