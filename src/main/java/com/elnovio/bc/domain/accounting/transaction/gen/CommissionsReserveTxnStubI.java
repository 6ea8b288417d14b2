/*
 * Declares the CommissionsReserveTxn entity type reference and places that type under
 * ProducerTransaction. It is the parent that the reserve write-off transaction type extends.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionsReserveTxnStubI
    extends ProducerTransaction {
  EntityTypeReference<CommissionsReserveTxn> TYPE = new EntityIntrinsicTypeReference("entity.CommissionsReserveTxn");

  }
