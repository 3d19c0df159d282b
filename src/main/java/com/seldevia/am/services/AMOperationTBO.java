/*
 * Maps one archive operation onto a persistent object: what it refers to (object, format, page),
 * where it runs (AM, data server, ASM instance, archive group), its file ids, and its progress
 * fields such as status, priority, command handle and progress. Start and end dates take no
 * argument and are stamped with the current time when called. Setters only change the in-memory
 * object; saveChanges stores it and fills in who sent it and when, and refresh throws away unsaved
 * changes by reverting to the stored state.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public class AMOperationTBO extends DfPersistentObject implements IAMOperationTBO {

	public IDfId getOperationId() { return getObjectId(); }
	public String getSentBy() { return (String) get(AM_SEND_BY); }
	public IDfTime getSentDate() { return (IDfTime) get(AM_SENT_DATE); }
	public IDfTime getStartDate() { return (IDfTime) get(AM_START_DATE); }
	/**
	 * Stamps the current time, so call it when the operation actually starts, not when it is
	 * created.
	 */
	public void setStartDate() { put(AM_START_DATE, new DfTime()); }
	public IDfTime getEndDate() { return (IDfTime) get(AM_END_DATE); }
	public void setEndDate() { put(AM_END_DATE, new DfTime()); }
	public IDfId getRefObjectId() { return (IDfId) get(AM_REF_OBJECT_ID); }
	public void setRefObjectId(IDfId objId) { put(AM_REF_OBJECT_ID, objId); }
	public String getContentFormat() { return (String) get(AM_CONTENT_FORMAT); }
	public void setContentFormat(String format) { put(AM_CONTENT_FORMAT, format); }
	/**
	 * Numeric attributes are read with getInt, while other attributes are cast straight from
	 * get().
	 */
	public int getPage() { return getInt(AM_PAGE); }
	public void setPage(int page) { put(AM_PAGE, page); }
	public String getPageModifier() { return (String) get(AM_PAGE_MODIFIER); }
	public void setPageModifier(String pageModifier) { put(AM_PAGE_MODIFIER, pageModifier); }
	public IDfId getAMId() { return (IDfId) get(AM_ID); }
	public void setAMId(IDfId amId) { put(AM_ID, amId); }
	public int getOperationType() { return getInt(AM_OPERATION_TYPE); }
	public void setOperationType(int opType) { put(AM_OPERATION_TYPE, opType); }
	public IDfId getDataServerId() { return (IDfId) get(AM_DATASERVER_ID); }
	public void setDataServerId(IDfId serverId) { put(AM_DATASERVER_ID, serverId); }
	public String getDataServerFileId() { return (String) get(AM_DATASERVER_FILE_ID); }
	public void setDataServerFileId(String fileId) { put(AM_DATASERVER_FILE_ID, fileId); }
	public String getArchiveFileId() { return (String) get(AM_ARCHIVE_FILE_ID); }
	public void setArchiveFileId(String fileId) { put(AM_ARCHIVE_FILE_ID, fileId); }
	public String getArchiveGroup() { return (String) get(AM_ARCHIVE_GROUP); }
	public void setArchiveGroup(String archiveGroup) { put(AM_ARCHIVE_GROUP, archiveGroup); }
	public int getInstances() { return getInt(AM_INSTANCES); }
	public void setInstances(int instances) { put(AM_INSTANCES, instances); }
	public int getPriority() { return getInt(AM_PRIORITY); }
	public void setPriority(int priority) { put(AM_PRIORITY, priority); }
	public IDfId getASMInstanceId() { return (IDfId) get(AM_ASM_INSTANCE_ID); }
	public void setASMInstanceId(IDfId instanceId) { put(AM_ASM_INSTANCE_ID, instanceId); }
	public int getCommandHandle() { return getInt(AM_COMMAND_HANDLE); }
	public void setCommandHandle(int cmdHd) { put(AM_COMMAND_HANDLE, cmdHd); }
	public int getStatus() { return getInt(AM_STATUS); }
	public void setStatus(int status) { put(AM_STATUS, status); }
	public int getProgress() { return getInt(AM_PROGRESS); }
	public void setProgress(int progress) { put(AM_PROGRESS, progress); }

	/**
	 * putIfAbsent means sender and sent date are set on the first save and kept on later saves;
	 * both must be filled before save() so they are stored in the same write.
	 */
	public void saveChanges() {
		putIfAbsent(AM_SEND_BY, getSession().getLoginUserName());
		putIfAbsent(AM_SENT_DATE, new DfTime());
		save();
	}

	/**
	 * Reverts to the stored values, dropping any put since the last save.
	 */
	public void refresh() { revert(); }
}
