/*
 * Implements each accessor by passing the matching property reference from
 * PaymentPlanModifierStubI to getFieldValue or setFieldValue, and casts what is read to the
 * declared type. Each property reference is resolved through get() on every call. The entity
 * setter and the key setter for the policy billing instruction both write the same link property,
 * so whichever runs last decides its value.
 */
package com.elnovio.bc.domain.invoice.gen;

/**
 * Generated base of the PaymentPlanModifier entity. Fields are read and written through the bean proxy,
 * and modify is forwarded to the PaymentPlanModifierMethods delegate.
 */
public abstract class PaymentPlanModifierStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements PaymentPlanModifierInternalStubI{
    public gw.bc.invoice.typekey.PaymentPlanModifier getSubtype() {
      return (gw.bc.invoice.typekey.PaymentPlanModifier) getFieldValue(SUBTYPE_PROP.get());
    }
   
    public void setSubtype(gw.bc.invoice.typekey.PaymentPlanModifier value) {
      setFieldValue(SUBTYPE_PROP.get(), value);
    }
     
    public java.lang.Long getLoadCommandID() {
      return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
    }
   
    public void setLoadCommandID(java.lang.Long value) {
      setFieldValue(LOADCOMMANDID_PROP.get(), value);
    }
     
    public gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction getPolicyBillingInstruction() {
      return (gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction) getFieldValue(POLICYBILLINGINSTRUCTION_PROP.get());
    }
   
    public void setPolicyBillingInstruction(gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction value) {
      setFieldValue(POLICYBILLINGINSTRUCTION_PROP.get(), value);
    }
     
    public gw.pl.persistence.core.Key getPolicyBillingInstructionID() {
      // Uses getRawFieldValue instead of getFieldValue, so it returns the stored Key for the link
      // rather than a PlcyBillingInstruction entity.
      return (gw.pl.persistence.core.Key)getRawFieldValue(POLICYBILLINGINSTRUCTION_PROP.get());
    }
   
    public void setPolicyBillingInstructionID(gw.pl.persistence.core.Key value) {
      setFieldValue(POLICYBILLINGINSTRUCTION_PROP.get(), value);
    }
     
    public java.lang.Integer getApplicationOrder() {
      return (java.lang.Integer) getFieldValue(APPLICATIONORDER_PROP.get());
    }
   
    public void setApplicationOrder(java.lang.Integer value) {
      setFieldValue(APPLICATIONORDER_PROP.get(), value);
    }
     
    
    /**
     * Looks up the PaymentPlanModifierMethods delegate on each call and forwards the plan to it;
     * this stub holds no modify logic of its own.
     */
    public void modify(gw.bc.invoice.entity.PaymentPlan plan){
      ((gw.api.domain.invoice.PaymentPlanModifierMethods) this.getInterfaceDelegate(gw.api.domain.invoice.PaymentPlanModifierMethods.class)).modify(plan);
    }
}
