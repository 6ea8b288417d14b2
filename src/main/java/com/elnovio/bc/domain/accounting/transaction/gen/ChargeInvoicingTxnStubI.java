/*
 * Declares the invoicing transaction as a ChargeInstanceTxn and publishes its TYPE reference,
 * named by the string "entity.ChargeInvoicingTxn"; it adds no properties.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInvoicingTxnStubI
  extends ChargeInstanceTxn
{
  static public final gw.pl.persistence.type.EntityTypeReference<ChargeInvoicingTxn> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargeInvoicingTxn");
}
