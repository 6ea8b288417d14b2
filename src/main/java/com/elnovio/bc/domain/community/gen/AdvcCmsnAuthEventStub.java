/*
 * Implements the payment link of an advance-commission authority event. Each accessor goes through
 * the inherited field storage, keyed by the ADVANCECMSNPAYMENT_PROP descriptor from
 * AdvcCmsnAuthEventStubI.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.pl.persistence.core.Key;

public abstract class AdvcCmsnAuthEventStub extends AuthorityEventImpl implements AdvcCmsnAuthEventInternalStubI {
   @Override
   public AdvanceCmsnPayment getAdvanceCmsnPayment() {
      return (AdvanceCmsnPayment)this.getFieldValue(ADVANCECMSNPAYMENT_PROP.get());
   }

   @Override
   public void setAdvanceCmsnPayment(AdvanceCmsnPayment value) {
      this.setFieldValue(ADVANCECMSNPAYMENT_PROP.get(), value);
   }

   @Override
   public Key getAdvanceCmsnPaymentID() {
      // Reads the raw stored value and casts it to Key, so the linked payment's ID comes back
      // instead of the AdvanceCmsnPayment entity. setAdvanceCmsnPayment and
      // setAdvanceCmsnPaymentID both write this same property.
      return (Key)this.getRawFieldValue(ADVANCECMSNPAYMENT_PROP.get());
   }

   @Override
   public void setAdvanceCmsnPaymentID(Key value) {
      this.setFieldValue(ADVANCECMSNPAYMENT_PROP.get(), value);
   }
}
