/*
 * Declares the business object for the am_dataserver type, the counterpart of IAMDataServer,
 * except that its id comes back as IDfId rather than a string. Host name, description and protocol
 * have matching DS_ attribute constants. Custom properties are name/value pairs read by index or
 * by name, set through setCustomProperty and cleared with removeAllCustomProperties, and every
 * method here declares DfException.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IAMDataServerTBO extends IDfBusinessObject  {
	
	String DOCBASE_TYPE_NAME="am_dataserver";

	public String DS_HOSTNAME = "ds_hostname";
	public String DS_DESCRIPTION = "ds_description";
	public String DS_PROTOCOL = "ds_protocol";
	public String DS_ATTR_NAME = "ds_attr_name";
	public String DS_ATTR_VALUE = "ds_attr_value";
	
	public IDfId getDataServerId() throws DfException;
	public String getDSHostName() throws DfException;
	public void   setDSHostName(String p_hostName) throws DfException;
	public String getDSDescription() throws DfException;
	public void   setDSDescription(String p_dsDescription) throws DfException;
	public String getDSProtocol() throws DfException;
	public void   setDSProtocol(String p_dsProtocol) throws DfException;
	public int	getCustomPropertyCount() throws DfException;
	public String getCustomPropertyName(int p_index) throws DfException;
	public String getCustomPropertyValue(int p_index) throws DfException;
	public String getCustomPropertyValue(String attrName) throws DfException;
	public void   setCustomProperty(String attrName, String attrValue) throws DfException;
	public void   removeAllCustomProperties() throws DfException;

	public void saveChanges() throws DfException;
}
