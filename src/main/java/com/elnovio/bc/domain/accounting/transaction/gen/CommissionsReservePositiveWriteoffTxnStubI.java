/*
 * Names the CommissionsReservePositiveWriteoffTxn entity type and places it under
 * CommissionsReserveWriteoffTxn. It adds no members beyond the TYPE reference, which is looked up
 * by the entity name.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionsReservePositiveWriteoffTxnStubI
    extends CommissionsReserveWriteoffTxn {
  EntityTypeReference<CommissionsReservePositiveWriteoffTxn> TYPE = new EntityIntrinsicTypeReference("entity.CommissionsReservePositiveWriteoffTxn");

  }
