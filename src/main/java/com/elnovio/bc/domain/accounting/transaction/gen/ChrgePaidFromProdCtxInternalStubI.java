/*
 * Extends the public ChrgePaidFromProdCtx contract with setters and Key accessors for three links:
 * FromProducer, AgencyPaymentItem and ChargeCommission. It also joins ChargeInvoicingCtxInternal,
 * and ChrgePaidFromProdCtxStub implements every method here against the handles in
 * ChrgePaidFromProdCtxStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxInternal;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public interface ChrgePaidFromProdCtxInternalStubI extends ChrgePaidFromProdCtxStubI, ChargeInvoicingCtxInternal{
public Producer getFromProducer();
public void setFromProducer(Producer value);
public Key getFromProducerID();
public void setFromProducerID(Key value);
public AgencyPaymentItem getAgencyPaymentItem();
public void setAgencyPaymentItem(AgencyPaymentItem value);
public Key getAgencyPaymentItemID();
public void setAgencyPaymentItemID(Key value);
public ChargeCommission getChargeCommission();
public void setChargeCommission(ChargeCommission value);
public Key getChargeCommissionID();
public void setChargeCommissionID(Key value);
}
