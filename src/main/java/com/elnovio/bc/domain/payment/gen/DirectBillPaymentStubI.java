/*
 * Declares the DirectBillPayment entity as a BaseDist, exposing only its TYPE reference built from
 * "entity.DirectBillPayment"; it adds no properties.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.DirectBillPayment;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectBillPaymentStubI extends BaseDist {
  public static final EntityTypeReference<DirectBillPayment> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillPayment");

}
