/*
 * Read-only contract, published to Gosu, for a commission earning event. It exposes when the event
 * ran, the invoice item and gross amount involved, the reserve commission earned transactions it
 * produced and related reserve writeoff transactions.
 */
package com.elnovio.bc.domain.commission;

import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

@PublishInGosu
public interface PaymentReceivedEarningTrigger {
  public Date getExecutedDate();

  public List<ReserveCmsnEarned> getEarningTransactions();

  public InvoiceItem getInvoiceItem();

  public MonetaryAmount getGrossAmount();

  public Iterable<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxns();
}
