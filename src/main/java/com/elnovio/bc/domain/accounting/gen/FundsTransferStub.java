/*
 * Wraps a funds transfer bean proxy with typed accessors for the amount, date and reason, the
 * source and target producer and unapplied-fund links, and two child arrays. Field-backed
 * accessors go through the proxy's get, raw get, set, add and remove methods, each keyed by a
 * _PROP reference. Approval accessors forward to the Approvable delegate cast to
 * ApprovableInternal. Currency and the SOAP populate hook forward to the InCurrencySilo delegate
 * cast to InCurrencySiloInternal, so getEntityDelegate must yield both delegates for those calls
 * to work.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.typekey.TransferReason;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.util.Map;

/**
 * Declares no fields of its own, so all state lives in the proxy and its delegates.
 */
public abstract class FundsTransferStub extends AbstractEditableRetireableBeanProxy implements FundsTransferInternalStubI {
	public Long getLoadCommandID() {
		return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
	}
	public void setLoadCommandID(Long value) {
		setFieldValue(LOADCOMMANDID_PROP.get(), value);
	}

	/**
	 * The amount has three accessor pairs on three separate property references: the whole
	 * MonetaryAmount here, and its BigDecimal and Currency parts below. Nothing in this class
	 * copies a value written through one pair into the others.
	 */
	public MonetaryAmount getAmount() {
		return (MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
	}

	public void setAmount(MonetaryAmount value) {
		setFieldValue(AMOUNT_PROP.get(), value);
	}

	public java.math.BigDecimal getAmount_amt() {
		return (java.math.BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
	}

	public void setAmount_amt(java.math.BigDecimal value) {
		setFieldValue(AMOUNT_AMT_PROP.get(), value);
	}

	/**
	 * The amount's currency is read from AMOUNT_CUR_PROP, while getCurrency further down asks the
	 * currency silo delegate, so the two values come from different sources.
	 */
	public Currency getAmount_cur() {
		return (Currency)getFieldValue(AMOUNT_CUR_PROP.get());
	}

	public void setAmount_cur(Currency value) {
		setFieldValue(AMOUNT_CUR_PROP.get(), value);
	}

	public java.util.Date getTransferDate() {
		return (java.util.Date)getFieldValue(TRANSFERDATE_PROP.get());
	}
	public void setTransferDate(java.util.Date value) {
		setFieldValue(TRANSFERDATE_PROP.get(), value);
	}

	public TransferReason getReason() {
		return (TransferReason)getFieldValue(REASON_PROP.get());
	}
	public void setReason(TransferReason value) {
		setFieldValue(REASON_PROP.get(), value);
	}
	/**
	 * The source and target producers and unapplied funds all follow one pattern. The object
	 * getter uses getFieldValue, the ID getter uses getRawFieldValue to return the Key, and both
	 * setters write the same property, so either an entity or a Key can be stored through them.
	 */
	public Producer getSourceProducer() {
		return (Producer)getFieldValue(SOURCEPRODUCER_PROP.get());
	}
	public void setSourceProducer(Producer value) {
		setFieldValue(SOURCEPRODUCER_PROP.get(), value);
	}
	public Key getSourceProducerID() {
		return (Key)getRawFieldValue(SOURCEPRODUCER_PROP.get());
	}
	public void setSourceProducerID(Key value) {
		setFieldValue(SOURCEPRODUCER_PROP.get(), value);
	}
	public Producer getTargetProducer() {
		return (Producer)getFieldValue(TARGETPRODUCER_PROP.get());
	}
	public void setTargetProducer(Producer value) {
		setFieldValue(TARGETPRODUCER_PROP.get(), value);
	}
	public Key getTargetProducerID() {
		return (Key)getRawFieldValue(TARGETPRODUCER_PROP.get());
	}
	public void setTargetProducerID(Key value) {
		setFieldValue(TARGETPRODUCER_PROP.get(), value);
	}
	public UnappliedFund getSourceUnapplied() {
		return (UnappliedFund)getFieldValue(SOURCEUNAPPLIED_PROP.get());
	}
	public void setSourceUnapplied(UnappliedFund value) {
		setFieldValue(SOURCEUNAPPLIED_PROP.get(), value);
	}
	public Key getSourceUnappliedID() {
		return (Key)getRawFieldValue(SOURCEUNAPPLIED_PROP.get());
	}
	public void setSourceUnappliedID(Key value) {
		setFieldValue(SOURCEUNAPPLIED_PROP.get(), value);
	}
	public UnappliedFund getTargetUnapplied() {
		return (UnappliedFund)getFieldValue(TARGETUNAPPLIED_PROP.get());
	}
	public void setTargetUnapplied(UnappliedFund value) {
		setFieldValue(TARGETUNAPPLIED_PROP.get(), value);
	}
	public Key getTargetUnappliedID() {
		return (Key)getRawFieldValue(TARGETUNAPPLIED_PROP.get());
	}
	public void setTargetUnappliedID(Key value) {
		setFieldValue(TARGETUNAPPLIED_PROP.get(), value);
	}
	/**
	 * A child array: the getter returns it whole, and add and remove change one element through
	 * the property cast to IArrayPropertyInfo.
	 */
	public TransferTxContext[] getTransferTxContexts() {
		return (TransferTxContext[]) (TransferTxContext[])getFieldValue(TRANSFERTXCONTEXTS_PROP.get());
	}
	public void addToTransferTxContexts(TransferTxContext value) {
		addArrayElement((IArrayPropertyInfo)TRANSFERTXCONTEXTS_PROP.get(), value);
	}
	public void removeFromTransferTxContexts(TransferTxContext value) {
		removeArrayElement((IArrayPropertyInfo)TRANSFERTXCONTEXTS_PROP.get(), value);
	}
	public FundsXferApprActivity[] getActivitiesCreatedByAppr() {
		return (FundsXferApprActivity[]) (FundsXferApprActivity[])getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
	}
	public void addToActivitiesCreatedByAppr(FundsXferApprActivity value) {
		addArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
	}
	public void removeFromActivitiesCreatedByAppr(FundsXferApprActivity value) {
		removeArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
	}
	/**
	 * Returns the single activity selected by the associative property the caller passes, cast to
	 * FundsXferApprActivity.
	 */
	public FundsXferApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property) {
		return (FundsXferApprActivity)getAssociativeArrayValue(property);
	}

	/**
	 * Each approval accessor fetches and casts the Approvable delegate on every call. A delegate
	 * that is not an ApprovableInternal would throw ClassCastException at that cast.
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
	 * The approver lookup and the approval check both pass the activity Key through to the
	 * delegate unchanged.
	 */
	public UserGroupPair getApprovingUser(Key activityId) {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).getApprovingUser(activityId);
	}
	public ApprovalResult requiresApproval(Key activityId) {
		return ((ApprovableInternal)getEntityDelegate(Approvable.class)).requiresApproval(activityId);
	}


	/**
	 * Currency belongs to the InCurrencySilo delegate rather than to a field of this proxy, and
	 * the setter writes it there too.
	 */
	public Currency getCurrency() {
		return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
	}
	public void setCurrency(Currency value) {
		((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
	}

	/**
	 * Hands the caller's map of properties to populate, unmodified, to the silo delegate. Because
	 * the same map instance is passed, any change the delegate makes to it is seen by the caller.
	 */
	public void beforeSOAPPopulate(Map<IPropertyInfo, Object> sPropItemsToPopulate){
		((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(sPropItemsToPopulate);
	}

}
