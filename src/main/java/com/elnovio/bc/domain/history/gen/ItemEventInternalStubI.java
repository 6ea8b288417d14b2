/*
 * Internal contract for ItemEvent that adds the setters and raw Key accessors left out of
 * ItemEventStubI. It also takes in the internal contracts of the currency silo and of editable
 * beans. ItemEventStub implements it, so code holding this type can write the load, amount-part
 * and link fields and work with foreign keys directly.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface ItemEventInternalStubI extends InCurrencySiloInternal, ItemEventStubI, EditableInternal {

  public void setLoadCommandID(Long value);

  /**
   * Sets only the amount column of the gross change; the combined MonetaryAmount and the _cur part
   * are separate properties.
   */
  public void setGrossAmountChanged_amt(BigDecimal value);

  public void setGrossAmountChanged_cur(Currency value);

  public void setCmsnReserveChanged_amt(BigDecimal value);

  public void setCmsnReserveChanged_cur(Currency value);

  public void setTransaction(Transaction value);

  /**
   * Each link below has an entity setter plus a Key getter and setter on the same link property,
   * so a reference can be set either by entity or by key.
   */
  public Key getTransactionID();

  public void setTransactionID(Key value);

  public void setInvoiceItem(InvoiceItem value);

  public Key getInvoiceItemID();

  public void setInvoiceItemID(Key value);

  public void setPolicyCommission(PolicyCommission value);

  public Key getPolicyCommissionID();

  public void setPolicyCommissionID(Key value);

  public void setFromPolicyCommission(PolicyCommission value);

  public Key getFromPolicyCommissionID();

  public void setFromPolicyCommissionID(Key value);

  public void setToPolicyCommission(PolicyCommission value);

  public Key getToPolicyCommissionID();

  public void setToPolicyCommissionID(Key value);

  public void setFromInvoice(Invoice value);

  public Key getFromInvoiceID();

  public void setFromInvoiceID(Key value);

  public void setToInvoice(Invoice value);

  public Key getToInvoiceID();

  public void setToInvoiceID(Key value);

}
