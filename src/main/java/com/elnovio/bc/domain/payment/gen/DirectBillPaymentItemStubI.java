/*
 * Declares the DirectBillPaymentItem entity as a BasePaymentItem, exposing only its TYPE reference
 * built from "entity.DirectBillPaymentItem"; it adds no properties.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectBillPaymentItemStubI extends BasePaymentItem {
  public static final EntityTypeReference<DirectBillPaymentItem> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillPaymentItem");

}
