/*
 * Read-only view of one archive manager's configuration, with its groups and data server ids each
 * read by index alongside a count.
 */
package com.seldevia.am.services;

public interface IAMConfig {

	public String 	getAMServerId		();
	public String 	getAMName		();
	public String 	getAMDescription	();
	public int 	getAMGroupCount	();
	public String 	getAMGroup		(int p_index);
	public int 	getAMDataServerCount	();
	public String 	getAMDataServerId	(int p_index);
}
