/*
 * Public zero-dollar reversal contract: a ZeroDollarDMR that adds only TYPE, a type reference
 * resolved from its entity name.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.entity.ZeroDollarReversal;
import gw.pl.persistence.type.EntityTypeReference;

public interface ZeroDollarReversalStubI extends ZeroDollarDMR {
  public EntityTypeReference<ZeroDollarReversal> TYPE = new EntityIntrinsicTypeReference("entity.ZeroDollarReversal");
}
