/*
 * Stores the installment cap in one column property through the inherited field accessors. Nulls
 * pass through, and this class makes no range check.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierImpl;

public abstract class MaximumNumberOfInstallmentsOverrideStub extends PaymentPlanModifierImpl implements MaximumNumberOfInstallmentsOverrideInternalStubI {
   @Override
   public Integer getMaximumNumberOfInstallments() {
      return (Integer)this.getFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get());
   }

   @Override
   public void setMaximumNumberOfInstallments(Integer value) {
      this.setFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get(), value);
   }
}
