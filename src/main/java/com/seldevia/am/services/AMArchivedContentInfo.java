/*
 * Plain holder for where one archived piece of content lives: the object, format, page and page
 * modifier, the AM name, archive group and archive file id, plus status and size. AMService fills
 * most fields in getArchivedContentInfo; getArchiveIDFromSetFile fills only the AM name, group and
 * file id.
 */
package com.seldevia.am.services;

public class AMArchivedContentInfo implements IAMArchivedContentInfo {

	/**
	 * Fields that are never set keep the Java defaults: null for the strings and 0 for the
	 * numbers.
	 */
	private String objectId;
	private int renditionType;
	private String format;
	private int page;
	private String pageModifier;
	private String amName;
	private String archiveGroup;
	private String archiveFileId;
	private int archiveStatus;
	private long contentSize;

	public String getObjectId() { return objectId; }
	public void setObjectId(String p_objectId) { objectId = p_objectId; }
	public int getRenditionType() { return renditionType; }
	public void setRenditionType(int p_renditionType) { renditionType = p_renditionType; }
	public String getFormat() { return format; }
	public void setFormat(String p_format) { format = p_format; }
	public int getPage() { return page; }
	public void setPage(int p_page) { page = p_page; }
	public String getPageModifier() { return pageModifier; }
	public void setPageModifier(String p_pageModifier) { pageModifier = p_pageModifier; }
	public String getAMName() { return amName; }
	public void setAMName(String p_amName) { amName = p_amName; }
	public String getArhiveGroup() { return archiveGroup; }
	public void setArchiveGroup(String p_archiveGroup) { archiveGroup = p_archiveGroup; }
	public String getArchiveFileId() { return archiveFileId; }
	public void setArchiveFileId(String p_archiveFileId) { archiveFileId = p_archiveFileId; }
	public int getArchiveStatus() { return archiveStatus; }
	public void setArchiveStatus(int p_archiveStatus) { archiveStatus = p_archiveStatus; }
	public long getContentSize() { return contentSize; }
	public void setContentSize(long p_contentSize) { contentSize = p_contentSize; }
}
