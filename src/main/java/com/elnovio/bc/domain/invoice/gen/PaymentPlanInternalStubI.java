/*
 * Extends the payment plan contract with internal members: setters for the installment fee's
 * amount and currency parts, and get, add and remove for the charge slicing modifier array. The
 * lookup by billing instruction type takes an associative-array property info and redeclares an
 * inherited method.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface PaymentPlanInternalStubI extends InCurrencySiloInternal, PaymentPlanStubI, PlanInternal {
   void setInstallmentFee_amt(BigDecimal value);

   void setInstallmentFee_cur(Currency value);

   ChargeSlicingModifier[] getChargeSlicingModifiers();

   void addToChargeSlicingModifiers(ChargeSlicingModifier modifier);

   void removeFromChargeSlicingModifiers(ChargeSlicingModifier modifier);

   @Override
   ChargeSlicingModifier getChargeSlicingModifiersByBillingInstructionType(IAssociativeArrayPropertyInfo propertyInfo);
}
