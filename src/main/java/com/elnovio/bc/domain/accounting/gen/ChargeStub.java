/*
 * Exposes a charge entity's stored properties and behaviours as typed Java methods on top of a
 * generic editable bean proxy. Plain and reference properties are read and written through
 * getFieldValue and setFieldValue, keyed by a property-info constant fetched with .get(), and each
 * result is cast to the declared type. Reference properties also get ID accessors that read the
 * raw stored key from the same property. Array properties use addArrayElement and
 * removeArrayElement instead of setters. Validation, reversal, currency and event behaviour is not
 * stored here but forwarded to the delegate that getEntityDelegate returns for the matching
 * interface class.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

/**
 * The class is abstract, so instances come from a concrete subclass. The *_PROP constants used
 * throughout are neither declared nor imported here, so they are inherited from
 * ChargeInternalStubI or the proxy base; a property added here needs its constant added there.
 */
public abstract class ChargeStub extends AbstractEditableBeanProxy implements ChargeInternalStubI
{
  /**
   * Like every plain getter below, this casts whatever the property slot holds, so a value of
   * another type stored under LOADCOMMANDID_PROP fails with ClassCastException here rather than at
   * write time.
   */
  @Override
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Setters do no type or range checks of their own; any checking happens inside setFieldValue.
   */
  @Override
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Amount, Amount_amt and Amount_cur read and write three distinct property keys. Nothing in this
   * class keeps the composite amount and its amount and currency parts consistent, so setting one
   * here does not, by this code, update the others.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getAmount() {
    return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }

