/*
 * Widens the public modifier view with setters for subtype, load command ID, policy billing
 * instruction and application order, plus getters for the instruction key and the order, which the
 * public view does not declare.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

/**
* This interface is the internal view of PaymentPlanModifierStubI for use in the internal implementation of the entity.
*/
@SuppressWarnings("unused")
public interface PaymentPlanModifierInternalStubI extends NotInCurrencySiloInternal, PaymentPlanModifierStubI, RetireableInternal {

   public void setSubtype(gw.bc.invoice.typekey.PaymentPlanModifier value);
   
   public void setLoadCommandID(java.lang.Long value);
   
   public void setPolicyBillingInstruction(gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction value);
   
   /**
    * Reads the instruction link as its key rather than as an entity.
    */
   public gw.pl.persistence.core.Key getPolicyBillingInstructionID();
   
   public void setPolicyBillingInstructionID(gw.pl.persistence.core.Key value);
   
   public java.lang.Integer getApplicationOrder();
   
   public void setApplicationOrder(java.lang.Integer value);
}
