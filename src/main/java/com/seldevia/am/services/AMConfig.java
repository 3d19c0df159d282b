/*
 * Exposes a stored archive configuration read-only by forwarding each getter to the wrapped
 * persistent object; server and data-server ids come back as strings by calling getId() on the
 * stored id objects.
 */
package com.seldevia.am.services;

public class AMConfig implements IAMConfig {

	private final AMConfigTBO config;

	public AMConfig(AMConfigTBO config) { this.config = config; }

	public String getAMServerId() { return config.getAMId().getId(); }
	public String getAMName() { return config.getAMName(); }
	public String getAMDescription() { return config.getAMDescription(); }
	public int getAMGroupCount() { return config.getAMGroupCount(); }
	public String getAMGroup(int p_index) { return config.getAMGroup(p_index); }
	public int getAMDataServerCount() { return config.getAMDataServerCount(); }
	/**
	 * The index follows the order of the stored data-server id list.
	 */
	public String getAMDataServerId(int p_index) { return config.getAMDataServerId(p_index).getId(); }
}
