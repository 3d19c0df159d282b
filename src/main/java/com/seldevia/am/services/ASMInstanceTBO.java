/*
 * Maps an ASM instance onto a persistent object holding its name, protocol, port and active flag.
 * selectASM records the current time as its timestamp, which, like every setter here, is stored
 * only when saveChanges runs.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

public class ASMInstanceTBO extends DfPersistentObject implements IASMInstanceTBO {

	public IDfId getASMInstanceId() { return getObjectId(); }
	public String getASMName() { return (String) get(ASM_NAME); }
	public void setASMName(String strName) { put(ASM_NAME, strName); }
	public String getASMProtocol() { return (String) get(ASM_PROTOCOL); }
	public void setASMProtocol(String strValue) { put(ASM_PROTOCOL, strValue); }
	public int getASMPort() { return getInt(ASM_PORT); }
	public void setASMPort(int value) { put(ASM_PORT, value); }
	/**
	 * Only a stored Boolean.TRUE counts as active; null or any other value reads as false.
	 */
	public boolean isASMActive() { return Boolean.TRUE.equals(get(ASM_STATUS)); }
	public void setASMActive(boolean isActive) { put(ASM_STATUS, isActive); }
	public void selectASM() { put(ASM_TIME_STAMP, new DfTime()); }
	public void saveChanges() { save(); }
}
