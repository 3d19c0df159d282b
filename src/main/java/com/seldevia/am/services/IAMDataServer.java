/*
 * Declares a value holder for one data server: id, host name, description, protocol, and named
 * custom properties that can be read by index alongside a count or looked up by name, and set by
 * name.
 */
package com.seldevia.am.services;

public interface IAMDataServer {

	public String getDataServerId();
	public void   setDataServerId(String p_dataServerId);
	public String getDSHostName();
	public void   setDSHostName(String p_hostName);
	public String getDSDescription();
	public void   setDSDescription(String p_dsDescription);
	public String getDSProtocol();
	public void   setDSProtocol(String p_dsProtocol);
	public int	  getCustomPropertyCount();
	public String getCustomPropertyName(int p_index);
	public String getCustomPropertyValue(int p_index);
	public String getCustomPropertyValue(String p_attrName);
	public void   setCustomProperty(String valueName, String value);
}
