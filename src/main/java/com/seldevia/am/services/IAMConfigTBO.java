/*
 * Declares the business object for the am_config type, holding an archive manager's name,
 * description, groups and data server ids under the attribute names given by the constants. Groups
 * and data servers are read by index alongside a count, cleared with the removeAll methods, and
 * refilled through setAMGroup or addAMDataServer.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IAMConfigTBO extends IDfBusinessObject  {
	
	String DOCBASE_TYPE_NAME="am_config";

	//am_config property constants
	public String AMC_ARCHIVE_SERVER = "am_name";
	public String AMC_ASDESCRIPTION = "am_description";
	public String AMC_ARCHIVE_GROUP  = "am_group";
	public String AMC_DATA_SERVER_ID = "am_dataserver_id";

	
	public IDfId getAMId() throws DfException;
	
	public String getAMName() throws DfException;
	public void   setAMName(String p_name) throws DfException;
	public String getAMDescription() throws DfException;
	public void   setAMDescription(String p_description) throws DfException;
	public int    getAMGroupCount() throws DfException;
	public String getAMGroup(int index) throws DfException;
	public void   removeAllAMGroups() throws DfException;
	public void   setAMGroup(int p_index, String p_group) throws DfException;
	public int getAMDataServerCount() throws DfException;
	/**
	 * Unlike IAMConfig, which hands data server ids back as strings, this returns them as IDfId.
	 */
	public IDfId getAMDataServerId(int index) throws DfException;
	public void   removeAllAMDataServers() throws DfException;
	public void   addAMDataServer(IDfId p_dataServer) throws DfException;
	public void saveChanges() throws DfException;

}
