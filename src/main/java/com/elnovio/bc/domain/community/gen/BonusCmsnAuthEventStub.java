/*
 * Implements the bonus-commission payment link of an authority event. Each accessor goes through
 * the inherited field storage using BONUSCMSNPAYMENT_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.commission.entity.BonusCmsnPayment;
import gw.pl.persistence.core.Key;

public abstract class BonusCmsnAuthEventStub extends AuthorityEventImpl implements BonusCmsnAuthEventInternalStubI {
   @Override
   public BonusCmsnPayment getBonusCmsnPayment() {
      return (BonusCmsnPayment)this.getFieldValue(BONUSCMSNPAYMENT_PROP.get());
   }

   @Override
   public void setBonusCmsnPayment(BonusCmsnPayment value) {
      this.setFieldValue(BONUSCMSNPAYMENT_PROP.get(), value);
   }

   @Override
   public Key getBonusCmsnPaymentID() {
      // Returns the stored Key of the payment rather than the BonusCmsnPayment entity.
      // setBonusCmsnPayment and setBonusCmsnPaymentID both write this same property.
      return (Key)this.getRawFieldValue(BONUSCMSNPAYMENT_PROP.get());
   }

   @Override
   public void setBonusCmsnPaymentID(Key value) {
      this.setFieldValue(BONUSCMSNPAYMENT_PROP.get(), value);
   }
}
