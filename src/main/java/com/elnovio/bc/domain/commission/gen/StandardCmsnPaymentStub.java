/*
 * Backs a standard commission payment by adding a payment type typekey and a link to a standard
 * producer code on top of CommissionPaymentImpl. Each accessor resolves its property info from
 * StandardCmsnPaymentStubI and delegates to the inherited field-access methods.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public abstract class StandardCmsnPaymentStub extends com.elnovio.bc.domain.commission.impl.CommissionPaymentImpl implements StandardCmsnPaymentInternalStubI {

  //__________________________________________________________________________
  // FIELD PROPERTY METHODS
  public gw.bc.commission.typekey.CommissionPaymentType getPaymentType() {
    return (gw.bc.commission.typekey.CommissionPaymentType) getFieldValue(StandardCmsnPaymentStubI.PAYMENTTYPE_PROP.get());
  }
  public void setPaymentType(gw.bc.commission.typekey.CommissionPaymentType value) {
    setFieldValue(StandardCmsnPaymentStubI.PAYMENTTYPE_PROP.get(), value);
  }
  public gw.bc.producer.entity.ProducerCode getStandardProducerCode() {
    return (gw.bc.producer.entity.ProducerCode) getFieldValue(StandardCmsnPaymentStubI.STANDARDPRODUCERCODE_PROP.get());
  }
  public void setStandardProducerCode(gw.bc.producer.entity.ProducerCode value) {
    setFieldValue(StandardCmsnPaymentStubI.STANDARDPRODUCERCODE_PROP.get(), value);
  }
  /**
   * Returns the link's stored Key through getRawFieldValue, not the ProducerCode entity.
   * setStandardProducerCodeID and setStandardProducerCode both write this one property.
   */
  public gw.pl.persistence.core.Key getStandardProducerCodeID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(StandardCmsnPaymentStubI.STANDARDPRODUCERCODE_PROP.get());
  }
  public void setStandardProducerCodeID(gw.pl.persistence.core.Key value) {
    setFieldValue(StandardCmsnPaymentStubI.STANDARDPRODUCERCODE_PROP.get(), value);
  }
}
