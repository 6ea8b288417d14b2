/*
 * Implements the handling-scheme accessors by delegating to the bean proxy's field storage. Each
 * getter reads the value stored under one property reference and casts it, and each setter writes
 * under the same reference. The class is abstract, so the rest of the entity contract falls to
 * subclasses.
 */
package com.elnovio.bc.domain.invoice.gen;

public abstract class ReturnPremiumHandlingSchemeStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements ReturnPremiumHandlingSchemeInternalStubI {

@Override
public gw.bc.invoice.typekey.ReturnPremiumHandlingCondition getHandlingCondition() {
  // get() resolves the cached reference to property info at call time. The cast throws
  // ClassCastException if the stored value has another type, and passes null through unchanged.
  Object value = this.getFieldValue(HANDLINGCONDITION_PROP.get());
  return (gw.bc.invoice.typekey.ReturnPremiumHandlingCondition) value;
}

@Override
public void setHandlingCondition(gw.bc.invoice.typekey.ReturnPremiumHandlingCondition value) {
  this.setFieldValue(HANDLINGCONDITION_PROP.get(), value);
}

@Override
public gw.bc.invoice.typekey.ReturnPremiumStartDateOption getStartDateOption() {
  Object value = this.getFieldValue(STARTDATEOPTION_PROP.get());
  return (gw.bc.invoice.typekey.ReturnPremiumStartDateOption) value;
}

@Override
public void setStartDateOption(gw.bc.invoice.typekey.ReturnPremiumStartDateOption value) {
  this.setFieldValue(STARTDATEOPTION_PROP.get(), value);
}

@Override
public gw.bc.invoice.typekey.ReturnPremiumAllocateTiming getAllocateTiming() {
  Object value = this.getFieldValue(ALLOCATETIMING_PROP.get());
  return (gw.bc.invoice.typekey.ReturnPremiumAllocateTiming) value;
}

@Override
public void setAllocateTiming(gw.bc.invoice.typekey.ReturnPremiumAllocateTiming value) {
  this.setFieldValue(ALLOCATETIMING_PROP.get(), value);
}

@Override
public gw.bc.invoice.typekey.ReturnPremiumAllocateMethod getAllocateMethod() {
  Object value = this.getFieldValue(ALLOCATEMETHOD_PROP.get());
  return (gw.bc.invoice.typekey.ReturnPremiumAllocateMethod) value;
}

@Override
public void setAllocateMethod(gw.bc.invoice.typekey.ReturnPremiumAllocateMethod value) {
  this.setFieldValue(ALLOCATEMETHOD_PROP.get(), value);
}

@Override
public gw.bc.invoice.typekey.ReturnPremiumExcessTreatment getExcessTreatment() {
  Object value = this.getFieldValue(EXCESSTREATMENT_PROP.get());
  return (gw.bc.invoice.typekey.ReturnPremiumExcessTreatment) value;
}

@Override
public void setExcessTreatment(gw.bc.invoice.typekey.ReturnPremiumExcessTreatment value) {
  this.setFieldValue(EXCESSTREATMENT_PROP.get(), value);
}

@Override
public java.lang.Integer getPriority() {
  Object value = this.getFieldValue(PRIORITY_PROP.get());
  return (java.lang.Integer) value;
}

@Override
public void setPriority(java.lang.Integer value) {
  this.setFieldValue(PRIORITY_PROP.get(), value);
}

@Override
public gw.bc.invoice.entity.ReturnPremiumPlan getReturnPremiumPlan() {
  // Reads the link through getFieldValue, which the cast expects to yield the resolved
  // ReturnPremiumPlan entity.
  Object value = this.getFieldValue(RETURNPREMIUMPLAN_PROP.get());
  return (gw.bc.invoice.entity.ReturnPremiumPlan) value;
}

@Override
public void setReturnPremiumPlan(gw.bc.invoice.entity.ReturnPremiumPlan value) {
  this.setFieldValue(RETURNPREMIUMPLAN_PROP.get(), value);
}

@Override
public gw.pl.persistence.core.Key getReturnPremiumPlanID() {
  // Unlike the other getters, this reads the raw value of the link property, which the Key cast
  // expects to be the stored key rather than the resolved entity.
  Object value = this.getRawFieldValue(RETURNPREMIUMPLAN_PROP.get());
  return (gw.pl.persistence.core.Key) value;
}

@Override
public void setReturnPremiumPlanID(gw.pl.persistence.core.Key value) {
  // Writes a Key into the same ReturnPremiumPlan link property that setReturnPremiumPlan writes an
  // entity into. The two setters replace each other's value, and the last call wins.
  this.setFieldValue(RETURNPREMIUMPLAN_PROP.get(), value);
}

}
