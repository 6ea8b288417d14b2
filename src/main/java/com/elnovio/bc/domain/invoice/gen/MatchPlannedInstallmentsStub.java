/*
 * The ReferenceCharge link is stored through one link property. Both the Charge accessors and the
 * Key accessors use it, so setting either one changes what the other returns.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierImpl;

import gw.bc.accounting.entity.Charge;
import gw.pl.persistence.core.Key;

public abstract class MatchPlannedInstallmentsStub extends PaymentPlanModifierImpl implements MatchPlannedInstallmentsInternalStubI {
   @Override
   public Charge getReferenceCharge() {
      return (Charge)this.getFieldValue(REFERENCECHARGE_PROP.get());
   }

   @Override
   public void setReferenceCharge(Charge value) {
      this.setFieldValue(REFERENCECHARGE_PROP.get(), value);
   }

   @Override
   public Key getReferenceChargeID() {
      // This uses getRawFieldValue, not getFieldValue, returning the stored value cast to Key
      // instead of a Charge.
      return (Key)this.getRawFieldValue(REFERENCECHARGE_PROP.get());
   }

   @Override
   public void setReferenceChargeID(Key value) {
      this.setFieldValue(REFERENCECHARGE_PROP.get(), value);
   }
}
