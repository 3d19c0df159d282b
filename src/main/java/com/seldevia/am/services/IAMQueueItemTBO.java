/*
 * Declares the record for the am_queue type, linking an ASM instance, an am_operation record, an
 * archive manager and a work item, together with the name of a callback method. Unlike the other
 * business object interfaces in this package, it does not extend IDfBusinessObject.
 */
package com.seldevia.am.services;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IAMQueueItemTBO {

	String DOCBASE_TYPE_NAME="am_queue";

	//am_queue property constants
	public static final String AMQ_ASM_INSTANCE_ID 	   = "asm_instance_id";
	public static final String AMQ_AM_OPERATION_ID 	   = "am_operation_id";
	public static final String AMQ_AM_ID 		   	   = "am_id";
	public static final String AMQ_CALLBACK_METHOD 	   = "callback_method";
	public static final String AMQ_WORK_ITEM_ID        = "work_item_id";
	
	IDfId getQueueItemId() throws DfException;

	IDfId getASMInstanceId() throws DfException;
	
	void setASMInstanceId(IDfId idASM) throws DfException;

	IDfId getAMOperationId() throws DfException;

	void setAMOperationId(IDfId idOp) throws DfException;

	IDfId getAMId() throws DfException;
	void setAMId(IDfId idAM) throws DfException;

	
	/**
	 * Answers yes or no, next to getCallBackMethod; IAMService names two callback methods,
	 * AMCB_NOTIFY and AMCB_DO_NOTHING.
	 */
	boolean supportDefaultCallback() throws DfException;
	
	String getCallBackMethod() throws DfException;
	
	void setCallBackMethod(String strMethod) throws DfException;
	
	IDfId getWorkItemId() throws DfException;
	
	void setWorkItemId(IDfId workItemId) throws DfException;
	

	void saveChanges() throws DfException;
	
}