  @Override
  public void setAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(AMOUNT_PROP.get(), value);
  }

  /**
   * The numeric part of the amount is exposed as BigDecimal, so no floating-point rounding is
   * introduced by this accessor.
   */
  @Override
  public java.math.BigDecimal getAmount_amt() {
    return (java.math.BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }

  @Override
  public void setAmount_amt(java.math.BigDecimal value) {
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  /**
   * This is a stored field and is separate from getCurrency further down, which asks the
   * InCurrencySilo delegate instead of reading a property.
   */
  @Override
  public gw.pl.currency.typekey.Currency getAmount_cur() {
    return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }

  @Override
  public void setAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  /**
   * The Date is returned as held by the bean; callers that mutate it may be changing the stored
   * value, so copy it before editing.
   */
  @Override
  public java.util.Date getChargeDate() {
    return (java.util.Date)getFieldValue(CHARGEDATE_PROP.get());
  }

  @Override
  public void setChargeDate(java.util.Date value) {
    setFieldValue(CHARGEDATE_PROP.get(), value);
  }

  @Override
  public java.util.Date getWrittenDate() {
    return (java.util.Date)getFieldValue(WRITTENDATE_PROP.get());
  }

  @Override
  public void setWrittenDate(java.util.Date value) {
    setFieldValue(WRITTENDATE_PROP.get(), value);
  }

  /**
   * Unlike every other plain property here, ChargeGroup goes through the ForCodegen variants of
   * the field accessors. Any difference in behaviour between those and getFieldValue/setFieldValue
   * applies to this property alone, and the getter and setter must stay on the same pair.
   */
  @Override
  public java.lang.String getChargeGroup() {
    return (java.lang.String)getFieldValueForCodegen(CHARGEGROUP_PROP.get());
  }

  @Override
  public void setChargeGroup(java.lang.String value) {
    setFieldValueForCodegen(CHARGEGROUP_PROP.get(), value);
  }

  @Override
  public java.util.Date getHoldReleaseDate() {
    return (java.util.Date)getFieldValue(HOLDRELEASEDATE_PROP.get());
  }

  @Override
  public void setHoldReleaseDate(java.util.Date value) {
    setFieldValue(HOLDRELEASEDATE_PROP.get(), value);
  }

  /**
   * The boxed Integer can be null, and unboxing it into an int at a call site would throw
   * NullPointerException.
   */
  @Override
  public java.lang.Integer getTotalInstallments() {
    return (java.lang.Integer)getFieldValue(TOTALINSTALLMENTS_PROP.get());
  }

  @Override
  public void setTotalInstallments(java.lang.Integer value) {
    setFieldValue(TOTALINSTALLMENTS_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean with an is-prefix. Code that writes if
   * (charge.isSkipInvoiceItemCreation()) unboxes it and throws NullPointerException when the
   * property is unset.
   */
  @Override
  public java.lang.Boolean isSkipInvoiceItemCreation() {
    return (java.lang.Boolean)getFieldValue(SKIPINVOICEITEMCREATION_PROP.get());
  }

  @Override
  public void setSkipInvoiceItemCreation(java.lang.Boolean value) {
    setFieldValue(SKIPINVOICEITEMCREATION_PROP.get(), value);
  }

  @Override
  public gw.bc.accounting.typekey.ChargeHoldStatus getHoldStatus() {
    return (gw.bc.accounting.typekey.ChargeHoldStatus)getFieldValue(HOLDSTATUS_PROP.get());
  }

  @Override
  public void setHoldStatus(gw.bc.accounting.typekey.ChargeHoldStatus value) {
    setFieldValue(HOLDSTATUS_PROP.get(), value);
  }

  /**
   * Reference getters use getFieldValue and return the related entity. The matching ID getter
   * reads the same property through getRawFieldValue to get the stored key without going through
   * the entity.
   */
  @Override
  public gw.bc.accounting.billinginstruction.entity.BillingInstruction getBillingInstruction() {
    return (gw.bc.accounting.billinginstruction.entity.BillingInstruction)getFieldValue(BILLINGINSTRUCTION_PROP.get());
  }

  @Override
  public void setBillingInstruction(gw.bc.accounting.billinginstruction.entity.BillingInstruction value) {
    setFieldValue(BILLINGINSTRUCTION_PROP.get(), value);
  }

  /**
   * The key comes from the same BILLINGINSTRUCTION_PROP slot as getBillingInstruction, so the two
   * always describe one reference, not two independent fields.
   */
  @Override
  public gw.pl.persistence.core.Key getBillingInstructionID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(BILLINGINSTRUCTION_PROP.get());
  }

  /**
   * Passes a Key to the same setFieldValue and property that the entity setter uses, so this slot
   * accepts either an entity or its key; mixing them up only shows when the getter's cast runs.
   */
  @Override
  public void setBillingInstructionID(gw.pl.persistence.core.Key value) {
    setFieldValue(BILLINGINSTRUCTION_PROP.get(), value);
  }

  @Override
  public gw.bc.invoice.entity.InvoiceStream getOverridingInvoiceStream() {
    return (gw.bc.invoice.entity.InvoiceStream)getFieldValue(OVERRIDINGINVOICESTREAM_PROP.get());
  }

  @Override
  public void setOverridingInvoiceStream(gw.bc.invoice.entity.InvoiceStream value) {
    setFieldValue(OVERRIDINGINVOICESTREAM_PROP.get(), value);
  }

  /**
   * Same raw-key pattern as the other ID getters: no load of the InvoiceStream is needed to read
   * this.
   */
  @Override
  public gw.pl.persistence.core.Key getOverridingInvoiceStreamID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(OVERRIDINGINVOICESTREAM_PROP.get());
  }

  @Override
  public void setOverridingInvoiceStreamID(gw.pl.persistence.core.Key value) {
    setFieldValue(OVERRIDINGINVOICESTREAM_PROP.get(), value);
  }

  @Override
  public gw.bc.accounting.config.entity.ChargePattern getChargePattern() {
    return (gw.bc.accounting.config.entity.ChargePattern)getFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePattern(gw.bc.accounting.config.entity.ChargePattern value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getChargePatternID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(CHARGEPATTERN_PROP.get());
  }

  @Override
  public void setChargePatternID(gw.pl.persistence.core.Key value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  /**
   * TAccountContainer is typed as ChargeTAcctContainer here, narrower than the TAccountContainer
   * type used for OverridingPayerContainer below.
   */
  @Override
  public gw.bc.accounting.entity.ChargeTAcctContainer getTAccountContainer() {
    return (gw.bc.accounting.entity.ChargeTAcctContainer)getFieldValue(TACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setTAccountContainer(gw.bc.accounting.entity.ChargeTAcctContainer value) {
    setFieldValue(TACCOUNTCONTAINER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getTAccountContainerID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(TACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setTAccountContainerID(gw.pl.persistence.core.Key value) {
    setFieldValue(TACCOUNTCONTAINER_PROP.get(), value);
  }

  /**
   * The array is obtained from getFieldValue. Membership changes go through addToInvoiceItems and
   * removeFromInvoiceItems, not by editing the returned array.
   */
  @Override
  public gw.bc.invoice.entity.InvoiceItem[] getInvoiceItems() {
    return (gw.bc.invoice.entity.InvoiceItem[])getFieldValue(INVOICEITEMS_PROP.get());
  }

  @Override
  public void addToInvoiceItems(gw.bc.invoice.entity.InvoiceItem value) {
    // INVOICEITEMS_PROP.get() is cast to IArrayPropertyInfo before use, so this works only while
    // that constant describes an array property; otherwise the cast throws.
    addArrayElement((gw.entity.IArrayPropertyInfo)INVOICEITEMS_PROP.get(), value);
  }

  @Override
  public void removeFromInvoiceItems(gw.bc.invoice.entity.InvoiceItem value) {
    // Removal is delegated entirely to removeArrayElement; what happens when value is not in the
    // array is decided there.
    removeArrayElement((gw.entity.IArrayPropertyInfo)INVOICEITEMS_PROP.get(), value);
  }

  /**
   * Same array pattern as InvoiceItems: a cast getter plus add and remove methods keyed by one
   * constant.
   */
  @Override
  public gw.bc.account.entity.ChargeCommission[] getChargeCommissions() {
    return (gw.bc.account.entity.ChargeCommission[])getFieldValue(CHARGECOMMISSIONS_PROP.get());
  }

  @Override
  public void addToChargeCommissions(gw.bc.account.entity.ChargeCommission value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)CHARGECOMMISSIONS_PROP.get(), value);
  }

  @Override
  public void removeFromChargeCommissions(gw.bc.account.entity.ChargeCommission value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)CHARGECOMMISSIONS_PROP.get(), value);
  }

  @Override
  public gw.bc.accounting.entity.ChargeProRataTx[] getProRataTxs() {
    return (gw.bc.accounting.entity.ChargeProRataTx[])getFieldValue(PRORATATXS_PROP.get());
  }

  @Override
  public void addToProRataTxs(gw.bc.accounting.entity.ChargeProRataTx value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)PRORATATXS_PROP.get(), value);
  }

  @Override
  public void removeFromProRataTxs(gw.bc.accounting.entity.ChargeProRataTx value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)PRORATATXS_PROP.get(), value);
  }

  /**
   * CommissionRateOverrides can be read whole through this getter, or one element at a time
   * through getCommissionRateOverridesByRole.
   */
  @Override
  public gw.bc.accounting.entity.ChargeCommissionRateOverride[] getCommissionRateOverrides() {
    return (gw.bc.accounting.entity.ChargeCommissionRateOverride[])getFieldValue(COMMISSIONRATEOVERRIDES_PROP.get());
  }

  @Override
  public void addToCommissionRateOverrides(gw.bc.accounting.entity.ChargeCommissionRateOverride value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)COMMISSIONRATEOVERRIDES_PROP.get(), value);
  }

  @Override
  public void removeFromCommissionRateOverrides(gw.bc.accounting.entity.ChargeCommissionRateOverride value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)COMMISSIONRATEOVERRIDES_PROP.get(), value);
  }

  /**
   * Unlike the other accessors, the property key comes from the caller rather than a fixed
   * constant. The caller's associative-array property picks the entry, and the result is cast to
   * ChargeCommissionRateOverride.
   */
  @Override
  public gw.bc.accounting.entity.ChargeCommissionRateOverride getCommissionRateOverridesByRole(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo property) {
    return (gw.bc.accounting.entity.ChargeCommissionRateOverride)getAssociativeArrayValue(property);
  }

  /**
   * Points at another Charge of the same type, and is stored separately from the Reversible
   * delegate's isReversed flag.
   */
  @Override
  public gw.bc.accounting.entity.Charge getReversedCharge() {
    return (gw.bc.accounting.entity.Charge)getFieldValue(REVERSEDCHARGE_PROP.get());
  }

  @Override
  public void setReversedCharge(gw.bc.accounting.entity.Charge value) {
    setFieldValue(REVERSEDCHARGE_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getReversedChargeID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(REVERSEDCHARGE_PROP.get());
  }

  @Override
  public void setReversedChargeID(gw.pl.persistence.core.Key value) {
    setFieldValue(REVERSEDCHARGE_PROP.get(), value);
  }

  /**
   * Typed as the general TAccountContainer, so any container kind can be stored here, unlike the
   * ChargeTAcctContainer slot above.
   */
  @Override
  public gw.bc.accounting.entity.TAccountContainer getOverridingPayerContainer() {
    return (gw.bc.accounting.entity.TAccountContainer)getFieldValue(OVERRIDINGPAYERCONTAINER_PROP.get());
  }

  @Override
  public void setOverridingPayerContainer(gw.bc.accounting.entity.TAccountContainer value) {
    setFieldValue(OVERRIDINGPAYERCONTAINER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getOverridingPayerContainerID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(OVERRIDINGPAYERCONTAINER_PROP.get());
  }

  @Override
  public void setOverridingPayerContainerID(gw.pl.persistence.core.Key value) {
    setFieldValue(OVERRIDINGPAYERCONTAINER_PROP.get(), value);
  }

  /**
   * The override is a ProducerCode reference with the usual entity and raw-key accessor pair.
   */
  @Override
  public gw.bc.producer.entity.ProducerCode getOverridingPrimaryCommissionReceiver() {
    return (gw.bc.producer.entity.ProducerCode)getFieldValue(OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP.get());
  }

  @Override
  public void setOverridingPrimaryCommissionReceiver(gw.bc.producer.entity.ProducerCode value) {
    setFieldValue(OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getOverridingPrimaryCommissionReceiverID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue(OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP.get());
  }

  @Override
  public void setOverridingPrimaryCommissionReceiverID(gw.pl.persistence.core.Key value) {
    setFieldValue(OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP.get(), value);
  }

  /**
   * The delegate is looked up afresh on each call by passing the Validatable class. Every
   * validation method below goes through this same lookup and forwards its result or arguments
   * unchanged.
   */
  @Override
  public gw.api.validation.ValidationResult getValidationResult() {
    return ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * The arguments are passed positionally in the same order. Their meaning is defined by
   * Validatable, not here.
   */
  @Override
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean arg0, java.lang.String arg1, gw.pl.validation.typekey.ValidationLevel arg2, java.lang.String arg3, gw.pl.validation.typekey.ValidationLevel arg4, java.lang.String arg5, java.lang.String arg6) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  @Override
  public void reject(gw.pl.validation.typekey.ValidationLevel arg0, java.lang.String arg1, gw.pl.validation.typekey.ValidationLevel arg2, java.lang.String arg3) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(arg0, arg1, arg2, arg3);
  }

  @Override
  public void rejectField(java.lang.String arg0, gw.pl.validation.typekey.ValidationLevel arg1, java.lang.String arg2, gw.pl.validation.typekey.ValidationLevel arg3, java.lang.String arg4) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(arg0, arg1, arg2, arg3, arg4);
  }

  @Override
  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean arg0, java.lang.String arg1, gw.pl.validation.typekey.ValidationLevel arg2, java.lang.String arg3, gw.pl.validation.typekey.ValidationLevel arg4, java.lang.String arg5) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(arg0, arg1, arg2, arg3, arg4, arg5);
  }

  @Override
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel arg0, java.lang.String arg1, gw.pl.validation.typekey.ValidationLevel arg2, java.lang.String arg3, java.lang.String arg4) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(arg0, arg1, arg2, arg3, arg4);
  }

  @Override
  public void rejectFieldWithFlowStep(java.lang.String arg0, gw.pl.validation.typekey.ValidationLevel arg1, java.lang.String arg2, gw.pl.validation.typekey.ValidationLevel arg3, java.lang.String arg4, java.lang.String arg5) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Looks up the delegate with Validatable.class but casts to ValidatableInternal. The delegate
   * must implement both, or this method and setValidationResult throw ClassCastException while the
   * plain reject methods still work.
   */
  @Override
  public gw.api.validation.ValidationResult validate() {
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  @Override
  public void setValidationResult(gw.api.validation.ValidationResult arg0) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(arg0);
  }

  /**
   * isReversed, setReversed, internalReverse and getReversalInstance cast the Reversible delegate
   * to ReversibleInternal, while canReverse and isReversal need only Reversible.
   */
  @Override
  public java.lang.Boolean isReversed() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).isReversed();
  }

  @Override
  public void setReversed(java.lang.Boolean arg0) {
    ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).setReversed(arg0);
  }

  /**
   * The answer comes entirely from the delegate; this class holds no state for it.
   */
  @Override
  public boolean canReverse() {
    return ((gw.bc.accounting.entity.Reversible)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).canReverse();
  }

  /**
   * isReversal is a distinct query from isReversed above and returns a primitive boolean rather
   * than a boxed Boolean.
   */
  @Override
  public boolean isReversal() {
    return ((gw.bc.accounting.entity.Reversible)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).isReversal();
  }

  /**
   * Returns the Reversible produced by the delegate. The caller has to cast it back to Charge to
   * use charge-specific accessors.
   */
  @Override
  public gw.bc.accounting.entity.Reversible internalReverse() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).internalReverse();
  }

  @Override
  public gw.bc.accounting.entity.Reversible getReversalInstance() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).getReversalInstance();
  }

  /**
   * All three InCurrencySilo methods cast the delegate to InCurrencySiloInternal. The delegate's
   * currency is independent of the stored Amount_cur field as far as this class goes.
   */
  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(gw.pl.currency.typekey.Currency arg0) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(arg0);
  }

  /**
   * The map of property infos to values is handed to the delegate as is, so any changes the
   * delegate makes to it are visible to the caller.
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> arg0) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(arg0);
  }

  /**
   * The two addEvent overloads differ in their casts: the String form needs only EventAware, while
   * the BeanEvent form needs EventAwareInternal.
   */
  @Override
  public void addEvent(java.lang.String arg0) {
    ((gw.pl.messaging.entity.EventAware)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(arg0);
  }

  @Override
  public void addEvent(com.elnovio.pl.system.entity.BeanEvent arg0) {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(arg0);
  }

  @Override
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
  }

  /**
   * The three generate methods return raw Lists straight from the delegate, so callers get no
   * element type checking from the compiler.
   */
  @Override
  public java.util.List generateInsertEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
  }

  @Override
  public java.util.List generateUpdateEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
  }

  @Override
  public java.util.List generateRemoveEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
  }
}
