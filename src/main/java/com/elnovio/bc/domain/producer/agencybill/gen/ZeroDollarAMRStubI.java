/*
 * Declares the ZeroDollarAMR entity type reference and ties the entity to the AgencyBillMoneyRcvd
 * interface.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Type reference of the ZeroDollarAMR entity.
 */
public interface ZeroDollarAMRStubI extends AgencyBillMoneyRcvd {
  /**
   * The reference is built from the entity name string alone, and it is typed to ZeroDollarAMR.
   */
  public static final EntityTypeReference<ZeroDollarAMR> TYPE = new EntityIntrinsicTypeReference("entity.ZeroDollarAMR");

}
