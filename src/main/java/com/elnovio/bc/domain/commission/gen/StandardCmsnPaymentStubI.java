/*
 * Declares the public standard commission payment contract. It holds a type reference naming the
 * entity, property references for PaymentType and StandardProducerCode, and their entity-level
 * accessors.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface StandardCmsnPaymentStubI extends gw.bc.commission.entity.CommissionPayment   {

  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.commission.entity.StandardCmsnPayment> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.commission.entity.StandardCmsnPayment> ("entity.StandardCmsnPayment");
  /**
   * Typekey cache bound to TYPE and the PaymentType name. The raw cast is what lets it be held as
   * a reference typed for ITypekeyPropertyInfo.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> PAYMENTTYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "PaymentType");
  /**
   * Link cache for StandardProducerCode. The stub uses it for both the ProducerCode entity
   * accessors and the Key-based ID accessors.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> STANDARDPRODUCERCODE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "StandardProducerCode");


  //__________________________________________________________________________
  // PROPERTY METHODS
  public gw.bc.commission.typekey.CommissionPaymentType getPaymentType();
  public void setPaymentType(gw.bc.commission.typekey.CommissionPaymentType value);
  public gw.bc.producer.entity.ProducerCode getStandardProducerCode();
  public void setStandardProducerCode(gw.bc.producer.entity.ProducerCode value);
}
