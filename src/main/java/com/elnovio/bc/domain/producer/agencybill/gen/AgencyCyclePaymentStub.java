/*
 * Implements the agency-cycle payment's properties on top of AgencyCycleDistImpl, with every
 * accessor delegating to the generic field methods using the matching _PROP reference resolved by
 * get(). The write-off amount is reachable whole and as its _amt and _cur parts, each through its
 * own property. Prod write-off contexts form an array property that changes one element at a time,
 * and the applied promise is a single property that can be read as an entity or as a raw Key.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistImpl;

import gw.pl.persistence.core.Key;

public abstract class AgencyCyclePaymentStub extends AgencyCycleDistImpl implements AgencyCyclePaymentInternalStubI {

  @Override
  public gw.pl.currency.MonetaryAmount getWriteOffAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(WRITEOFFAMOUNT_PROP.get());
  }
      
  @Override
  public void setWriteOffAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(WRITEOFFAMOUNT_PROP.get(), value);
  }
      
  @Override
  public java.math.BigDecimal getWriteOffAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(WRITEOFFAMOUNT_AMT_PROP.get());
  }
      
  @Override
  public void setWriteOffAmount_amt(java.math.BigDecimal value) {
    setFieldValue(WRITEOFFAMOUNT_AMT_PROP.get(), value);
  }
      
  @Override
  public gw.pl.currency.typekey.Currency getWriteOffAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(WRITEOFFAMOUNT_CUR_PROP.get());
  }
      
  @Override
  public void setWriteOffAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(WRITEOFFAMOUNT_CUR_PROP.get(), value);
  }
      
  @Override
  public gw.bc.accounting.transaction.entity.ProdWriteoffContext[] getProdWriteoffContexts() {
    // The casts change only the static type: at run time they succeed only if the stored array
    // really is a ProdWriteoffContext[] or a subtype array, and otherwise throw
    // ClassCastException.
    return (gw.bc.accounting.transaction.entity.ProdWriteoffContext[]) ((Object[]) getFieldValue(PRODWRITEOFFCONTEXTS_PROP.get()));
  }
  
  @Override
  public void addToProdWriteoffContexts(gw.bc.accounting.transaction.entity.ProdWriteoffContext value) {
    addArrayElement(PRODWRITEOFFCONTEXTS_PROP.get(), value);
  }
      
  @Override
  public void removeFromProdWriteoffContexts(gw.bc.accounting.transaction.entity.ProdWriteoffContext value) {
    removeArrayElement(PRODWRITEOFFCONTEXTS_PROP.get(), value);
  }
      
  @Override
  public gw.bc.producer.agencybill.entity.AgencyCyclePromise getAppliedFromPromise() {
    return (gw.bc.producer.agencybill.entity.AgencyCyclePromise) getFieldValue(APPLIEDFROMPROMISE_PROP.get());
  }
      
  @Override
  public void setAppliedFromPromise(gw.bc.producer.agencybill.entity.AgencyCyclePromise value) {
    setFieldValue(APPLIEDFROMPROMISE_PROP.get(), value);
  }
  
  @Override
  public Key getAppliedFromPromiseID() {
      // getRawFieldValue returns the stored Key for the same property that getAppliedFromPromise
      // returns as an entity, so the ID can be read without going through the entity getter.
      return (Key) getRawFieldValue(APPLIEDFROMPROMISE_PROP.get());
  }
  
  @Override
  public void setAppliedFromPromiseID(Key value) {
     // Writes the same property as setAppliedFromPromise but passes a Key instead of the entity,
     // so whichever of the two setters runs last decides the stored value.
     setFieldValue(APPLIEDFROMPROMISE_PROP.get(), value);
  }

}
