/*
 * Declares a value holder for one archived piece of content: the source object, rendition type,
 * format, page and page modifier, plus the archive manager name, archive group, archive file id,
 * archive status and content size. The group is read through getArhiveGroup but written through
 * setArchiveGroup.
 */
package com.seldevia.am.services;

public interface IAMArchivedContentInfo {

	//property accessors
	public String	getObjectId();
	public void 	setObjectId(String p_objectId);
	public int 		getRenditionType();
	public void 	setRenditionType(int p_renditionType);
	public String 	getFormat();
	public void 	setFormat(String p_format);
	public int 		getPage();
	public void 	setPage(int p_page);
	public String 	getPageModifier();
	public void 	setPageModifier(String p_pageModifier);
	public String 	getAMName();
	public void 	setAMName(String p_amName);
	public String 	getArhiveGroup();
	public void 	setArchiveGroup(String p_archiveGroup);
	public String 	getArchiveFileId();
	public void 	setArchiveFileId(String p_archiveFileId);
	public int 		getArchiveStatus();
	public void 	setArchiveStatus(int p_archiveStatus);
	public long 	getContentSize();
	public void 	setContentSize(long p_contentSize);

}
