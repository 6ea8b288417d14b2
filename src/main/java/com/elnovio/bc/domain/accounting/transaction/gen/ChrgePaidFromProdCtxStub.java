/*
 * Backs the three producer-payment links of ChrgePaidFromProdCtx with the field-value methods
 * inherited from ChargeInvoicingCtxImpl, keyed by the handles in ChrgePaidFromProdCtxStubI. Each
 * link has four accessors that all touch one property. The entity getter uses getFieldValue, the
 * ID getter uses getRawFieldValue and casts to Key, and both setters call setFieldValue.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxImpl;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract class ChrgePaidFromProdCtxStub extends ChargeInvoicingCtxImpl implements ChrgePaidFromProdCtxInternalStubI{
public Producer getFromProducer(){
  return (Producer) getFieldValue(FROMPRODUCER_PROP.get());
}

public void setFromProducer(Producer value){
  setFieldValue(FROMPRODUCER_PROP.get(), value);
}

/**
 * Returns the stored key without going through the entity getter; if the raw value is not a Key,
 * the cast throws ClassCastException.
 */
public Key getFromProducerID(){
  return (Key) getRawFieldValue(FROMPRODUCER_PROP.get());
}

/**
 * Writes the same FromProducer property as setFromProducer, so the last call of either one wins.
 */
public void setFromProducerID(Key value){
  setFieldValue(FROMPRODUCER_PROP.get(), value);
}

public AgencyPaymentItem getAgencyPaymentItem(){
  return (AgencyPaymentItem) getFieldValue(AGENCYPAYMENTITEM_PROP.get());
}

public void setAgencyPaymentItem(AgencyPaymentItem value){
  setFieldValue(AGENCYPAYMENTITEM_PROP.get(), value);
}

public Key getAgencyPaymentItemID(){
  return (Key) getRawFieldValue(AGENCYPAYMENTITEM_PROP.get());
}

public void setAgencyPaymentItemID(Key value){
  setFieldValue(AGENCYPAYMENTITEM_PROP.get(), value);
}

public ChargeCommission getChargeCommission(){
  return (ChargeCommission) getFieldValue(CHARGECOMMISSION_PROP.get());
}

public void setChargeCommission(ChargeCommission value){
  setFieldValue(CHARGECOMMISSION_PROP.get(), value);
}

public Key getChargeCommissionID(){
  return (Key) getRawFieldValue(CHARGECOMMISSION_PROP.get());
}

public void setChargeCommissionID(Key value){
  setFieldValue(CHARGECOMMISSION_PROP.get(), value);
}

}
