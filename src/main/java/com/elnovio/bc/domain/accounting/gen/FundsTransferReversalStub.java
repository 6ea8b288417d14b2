/*
 * Exposes the fields of a funds transfer reversal as typed getters and setters over a bean proxy.
 * Plain columns, the typekey, the transaction link and the activity array are read and written
 * through the proxy's field methods. Each of those calls is keyed by a _PROP reference whose get()
 * supplies the property info. Approval data is not read from these fields: every approval accessor
 * fetches the Approvable delegate, casts it to ApprovableInternal and forwards the call. That
 * delegate must therefore be obtainable whenever those methods run.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.typekey.ReversalReason;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.entity.IArrayPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

/**
 * Abstract, so only subclasses are instantiated; the _PROP constants it uses are not declared here
 * and reach it through its supertypes.
 */
public abstract class FundsTransferReversalStub extends AbstractEditableRetireableBeanProxy implements FundsTransferReversalInternalStubI {
	public Long getLoadCommandID() {
		return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
	}
	public void setLoadCommandID(Long value) {
		setFieldValue(LOADCOMMANDID_PROP.get(), value);
	}

	public ReversalReason getReversalReason() {
		return (ReversalReason)getFieldValue(REVERSALREASON_PROP.get());
	}
	public void setReversalReason(ReversalReason value) {
		setFieldValue(REVERSALREASON_PROP.get(), value);
	}
	public TransferTransaction getFundsTransferTransaction() {
		return (TransferTransaction)getFieldValue(FUNDSTRANSFERTRANSACTION_PROP.get());
	}
	public void setFundsTransferTransaction(TransferTransaction value) {
		setFieldValue(FUNDSTRANSFERTRANSACTION_PROP.get(), value);
	}
	/**
	 * Reads the raw stored value as a Key instead of the typed TransferTransaction that
	 * getFundsTransferTransaction returns. Both getters and both setters share
	 * FUNDSTRANSFERTRANSACTION_PROP, so writing through either setter replaces the same link.
	 */
	public Key getFundsTransferTransactionID() {
		return (Key)getRawFieldValue(FUNDSTRANSFERTRANSACTION_PROP.get());
	}
	public void setFundsTransferTransactionID(Key value) {
		setFieldValue(FUNDSTRANSFERTRANSACTION_PROP.get(), value);
	}
	/**
	 * Returns the whole child array. The add and remove methods below change it one element at a
	 * time, which is why they cast the _PROP reference to IArrayPropertyInfo.
	 */
	public FundsTransferReversalApprovalActivity[] getActivitiesCreatedByApproval() {
		return (FundsTransferReversalApprovalActivity[]) (FundsTransferReversalApprovalActivity[])getFieldValue(ACTIVITIESCREATEDBYAPPROVAL_PROP.get());
	}
	public void addToActivitiesCreatedByApproval(FundsTransferReversalApprovalActivity value) {
		addArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPROVAL_PROP.get(), value);
	}
	public void removeFromActivitiesCreatedByApproval(FundsTransferReversalApprovalActivity value) {
		removeArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPROVAL_PROP.get(), value);
	}
	/**
	 * Selects one activity by the associative property the caller passes, not by a fixed property.
	 * The result is cast to FundsTransferReversalApprovalActivity, so a value of another type
	 * fails that cast.
	 */
	public FundsTransferReversalApprovalActivity getActivitiesCreatedByApprovalByStatus(IAssociativeArrayPropertyInfo property) {
		return (FundsTransferReversalApprovalActivity)getAssociativeArrayValue(property);
	}

	/**
	 * The delegate is fetched and cast anew on each call, and the same holds for every approval
	 * getter and setter below.
	 */
	public java.util.Date getApprovalDate() {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getApprovalDate();
	}
	public void setApprovalDate(java.util.Date value) {
		((ApprovableInternal)getEntityDelegate(Approvable.class)).setApprovalDate(value);
	}
	public ApprovalStatus getApprovalStatus() {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getApprovalStatus();
	}
	public void setApprovalStatus(ApprovalStatus value) {
		((ApprovableInternal)getEntityDelegate(Approvable.class)).setApprovalStatus(value);
	}
	public User getRequestingUser() {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getRequestingUser();
	}
	public void setRequestingUser(User value) {
		((ApprovableInternal)getEntityDelegate(Approvable.class)).setRequestingUser(value);
	}
	public Key getRequestingUserID() {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getRequestingUserID();
	}
	public void setRequestingUserID(Key value) {
		((ApprovableInternal)getEntityDelegate(Approvable.class)).setRequestingUserID(value);
	}
	public ApprovalHandler getApprovalHandler() {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getApprovalHandler();
	}
	/**
	 * This method and requiresApproval both take an activity Key and pass it to the delegate
	 * unchanged, leaving every decision to it.
	 */
	public UserGroupPair getApprovingUser(Key activityId) {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getApprovingUser(activityId);
	}
	public ApprovalResult requiresApproval(Key activityId) {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).requiresApproval(activityId);
	}

}
