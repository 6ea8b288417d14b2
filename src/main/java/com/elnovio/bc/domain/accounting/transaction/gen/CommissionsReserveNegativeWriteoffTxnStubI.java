/*
 * Names the CommissionsReserveNegativeWriteoffTxn entity type and places it under
 * CommissionsReserveWriteoffTxn. It adds no members beyond the TYPE reference, which is looked up
 * by the entity name.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionsReserveNegativeWriteoffTxnStubI
    extends CommissionsReserveWriteoffTxn {
  EntityTypeReference<CommissionsReserveNegativeWriteoffTxn> TYPE = new EntityIntrinsicTypeReference("entity.CommissionsReserveNegativeWriteoffTxn");

  }
