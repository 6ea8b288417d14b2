/*
 * Adds setters that write the amount and currency halves of each monetary field separately, plus
 * Key-based accessors for the Account, LastInvoice, LastPayment and NextInvoice links, on top of
 * the public account info interface. AccountInfoStub implements each one by reading or writing the
 * matching property reference.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountInfoInternalStubI
    extends com.elnovio.bc.domain.account.gen.AccountInfoStubI, 
            com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, 
            com.elnovio.pl.domain.persistence.core.impl.VersionableInternal
{
  /**
   * Each _amt setter and its _cur partner are independent calls, and setting one leaves the other
   * as it was. A caller changing a money value by halves must therefore set both.
   */
  public void setAmountBilled_amt(java.math.BigDecimal value);
  public void setAmountBilled_cur(gw.pl.currency.typekey.Currency value);
  public void setAmountDue_amt(java.math.BigDecimal value);
  public void setAmountDue_cur(gw.pl.currency.typekey.Currency value);
  public void setAmountPaid_amt(java.math.BigDecimal value);
  public void setAmountPaid_cur(gw.pl.currency.typekey.Currency value);
  public void setAmountUnbilled_amt(java.math.BigDecimal value);
  public void setAmountUnbilled_cur(gw.pl.currency.typekey.Currency value);
  public void setLastInvoiceAmount_amt(java.math.BigDecimal value);
  public void setLastInvoiceAmount_cur(gw.pl.currency.typekey.Currency value);
  public void setNextInvoiceAmount_amt(java.math.BigDecimal value);
  public void setNextInvoiceAmount_cur(gw.pl.currency.typekey.Currency value);

  public gw.pl.persistence.core.Key getAccountID();
  public void setAccountID(gw.pl.persistence.core.Key value);
  public gw.pl.persistence.core.Key getLastInvoiceID();
  public void setLastInvoiceID(gw.pl.persistence.core.Key value);
  public gw.pl.persistence.core.Key getLastPaymentID();
  public void setLastPaymentID(gw.pl.persistence.core.Key value);
  public gw.pl.persistence.core.Key getNextInvoiceID();
  public void setNextInvoiceID(gw.pl.persistence.core.Key value);
}
