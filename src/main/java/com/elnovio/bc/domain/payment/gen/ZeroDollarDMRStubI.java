/*
 * Public zero-dollar DMR contract: a DirectBillMoneyRcvd that adds only TYPE, a type reference
 * resolved from its entity name.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.pl.persistence.type.EntityTypeReference;

public interface ZeroDollarDMRStubI extends DirectBillMoneyRcvd {
  public EntityTypeReference<ZeroDollarDMR> TYPE = new EntityIntrinsicTypeReference("entity.ZeroDollarDMR");
}
