/*
 * Implements the return-premium plan accessors on top of the plan implementation by reading and
 * writing proxied fields through the property constants. The handling schemes are kept as an array
 * property.
 */
package com.elnovio.bc.domain.invoice.gen;

public abstract class ReturnPremiumPlanStub extends com.elnovio.bc.domain.plan.impl.PlanImpl implements ReturnPremiumPlanInternalStubI {

@Override
public gw.bc.billing.typekey.ReturnPremiumChargeQualification getChargeQualification() {
  Object value = this.getFieldValue(CHARGEQUALIFICATION_PROP.get());
  return (gw.bc.billing.typekey.ReturnPremiumChargeQualification) value;
}

@Override
public void setChargeQualification(gw.bc.billing.typekey.ReturnPremiumChargeQualification value) {
  this.setFieldValue(CHARGEQUALIFICATION_PROP.get(), value);
}

@Override
public gw.bc.billing.typekey.ListBillAccountExcess getListBillAccountExcessTreatment() {
  Object value = this.getFieldValue(LISTBILLACCOUNTEXCESSTREATMENT_PROP.get());
  return (gw.bc.billing.typekey.ListBillAccountExcess) value;
}

@Override
public void setListBillAccountExcessTreatment(gw.bc.billing.typekey.ListBillAccountExcess value) {
  this.setFieldValue(LISTBILLACCOUNTEXCESSTREATMENT_PROP.get(), value);
}

@Override
public gw.bc.invoice.entity.ReturnPremiumHandlingScheme[] getReturnPremiumHandlingSchemes() {
  // The stored value is cast straight to an array of schemes. The cast fails with
  // ClassCastException on any other type and passes null through.
  Object value = this.getFieldValue(RETURNPREMIUMHANDLINGSCHEMES_PROP.get());
  return (gw.bc.invoice.entity.ReturnPremiumHandlingScheme[]) value;
}

@Override
public void addToReturnPremiumHandlingSchemes(gw.bc.invoice.entity.ReturnPremiumHandlingScheme value) {
  // Elements are added and removed through the proxy's array operations on the same property, not
  // by rebuilding the array from the getter's result.
  this.addArrayElement(RETURNPREMIUMHANDLINGSCHEMES_PROP.get(), value);
}

@Override
public void removeFromReturnPremiumHandlingSchemes(gw.bc.invoice.entity.ReturnPremiumHandlingScheme value) {
  this.removeArrayElement(RETURNPREMIUMHANDLINGSCHEMES_PROP.get(), value);
}

}
