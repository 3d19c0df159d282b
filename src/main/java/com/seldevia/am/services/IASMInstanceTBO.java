/*
 * Declares the business object for the asm_instance type: an ASM instance's name, protocol, port
 * and active flag, with ASM_ constants naming the attributes, plus selectASM and saveChanges.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IASMInstanceTBO extends IDfBusinessObject  {

	String DOCBASE_TYPE_NAME="asm_instance";

	public String ASM_NAME = "asm_name";
	public String ASM_PROTOCOL = "asm_protocol";
	public String ASM_PORT = "asm_port";
	public String ASM_STATUS = "asm_status";
	public String ASM_TIME_STAMP = "asm_timestamp";
	

	public IDfId getASMInstanceId() throws DfException;

	public String getASMName() throws DfException;
	public void setASMName(String strName) throws DfException;

	public String getASMProtocol() throws DfException;
	public void setASMProtocol(String strValue) throws DfException;

	public int getASMPort() throws DfException;
	public void setASMPort(int value) throws DfException;

	/**
	 * The active state is exposed as a boolean, while the constants name an asm_status attribute.
	 */
	public boolean isASMActive() throws DfException;
	public void setASMActive(boolean isActive) throws DfException;

	public void selectASM() throws DfException;
	

	public void saveChanges() throws DfException;
	
}
