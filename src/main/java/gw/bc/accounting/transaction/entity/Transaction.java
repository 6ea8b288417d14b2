/*
 * Publishes the base transaction stub to Gosu, with its type info supplied by
 * TransactionTypeInfoHelper, and adds line item access, reversal, display names and date-range
 * filtering.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.TransactionTypeInfoHelper;
import com.elnovio.commons.metadata.internal.loader.typeinfo.CustomTypeInfo;

import gw.bc.accounting.entity.LineItem;
import gw.lang.PublishInGosu;

import java.util.Date;

@PublishInGosu()
@CustomTypeInfo(TransactionTypeInfoHelper.class)
public interface Transaction extends com.elnovio.bc.domain.accounting.transaction.gen.TransactionStubI {
  public LineItem getFirstLineItem();

  /**
   * Credit and debit line items are returned as separate arrays.
   */
  public LineItem[] getCreditLineItems();

  public LineItem[] getDebitLineItems();

  /**
   * Reversal yields a Transaction object that callers receive back.
   */
  public Transaction reverse();

  public String getLongDisplayName();

  public String getShortDisplayName();

  /**
   * The transactions to filter come in as an argument, not from this instance.
   */
  public Transaction[] getTransactionsInRange(Transaction[] transactions, Date fromDate, Date toDate);
}
