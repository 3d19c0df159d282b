/*
 * Declares the archive manager service: configuration lookup, archive, restore and clean requests,
 * archived-content queries, and helpers that map names to ids. Many overloads are default methods
 * that fill in fixed values and forward to one abstract full form, so an implementer writes
 * archiveObjectEx, requestArchiveEx, restoreObjectEx, createContentForArchive and
 * getArchivedContentInfo once, with every parameter. The Ex forms return an IAMOperationTBO, and
 * the plain forms discard it. isArchived rests only on getArchivedContentInfo, with a null result
 * meaning not archived.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IAMService extends IDfService {

	public final static String AM_EXTERN_STORAGE = "am_extern_storage";	// store method

	static final int AM_E_ALREADY_ARCHIVED				= -1000;
	static final int AM_E_NO_AVAILABLE_ASM				= -1001;
	static final int AM_E_ILLEGAL_OPERATION				= -1002;
	
	public final static String AMCB_NOTIFY = "_amcb_notify";	// callback method
	public final static String AMCB_DO_NOTHING = "_amcb_do_nothing";	// callback method
	public final static String AMN_DOCBASE = "docbase";
	public final static String AMN_AMNAME = "amname";
	public final static String AMN_QITEM_ID = "qitem_id";
	public final static String AMN_ASYNCH = "async";
	public final static String AMN_WORKITEM_ID = "workitem_id";

	//Error Message Keys
	String AME_ALREADY_ARCHIVED    = "AME_ALREADY_ARCHIVED";
	String AME_NOT_ARCHIVED        = "AME_NOT_ARCHIVED";
	String AME_NO_ENOUGH_PRIVILEGE = "AME_NO_ENOUGH_PRIVILEGE";
	String AME_INVALID_HOST        = "AME_INVALID_HOST";
	String AME_NOTIFY_ERROR        = "AME_NOTIFY_ERROR";
	
	
	
	//path delimiters
	public static final String AM_PATH_DELIMINATOR = ";;";
	
	//external asset type
	public static final String MONITORED_ASSET_TYPE = "am_monitored_asset";
	public static final String MONITORED_ASSET_TYPE_ASSET_ID = "am_asset_id";
	
	// initialization/deinit
	public int initManager(String docbaseName) throws DfException;
	public int resetManager(String docbaseName) throws DfException;
	
	// am access routines
	public int 				getAMCount(String docbaseName);
	/**
	 * The index form pairs with getAMCount, so a caller walks indexes 0 to count minus one; the
	 * form below looks a manager up by name instead.
	 */
	public IAMConfig 		getAMConfig(String docbaseName, int index);
	public IAMConfig 		getAMConfig(String docbaseName, String amName);
	
	// query archive information
	public default boolean isArchived(IDfSysObject obj) throws DfException {
		// Uses the object's own content type as the format, so for an object whose content type is
		// pdf, this checks the pdf content at page 0 with an empty page modifier.
		return isArchived(obj, obj.getContentType());
	}
	/**
	 * Narrows the check to page 0 with an empty page modifier.
	 */
	public default boolean isArchived(IDfSysObject obj, String strFormat) throws DfException {
		return isArchived(obj, strFormat, 0, "");
	}
	/**
	 * True exactly when getArchivedContentInfo returns a record; a DfException from the lookup
	 * propagates instead of reading as not archived.
	 */
	public default boolean isArchived(IDfSysObject obj, String strFormat, int page, String strPageModifier) throws DfException {
		return getArchivedContentInfo(obj, strFormat, page, strPageModifier) != null;
	}
	
	// archive/restore operations
	
	public default void archiveObject(IDfSysObject obj, String strFormat,
			String amName, String strArchiveGroup, String dataServerName, String strFileID, int pageNo, int asyncRequest) throws DfException {
		// Maps the short argument list onto the full form: rendition type 0, strFileID becomes the
		// data server file id, archive file id null, one instance, and an empty page modifier.
		archiveObject(obj, strFormat, 0, amName, strArchiveGroup, dataServerName, strFileID, null, pageNo, 1, "");
	}
	/**
	 * Runs archiveObjectEx and drops the operation it returns.
	 */
	public default void archiveObject(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier) throws DfException {
		archiveObjectEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier);
	}
	/**
	 * Passes null as the ASM instance id to the abstract form.
	 */
	public default IAMOperationTBO archiveObjectEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier) throws DfException {
		return archiveObjectEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier, null);
	}
	/**
	 * Every archiveObject and archiveObjectEx overload ends here.
	 */
	public IAMOperationTBO archiveObjectEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier, IDfId asmInstanceId) throws DfException;
	/**
	 * Page 0 and an empty page modifier, then asyncMode false through the next overload, so both
	 * short forms pass asyncMode false.
	 */
	public default void createContentForArchive(IDfSysObject obj, String strFormat) throws DfException {
		createContentForArchive(obj, strFormat, 0, "");
	}
	public default void createContentForArchive(IDfSysObject obj, String strFormat, int page, String strPageModifier) throws DfException {
		createContentForArchive(obj, strFormat, page, strPageModifier, false);
	}
	public void createContentForArchive(IDfSysObject obj, String strFormat, int page, String strPageModifier, boolean asyncMode) throws DfException;
	
	/**
	 * Same argument mapping as the short archiveObject, but it forwards to requestArchiveEx, so
	 * the two families differ only in their abstract forms.
	 */
	public default void requestArchive(IDfSysObject obj, String strFormat,
			String amName, String strArchiveGroup, String dataServerName, String strFileID, int pageNo, int asyncRequest) throws DfException {
		requestArchive(obj, strFormat, 0, amName, strArchiveGroup, dataServerName, strFileID, null, pageNo, 1, "");
	}
	/**
	 * Runs requestArchiveEx and drops the operation it returns.
	 */
	public default void requestArchive(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier) throws DfException {
		requestArchiveEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier);
	}
	/**
	 * Passes null as the ASM instance id to the abstract form.
	 */
	public default IAMOperationTBO requestArchiveEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier) throws DfException {
		return requestArchiveEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, strDataServerFileId, strArchiveFileId, pageNo, instances, strPageModifier, null);
	}
	public IAMOperationTBO requestArchiveEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, String strDataServerFileId, String strArchiveFileId, int pageNo, int instances, String strPageModifier, IDfId asmInstanceId) throws DfException;

	/**
	 * Restores with rendition type 0, a null data server name, page 0 and an empty page modifier;
	 * the format, manager name and group pass through unchanged.
	 */
	public default void restoreObject(IDfSysObject obj, String format,
			String amName, String strArchiveGroup, int asyncRequest) throws DfException {
		restoreObject(obj, format, 0, amName, strArchiveGroup, null, 0, "");
	}
	
	/**
	 * Discards the operation returned by restoreObjectEx.
	 */
	public default void restoreObject(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, int pageNo, String strPageModifier) throws DfException {
		restoreObjectEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, pageNo, strPageModifier);
	}
	
	/**
	 * Passes null as the ASM instance id to the abstract form.
	 */
	public default IAMOperationTBO restoreObjectEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, int pageNo, String strPageModifier) throws DfException {
		return restoreObjectEx(obj, strFormat, renditionType, amName, strArchiveGroup, dataServerName, pageNo, strPageModifier, null);
	}
	
	public IAMOperationTBO restoreObjectEx(IDfSysObject obj, String strFormat, int renditionType,
			String amName, String strArchiveGroup, String dataServerName, int pageNo, String strPageModifier, IDfId asmInstanceId) throws DfException;
	
	// clean
	public IAMOperationTBO cleanArchive(String strDocbaseName, String amName, String archiveGroup) throws DfException;
	
	
	// assistant functions
	public String buildSetFilePath(IAMOperationTBO operation) throws DfException;
	/**
	 * Takes the manager name, archive group and set file id directly, where the overload above
	 * takes an operation record; only that one declares DfException.
	 */
	public String buildSetFilePath(String amName, String archiveGroup, String setFileId);
	/**
	 * Looks up page 0 with an empty page modifier.
	 */
	public default IAMArchivedContentInfo getArchivedContentInfo(IDfSysObject obj, String strFormat) throws DfException {
		return getArchivedContentInfo(obj, strFormat, 0, "");
	}
	/**
	 * A null result means no archived record; the isArchived defaults depend on that.
	 */
	public IAMArchivedContentInfo getArchivedContentInfo(IDfSysObject obj,
			 String strFormat, int page, String strPageModifier) throws DfException;
	public IDfCollection 	getArchivedContents(IDfSysObject obj, String strFormat) throws DfException;
	/**
	 * Name and id lookups come in pairs for managers, data servers and ASM instances; only the
	 * name-to-id direction declares DfException.
	 */
	public String getAMName(String docbaseName, IDfId amId);
	public IDfId getAMId(String docbaseName, String amName) throws DfException;
	public IAMDataServer getDataServerInfo(String docName, IDfId dataServerId);
	public String getDataServerName(String docName, IDfId dataServerId);
	public IDfId getDataServerId(String strDocbaseName, String strDataServerName) throws DfException;

	public String getASMInstanceName(String docbaseName, IDfId asmInstId);
	public IDfId getASMInstanceId(String strDocbaseName, String asmName) throws DfException;

	/**
	 * Fills the caller's archivedContentInfo from the set file at setFilePath instead of returning
	 * a new object, so the caller supplies the object, for instance one from
	 * newArchivedContentInfo.
	 */
	public boolean getArchiveIDFromSetFile(
						IDfSession session, 			// IN: session
						String setFilePath,        		// IN: set file path
						IAMArchivedContentInfo archivedContentInfo // IN: fill the content
					) throws DfException;
	
	
	//factory methods
	public IAMDataServer newDataServer();
	/**
	 * Callers obtain the value holders here rather than by naming an implementing class.
	 */
	public IAMArchivedContentInfo newArchivedContentInfo();
}
