/*
 * Marks ReserveCmsnEarned as a CommissionEarned subtype and holds its entity type reference under
 * entity.ReserveCmsnEarned; it declares no properties, so all accessors come from
 * CommissionEarned.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.pl.persistence.type.EntityTypeReference;

public interface ReserveCmsnEarnedStubI extends CommissionEarned {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ReserveCmsnEarned> TYPE = new EntityIntrinsicTypeReference<ReserveCmsnEarned>( "entity.ReserveCmsnEarned" );
}
