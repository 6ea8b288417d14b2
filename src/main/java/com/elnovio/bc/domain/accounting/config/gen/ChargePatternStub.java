/*
 * Implements the charge pattern accessors as a bean proxy. Each getter and setter takes its
 * property reference from the constants in ChargePatternStubI, calls get() to resolve it, and
 * passes it to the inherited field read or write, casting the result to the declared type. No
 * state is kept here: every value lives in the inherited field storage, so a getter sees whatever
 * the matching setter last stored. The class is abstract, so only subclasses are instantiated.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.persistence.core.Key;

public abstract class ChargePatternStub extends AbstractEditableRetireableBeanProxy implements ChargePatternInternalStubI {
  
  
  public gw.bc.accounting.config.typekey.ChargePattern getSubtype() {
      // The cast throws ClassCastException if the stored value is not this typekey; an unset field
      // comes back as null.
      return (gw.bc.accounting.config.typekey.ChargePattern) getFieldValue(SUBTYPE_PROP.get());
  }
  
  public void setSubtype(gw.bc.accounting.config.typekey.ChargePattern value) {
      setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  
  public String getChargeCode() {
      // ChargeCode and ChargeName go through getFieldValueForCodegen and setFieldValueForCodegen,
      // while the other properties here use getFieldValue and setFieldValue; keep each getter and
      // setter pair on the same path when editing.
      return (String) getFieldValueForCodegen(CHARGECODE_PROP.get());
  }
  
  public void setChargeCode(String value) {
      setFieldValueForCodegen(CHARGECODE_PROP.get(), value);
  }
  
  
  public String getChargeName() {
      return (String) getFieldValueForCodegen(CHARGENAME_PROP.get());
  }
  
  public void setChargeName(String value) {
      setFieldValueForCodegen(CHARGENAME_PROP.get(), value);
  }
  
  
  public java.lang.Boolean isInUse() {
      // Because the result is a Boolean wrapper, an unset flag comes back as null, and a caller
      // that unboxes it, for example if (p.isInUse()), throws NullPointerException.
      return (java.lang.Boolean) getFieldValue(INUSE_PROP.get());
  }
  
  public void setInUse(java.lang.Boolean value) {
      setFieldValue(INUSE_PROP.get(), value);
  }
  
  
  public java.lang.Boolean isInternalCharge() {
      return (java.lang.Boolean) getFieldValue(INTERNALCHARGE_PROP.get());
  }
  
  public void setInternalCharge(java.lang.Boolean value) {
      setFieldValue(INTERNALCHARGE_PROP.get(), value);
  }
  
  
  public java.lang.Boolean isReversible() {
      return (java.lang.Boolean) getFieldValue(REVERSIBLE_PROP.get());
  }
  
  public void setReversible(java.lang.Boolean value) {
      setFieldValue(REVERSIBLE_PROP.get(), value);
  }
  
  
  public java.lang.Boolean isTAccountsLazyLoaded() {
      return (java.lang.Boolean) getFieldValue(TACCOUNTSLAZYLOADED_PROP.get());
  }
  
  public void setTAccountsLazyLoaded(java.lang.Boolean value) {
      setFieldValue(TACCOUNTSLAZYLOADED_PROP.get(), value);
  }
  
  
  public java.lang.Boolean isIncludedInEquityDating() {
      return (java.lang.Boolean) getFieldValue(INCLUDEDINEQUITYDATING_PROP.get());
  }
  
  public void setIncludedInEquityDating(java.lang.Boolean value) {
      setFieldValue(INCLUDEDINEQUITYDATING_PROP.get(), value);
  }
  
  
  public gw.bc.accounting.typekey.ChargeCategory getCategory() {
      return (gw.bc.accounting.typekey.ChargeCategory) getFieldValue(CATEGORY_PROP.get());
  }
  
  public void setCategory(gw.bc.accounting.typekey.ChargeCategory value) {
      setFieldValue(CATEGORY_PROP.get(), value);
  }
  
  
  public gw.bc.accounting.typekey.InvoiceTreatment getInvoiceTreatment() {
      return (gw.bc.accounting.typekey.InvoiceTreatment) getFieldValue(INVOICETREATMENT_PROP.get());
  }
  
  public void setInvoiceTreatment(gw.bc.accounting.typekey.InvoiceTreatment value) {
      setFieldValue(INVOICETREATMENT_PROP.get(), value);
  }
  
  
  public gw.bc.accounting.config.typekey.ChargePriority getPriority() {
      return (gw.bc.accounting.config.typekey.ChargePriority) getFieldValue(PRIORITY_PROP.get());
  }
  
  public void setPriority(gw.bc.accounting.config.typekey.ChargePriority value) {
      setFieldValue(PRIORITY_PROP.get(), value);
  }
  
  
  public gw.bc.accounting.config.entity.TAccountOwnerPattern getTAccountOwnerPattern() {
      return (gw.bc.accounting.config.entity.TAccountOwnerPattern) getFieldValue(TACCOUNTOWNERPATTERN_PROP.get());
  }
  
  public void setTAccountOwnerPattern(gw.bc.accounting.config.entity.TAccountOwnerPattern value) {
      setFieldValue(TACCOUNTOWNERPATTERN_PROP.get(), value);
  }
  
  public Key getTAccountOwnerPatternID() {
    // Reads the same property as getTAccountOwnerPattern, but through getRawFieldValue and cast to
    // Key, so it yields the stored Key instead of an entity.
    return (Key) getRawFieldValue(TACCOUNTOWNERPATTERN_PROP.get());
  }
  
  public void setTAccountOwnerPatternID(Key value) {
    // Writes the same property slot as setTAccountOwnerPattern, so setting an ID replaces an
    // entity set earlier, and the reverse.
    setFieldValue(TACCOUNTOWNERPATTERN_PROP.get(), value);
  }
}
