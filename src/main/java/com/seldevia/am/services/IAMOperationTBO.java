/*
 * Declares the business object for the am_operation type, covering archive, restore, partial
 * restore, delete and clean operations. IAMService hands one back from archiveObjectEx,
 * requestArchiveEx, restoreObjectEx and cleanArchive, so a caller can read the status, progress
 * and ids of the operation it started. Getter and setter pairs line up with the AM_ attribute
 * constants, and refresh and saveChanges sit alongside them.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public interface IAMOperationTBO extends IDfBusinessObject  {
	
	String DOCBASE_TYPE_NAME="am_operation";

	//operation type constants
	public static final int OP_ARCHIVE 									= 1;
	/**
	 * Together with OP_ARCHIVE above, values 1 to 4 are the operation types stored through
	 * setOperationType.
	 */
	public static final int OP_RESTORE 									= 2;
	public static final int OP_PARESTORE								= 3;
	public static final int OP_DELETE 									= 4;

	/**
	 * Value 99, outside the 1 to 4 run; cleanArchive in IAMService takes an archive manager and an
	 * archive group but no object.
	 */
	public static final int OP_CLEAN_ARCHIVE 						= 99;
	
	/**
	 * Status codes for getStatus and setStatus, numbered 0 to 4, with AMS_COMPLETED as the highest
	 * value.
	 */
	public static final int AMS_REGISTERED = 0;
	public static final int AMS_QUEUED = 1;
	public static final int AMS_PEND_MOUNT = 2;
	public static final int AMS_TRANS_DATA = 3;
	public static final int AMS_COMPLETED = 4;
	
	/**
	 * Attribute names behind the accessors below; some differ from their constant names, so
	 * AM_SEND_BY maps to sent_by, AM_CONTENT_FORMAT to full_format and AM_COMMAND_HANDLE to cmdhd.
	 */
	public final static String AM_SEND_BY= "sent_by";
	public final static String AM_SENT_DATE= "sent_date";
	public final static String AM_START_DATE= "start_date";
	public final static String AM_END_DATE= "end_date";
	public final static String AM_REF_OBJECT_ID= "ref_object_id";
	public final static String AM_CONTENT_FORMAT= "full_format";
	public final static String AM_PAGE= "page";
	public final static String AM_PAGE_MODIFIER= "page_modifier";
	public final static String AM_ID= "am_id";
	public final static String AM_OPERATION_TYPE= "operation_type";
	public final static String AM_DATASERVER_ID= "dataserver_id";
	public final static String AM_DATASERVER_FILE_ID= "dataserver_file_id";
	public final static String AM_ARCHIVE_FILE_ID= "archive_file_id";
	public final static String AM_ARCHIVE_GROUP= "archive_group";
	public final static String AM_INSTANCES= "instances";
	public final static String AM_PRIORITY= "priority";
	public final static String AM_ASM_INSTANCE_ID= "asm_instance_id";
	public final static String AM_COMMAND_HANDLE= "cmdhd";
	public final static String AM_STATUS= "status";
	public final static String AM_PROGRESS= "progress";
	
	/**
	 * The id, the sender and the sent date have getters only.
	 */
	public IDfId getOperationId() throws DfException;
	public String getSentBy() throws DfException;
	public IDfTime getSentDate() throws DfException;
	public IDfTime getStartDate() throws DfException;
	/**
	 * Takes no value, so the start date is chosen by the implementation; setEndDate works the same
	 * way for the end date.
	 */
	public void setStartDate() throws DfException;
	public IDfTime getEndDate() throws DfException;
	public void setEndDate() throws DfException;
	public IDfId 	getRefObjectId() throws DfException;
	public void setRefObjectId(IDfId objId) throws DfException;
	public String getContentFormat() throws DfException;
	public void setContentFormat(String format) throws DfException;
	public int getPage() throws DfException;	
	public void setPage(int page) throws DfException;	
	public String getPageModifier() throws DfException;	
	public void setPageModifier(String pageModifier) throws DfException;	
	public IDfId getAMId() throws DfException;
	public void setAMId(IDfId amId) throws DfException;
	public int getOperationType() throws DfException;
	public void setOperationType(int opType) throws DfException;
	public IDfId getDataServerId() throws DfException;
	public void setDataServerId(IDfId serverId) throws DfException;
	public String getDataServerFileId() throws DfException;
	public void  setDataServerFileId(String fileId) throws DfException;
	public String getArchiveFileId() throws DfException;
	public void  setArchiveFileId(String fileId) throws DfException;
	public String getArchiveGroup() throws DfException;
	public void  setArchiveGroup(String archiveGroup) throws DfException;
	public int getInstances() throws DfException;
	public void setInstances(int instances) throws DfException;
	public int getPriority() throws DfException;
	public void setPriority(int priority) throws DfException;
	public IDfId getASMInstanceId() throws DfException;
	public void setASMInstanceId(IDfId instanceId) throws DfException;
	public int getCommandHandle() throws DfException;
	public void setCommandHandle(int cmdHd) throws DfException;
	public int getStatus() throws DfException;
	public void setStatus(int status) throws DfException;
	public int getProgress() throws DfException;
	public void setProgress(int progress) throws DfException;

	public void saveChanges() throws DfException;
	public void refresh() throws DfException;
}
