/*
 * Declares the CommissionsReserveWriteoffTxn entity type reference under CommissionsReserveTxn.
 * The positive and negative write-off interfaces extend this type and each adds only its own TYPE.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionsReserveWriteoffTxnStubI
    extends CommissionsReserveTxn {
  EntityTypeReference<CommissionsReserveWriteoffTxn> TYPE = new EntityIntrinsicTypeReference("entity.CommissionsReserveWriteoffTxn");

  }
