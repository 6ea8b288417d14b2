/*
 * Declares the mutating and internal-only side of a transaction entity. It joins the read-only
 * accessors of TransactionStubI with the internal currency-silo, reversal, event, retirement and
 * validation interfaces. It adds setters, Key-level access to the reversed-transaction link, and
 * add/remove operations for line items.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

public interface TransactionInternalStubI extends InCurrencySiloInternal, ReversibleInternal, TransactionStubI, EventAwareInternal, RetireableInternal, ValidatableInternal {
  public void setSubtype(gw.bc.accounting.transaction.typekey.Transaction subtype);
  public void setLoadCommandID(java.lang.Long LoadCommandID);
  public void setAmount(gw.pl.currency.MonetaryAmount Amount);
  public void setAmount_amt(java.math.BigDecimal Amount_amt);
  public void setAmount_cur(gw.pl.currency.typekey.Currency Amount_cur);
  public void setTransactionDate(java.util.Date TransactionDate);
  public void setTransactionNumber(java.lang.String TransactionNumber);
  public java.lang.String getTransactionNumberDenorm();
  public void setTransactionNumberDenorm(java.lang.String TransactionNumberDenorm);
  public void setReversedTransaction(gw.bc.accounting.transaction.entity.Transaction ReversedTransaction);
  public gw.pl.persistence.core.Key getReversedTransactionID();
  /**
   * Takes a Key rather than an entity, despite the parameter name. In TransactionStub it writes
   * the same property as setReversedTransaction, so the two setters overwrite each other.
   */
  public void setReversedTransactionID(gw.pl.persistence.core.Key reversedTransaction);
  public void addToLineItems(gw.bc.accounting.entity.LineItem addee);
  public void removeFromLineItems(gw.bc.accounting.entity.LineItem removee);
}
