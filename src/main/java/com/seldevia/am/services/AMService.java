/*
 * Keeps a per-docbase cache of AM configurations and turns archive, restore and clean requests
 * into operation objects stored in the docbase. initManager must run for a docbase before the
 * cached lookups (getAMConfig, getAMCount, getAMName) can see its configs, while the getXxxId
 * lookups query the docbase on every call. Each request is built by newOperation as an unsaved
 * operation. archiveObjectEx then saves it as completed at once, or queue assigns an ASM instance,
 * saves it as queued and adds a queue item. Completed archive operations are later found by
 * object, format, page and modifier to restore content or to build set-file paths.
 */
package com.seldevia.am.services;

import static com.seldevia.am.services.IAMOperationTBO.*;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.DfService;
import com.seldevia.fc.client.DfSession;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMService extends DfService implements IAMService {

	/**
	 * Keyed by docbase name; a docbase that was never loaded reads as an empty list.
	 */
	private final Map<String, List<AMConfig>> configs = new HashMap<>();

	public int initManager(String docbaseName) {
		List<AMConfig> list = new ArrayList<>();
		// Reads every am_config object of the docbase; calling this again replaces the earlier
		// list instead of appending to it.
		IDfCollection found = getSession(docbaseName).getObjectsByQualification("am_config");
		while (found.next()) list.add(new AMConfig((AMConfigTBO) found.getTypedObject()));
		configs.put(docbaseName, list);
		return list.size();
	}

	public int resetManager(String docbaseName) {
		List<AMConfig> list = configs.remove(docbaseName);
		// Returns how many configs were dropped, or 0 when the docbase was not loaded.
		return list == null ? 0 : list.size();
	}

	public int getAMCount(String docbaseName) {
		return getAMConfigs(docbaseName).size();
	}

	public IAMConfig getAMConfig(String docbaseName, int index) {
		// An index at or past the count gives null; for a docbase that was not loaded the count is
		// 0.
		return index < getAMCount(docbaseName) ? getAMConfigs(docbaseName).get(index) : null;
	}

	public IAMConfig getAMConfig(String docbaseName, String amName) {
		// Takes the first cached config whose AM name matches, and gives null when none does;
		// amName must not be null, because equals is called on it.
		return getAMConfigs(docbaseName).stream().filter(config -> amName.equals(config.getAMName())).findFirst().orElse(null);
	}

	public String getAMName(String docbaseName, IDfId amId) {
		// Compares each cached config's AM server id with the string form of amId, so a null id
		// compares as the text null; only configs loaded by initManager are searched.
		return getAMConfigs(docbaseName).stream().filter(config -> config.getAMServerId().equals(String.valueOf(amId))).map(AMConfig::getAMName).findFirst().orElse(null);
	}

	private List<AMConfig> getAMConfigs(String docbaseName) {
		return configs.getOrDefault(docbaseName, List.of());
	}

	public IDfId getAMId(String docbaseName, String amName) {
		// Unlike getAMName, this asks the docbase directly, so it also finds configs saved after
		// initManager ran.
		return findId(docbaseName, "am_config where am_name=", amName);
	}

	public IDfId getDataServerId(String strDocbaseName, String strDataServerName) {
		return findId(strDocbaseName, "am_dataserver where ds_hostname=", strDataServerName);
	}

	public IDfId getASMInstanceId(String strDocbaseName, String asmName) {
		return findId(strDocbaseName, "asm_instance where asm_name=", asmName);
	}

	private IDfId findId(String docbaseName, String qualification, String value) {
		// Builds a qualification such as am_config where am_name='am1' and takes the first object
		// it returns; no match gives null.
		DfPersistentObject obj = getSession(docbaseName).getObjectByQualification(qualification + quote(value));
		return obj == null ? null : obj.getObjectId();
	}

	private String quote(String value) {
		// Wraps the value in single quotes and doubles any quote inside it, so it's becomes
		// 'it''s'; a null value becomes 'null'.
		return "'" + ("" + value).replace("'", "''") + "'";
	}

	public IAMDataServer getDataServerInfo(String docName, IDfId dataServerId) {
		AMDataServerTBO server = (AMDataServerTBO) getSession(docName).getObject(dataServerId);
		if (server == null) return null;
		IAMDataServer info = newDataServer();
		info.setDataServerId(server.getDataServerId().getId());
		info.setDSHostName(server.getDSHostName());
		info.setDSDescription(server.getDSDescription());
		info.setDSProtocol(server.getDSProtocol());
		// Copies the custom properties by index, in the server object's own order and count.
		for (int i = 0; i < server.getCustomPropertyCount(); i++) info.setCustomProperty(server.getCustomPropertyName(i), server.getCustomPropertyValue(i));
		return info;
	}

	public String getDataServerName(String docName, IDfId dataServerId) {
		IAMDataServer info = getDataServerInfo(docName, dataServerId);
		return info == null ? null : info.getDSHostName();
	}

	public String getASMInstanceName(String docbaseName, IDfId asmInstId) {
		ASMInstanceTBO asm = (ASMInstanceTBO) getSession(docbaseName).getObject(asmInstId);
		return asm == null ? null : asm.getASMName();
	}

	public IAMDataServer newDataServer() {
		return new AMDataServer();
	}

	public IAMArchivedContentInfo newArchivedContentInfo() {
		return new AMArchivedContentInfo();
	}

	public IAMOperationTBO archiveObjectEx(IDfSysObject obj, String strFormat, int renditionType, String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier, IDfId asmInstanceId) throws DfException {
		// Records a finished archive: the operation is saved right away as completed with its
		// start and end dates set. No queue item is created, and the given ASM id is stored even
		// when it is null.
		AMOperationTBO operation = newOperation(obj, OP_ARCHIVE, strFormat, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier);
		operation.setASMInstanceId(asmInstanceId);
		operation.setStartDate();
		operation.setEndDate();
		operation.setStatus(AMS_COMPLETED);
		operation.saveChanges();
		return operation;
	}

	public IAMOperationTBO requestArchiveEx(IDfSysObject obj, String strFormat, int renditionType, String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier, IDfId asmInstanceId) throws DfException {
		// Builds the same operation as archiveObjectEx but leaves it queued. It stays out of
		// archive lookups until its status becomes completed.
		return queue(newOperation(obj, OP_ARCHIVE, strFormat, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier), asmInstanceId);
	}

	public IAMOperationTBO restoreObjectEx(IDfSysObject obj, String strFormat, int renditionType, String amName, String strArchiveGroup, String dataServerName, int pageNo, String strPageModifier, IDfId asmInstanceId) throws DfException {
		// Takes the archive file id from the completed archive with this format, page and
		// modifier; when there is none, it throws AM_E_ILLEGAL_OPERATION before any operation is
		// created.
		String archiveFileId = getArchive(obj, strFormat, pageNo, strPageModifier).getArchiveFileId();
		return queue(newOperation(obj, OP_RESTORE, strFormat, amName, strArchiveGroup, dataServerName, null, archiveFileId, pageNo, 0, strPageModifier), asmInstanceId);
	}

	public IAMOperationTBO cleanArchive(String strDocbaseName, String amName, String archiveGroup) throws DfException {
		// This operation is tied to no object, so only the AM id and group are set, and queue
		// always chooses the ASM instance.
		return queue(newOperation(getSession(strDocbaseName), OP_CLEAN_ARCHIVE, amName, archiveGroup), null);
	}

	private AMOperationTBO newOperation(IDfSysObject obj, int opType, String strFormat, String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier) throws DfException {
		// The duplicate check runs before any object is created, so archiving the same format,
		// page and modifier a second time fails with AM_E_ALREADY_ARCHIVED.
		if (opType == OP_ARCHIVE && isArchived(obj, strFormat, pageNo, strPageModifier)) throw new DfException(AM_E_ALREADY_ARCHIVED, AME_ALREADY_ARCHIVED);
		AMOperationTBO operation = newOperation(obj.getSession(), opType, amName, strArchiveGroup);
		operation.setRefObjectId(obj.getObjectId());
		operation.setContentFormat(strFormat);
		operation.setPage(pageNo);
		operation.setPageModifier(strPageModifier);
		// The data server is looked up by host name; an unknown name yields a null id.
		operation.setDataServerId(getDataServerId(obj.getSession().getDocbaseName(), dataServerName));
		operation.setDataServerFileId(strDataServerFileId);
		operation.setArchiveFileId(strArchiveFileId);
		operation.setInstances(instances);
		// Returned unsaved; archiveObjectEx or queue saves it after setting its status.
		return operation;
	}

	private AMOperationTBO newOperation(DfSession session, int opType, String amName, String strArchiveGroup) {
		// The AM id is looked up by name in the docbase and is null for an unknown name.
		AMOperationTBO operation = (AMOperationTBO) session.newObject(DOCBASE_TYPE_NAME);
		operation.setOperationType(opType);
		operation.setAMId(getAMId(session.getDocbaseName(), amName));
		operation.setArchiveGroup(strArchiveGroup);
		return operation;
	}

	private AMOperationTBO queue(AMOperationTBO operation, IDfId asmInstanceId) throws DfException {
		DfSession session = operation.getSession();
		// When no instance is given, takes the first ASM instance whose asm_status is true, calls
		// selectASM on it and saves it before using its id.
		if (asmInstanceId == null) {
			ASMInstanceTBO asm = (ASMInstanceTBO) session.getObjectByQualification("asm_instance where asm_status=true");
			if (asm == null) throw new DfException(AM_E_NO_AVAILABLE_ASM, "no active ASM instance");
			asm.selectASM();
			asm.saveChanges();
			asmInstanceId = asm.getASMInstanceId();
		}
		operation.setASMInstanceId(asmInstanceId);
		operation.setStatus(AMS_QUEUED);
		operation.saveChanges();
		// The item links to the operation by id and copies its ASM and AM ids. Its callback is
		// AMCB_NOTIFY, so supportDefaultCallback is true for it.
		AMQueueItemTBO item = (AMQueueItemTBO) session.newObject(IAMQueueItemTBO.DOCBASE_TYPE_NAME);
		item.setASMInstanceId(asmInstanceId);
		item.setAMOperationId(operation.getOperationId());
		item.setAMId(operation.getAMId());
		item.setCallBackMethod(AMCB_NOTIFY);
		item.saveChanges();
		return operation;
	}

	public IAMArchivedContentInfo getArchivedContentInfo(IDfSysObject obj, String strFormat, int page, String strPageModifier) {
		// Narrows the completed archives of this object and format by page and modifier, e.g. "and
		// page=2 and page_modifier='A'", and uses the first match.
		AMOperationTBO operation = (AMOperationTBO) obj.getSession().getObjectByQualification(archivesOf(obj, strFormat) + " and page=" + page + " and page_modifier=" + quote(strPageModifier));
		if (operation == null) return null;
		IAMArchivedContentInfo info = newArchivedContentInfo();
		info.setObjectId(obj.getObjectId().getId());
		info.setFormat(strFormat);
		info.setPage(page);
		info.setPageModifier(strPageModifier);
		// The AM name comes from the cache, so it is null unless initManager has loaded a config
		// with this AM id.
		info.setAMName(getAMName(obj.getSession().getDocbaseName(), operation.getAMId()));
		info.setArchiveGroup(operation.getArchiveGroup());
		info.setArchiveFileId(operation.getArchiveFileId());
		info.setArchiveStatus(operation.getStatus());
		return info;
	}

	public IDfCollection getArchivedContents(IDfSysObject obj, String strFormat) {
		// Returns every completed archive of the object in this format, across all pages and
		// modifiers.
		return obj.getSession().getObjectsByQualification(archivesOf(obj, strFormat));
	}

	private String archivesOf(IDfSysObject obj, String strFormat) {
		// Shared by the single and collection lookups; the object id is joined in by its string
		// form, and the format is quoted.
		return "am_operation where operation_type=" + OP_ARCHIVE + " and status=" + AMS_COMPLETED + " and ref_object_id=" + obj.getObjectId() + " and full_format=" + quote(strFormat);
	}

	private IAMArchivedContentInfo getArchive(IDfSysObject obj, String strFormat, int page, String strPageModifier) throws DfException {
		IAMArchivedContentInfo info = getArchivedContentInfo(obj, strFormat, page, strPageModifier);
		// restoreObjectEx and createContentForArchive both stop here with AM_E_ILLEGAL_OPERATION
		// when the content is not archived.
		if (info == null) throw new DfException(AM_E_ILLEGAL_OPERATION, AME_NOT_ARCHIVED);
		return info;
	}

	public void createContentForArchive(IDfSysObject obj, String strFormat, int page, String strPageModifier, boolean asyncMode) throws DfException {
		IAMArchivedContentInfo info = getArchive(obj, strFormat, page, strPageModifier);
		// The object must be a DfPersistentObject, or this cast throws ClassCastException.
		DfPersistentObject content = (DfPersistentObject) obj;
		// Marks the content as externally stored and points set_file at the archive's AM name,
		// group and file id before saving.
		content.put("a_storage_type", AM_EXTERN_STORAGE);
		content.put("set_file", buildSetFilePath(info.getAMName(), info.getArhiveGroup(), info.getArchiveFileId()));
		content.save();
	}

	public String buildSetFilePath(IAMOperationTBO operation) throws DfException {
		// The cast requires an AMOperationTBO, and the AM name comes from the cache through the
		// operation's AM id.
		return buildSetFilePath(getAMName(((AMOperationTBO) operation).getSession().getDocbaseName(), operation.getAMId()), operation.getArchiveGroup(), operation.getArchiveFileId());
	}

	public String buildSetFilePath(String amName, String archiveGroup, String setFileId) {
		// Joins the parts with AM_PATH_DELIMINATOR, so am1, g1 and f1 become am1, the delimiter,
		// g1, the delimiter, f1; a null part is written as null.
		return String.join(AM_PATH_DELIMINATOR, amName, archiveGroup, setFileId);
	}

	public boolean getArchiveIDFromSetFile(IDfSession session, String setFilePath, IAMArchivedContentInfo archivedContentInfo) {
		// String.split reads the delimiter as a regular expression and drops trailing empty parts,
		// so a path ending in an empty file id gives fewer than three parts.
		String[] parts = setFilePath.split(AM_PATH_DELIMINATOR);
		// Any count other than three gives false and leaves the info unchanged.
		if (parts.length != 3) return false;
		archivedContentInfo.setAMName(parts[0]);
		archivedContentInfo.setArchiveGroup(parts[1]);
		archivedContentInfo.setArchiveFileId(parts[2]);
		return true;
	}
}
