/*
 * Queue entry stored in the docbase as a persistent object. It keeps the ASM instance, AM
 * operation, AM id, callback method and work item under the AMQ_ attribute names. AMService.queue
 * fills and saves one for each queued operation.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.IDfId;

public class AMQueueItemTBO extends DfPersistentObject implements IAMQueueItemTBO {

	public IDfId getQueueItemId() { return getObjectId(); }
	public IDfId getASMInstanceId() { return (IDfId) get(AMQ_ASM_INSTANCE_ID); }
	public void setASMInstanceId(IDfId idASM) { put(AMQ_ASM_INSTANCE_ID, idASM); }
	public IDfId getAMOperationId() { return (IDfId) get(AMQ_AM_OPERATION_ID); }
	public void setAMOperationId(IDfId idOp) { put(AMQ_AM_OPERATION_ID, idOp); }
	public IDfId getAMId() { return (IDfId) get(AMQ_AM_ID); }
	public void setAMId(IDfId idAM) { put(AMQ_AM_ID, idAM); }
	/**
	 * True only for the AMCB_NOTIFY method; when no method is set, the result is false.
	 */
	public boolean supportDefaultCallback() { return IAMService.AMCB_NOTIFY.equals(getCallBackMethod()); }
	public String getCallBackMethod() { return (String) get(AMQ_CALLBACK_METHOD); }
	public void setCallBackMethod(String strMethod) { put(AMQ_CALLBACK_METHOD, strMethod); }
	public IDfId getWorkItemId() { return (IDfId) get(AMQ_WORK_ITEM_ID); }
	public void setWorkItemId(IDfId workItemId) { put(AMQ_WORK_ITEM_ID, workItemId); }
	public void saveChanges() { save(); }
}
