/*
 * Marks SubmissionCmsnTxn as a CommissionsReserveTxn subtype and holds its entity type reference
 * under entity.SubmissionCmsnTxn; it declares no properties, so all accessors come from
 * CommissionsReserveTxn.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface SubmissionCmsnTxnStubI extends CommissionsReserveTxn {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<SubmissionCmsnTxn> TYPE = new EntityIntrinsicTypeReference<SubmissionCmsnTxn>( "entity.SubmissionCmsnTxn" );
}
