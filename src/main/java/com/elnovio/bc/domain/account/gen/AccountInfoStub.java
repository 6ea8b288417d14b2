/*
 * Exposes an account info record: billed, due, paid and unbilled amounts, last and next invoice
 * amounts, delinquency and open-policy flags, an info date, and links to the account, last and
 * next invoices and last payment. Every accessor is a single call to the inherited getFieldValue,
 * getRawFieldValue or setFieldValue with a property reference inherited through
 * AccountInfoInternalStubI; reads then cast to the declared type. Each monetary value can be
 * reached through three references (whole, amount and currency), and each link through two (entity
 * and Key). The class declares no fields and adds no checks.
 */
package com.elnovio.bc.domain.account.gen;

@SuppressWarnings("serial")
public abstract class AccountInfoStub
    extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy
    implements com.elnovio.bc.domain.account.gen.AccountInfoInternalStubI
{

  public gw.pl.currency.MonetaryAmount getAmountBilled()
  {
  // The whole MonetaryAmount comes from AMOUNTBILLED_PROP, which is a different reference from the
  // _amt and _cur pair below. This class never combines or splits them, so whether the three agree
  // depends on how the inherited field accessors relate those properties.
  return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNTBILLED_PROP.get());
  }
  public void setAmountBilled(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNTBILLED_PROP.get(), value);
  }
  public java.math.BigDecimal getAmountBilled_amt()
  {
  return (java.math.BigDecimal)getFieldValue(AMOUNTBILLED_AMT_PROP.get());
  }
  public void setAmountBilled_amt(java.math.BigDecimal value)
  {
    // Writes only AMOUNTBILLED_AMT_PROP. For example, setAmountBilled_amt(new
    // BigDecimal("250.00")) leaves AMOUNTBILLED_CUR_PROP holding whatever currency it held before.
    setFieldValue(AMOUNTBILLED_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getAmountBilled_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNTBILLED_CUR_PROP.get());
  }
  public void setAmountBilled_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNTBILLED_CUR_PROP.get(), value);
  }

  public gw.pl.currency.MonetaryAmount getAmountDue()
  {
  return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNTDUE_PROP.get());
  }
  public void setAmountDue(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNTDUE_PROP.get(), value);
  }
  public java.math.BigDecimal getAmountDue_amt()
  {
  return (java.math.BigDecimal)getFieldValue(AMOUNTDUE_AMT_PROP.get());
  }
  public void setAmountDue_amt(java.math.BigDecimal value)
  {
    setFieldValue(AMOUNTDUE_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getAmountDue_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNTDUE_CUR_PROP.get());
  }
  public void setAmountDue_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNTDUE_CUR_PROP.get(), value);
  }

  public gw.pl.currency.MonetaryAmount getAmountPaid()
  {
  return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNTPAID_PROP.get());
  }
  public void setAmountPaid(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNTPAID_PROP.get(), value);
  }
  public java.math.BigDecimal getAmountPaid_amt()
  {
  return (java.math.BigDecimal)getFieldValue(AMOUNTPAID_AMT_PROP.get());
  }
  public void setAmountPaid_amt(java.math.BigDecimal value)
  {
    setFieldValue(AMOUNTPAID_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getAmountPaid_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNTPAID_CUR_PROP.get());
  }
  public void setAmountPaid_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNTPAID_CUR_PROP.get(), value);
  }

  public gw.pl.currency.MonetaryAmount getAmountUnbilled()
  {
  return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNTUNBILLED_PROP.get());
  }
  public void setAmountUnbilled(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNTUNBILLED_PROP.get(), value);
  }
  public java.math.BigDecimal getAmountUnbilled_amt()
  {
  return (java.math.BigDecimal)getFieldValue(AMOUNTUNBILLED_AMT_PROP.get());
  }
  public void setAmountUnbilled_amt(java.math.BigDecimal value)
  {
    setFieldValue(AMOUNTUNBILLED_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getAmountUnbilled_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNTUNBILLED_CUR_PROP.get());
  }
  public void setAmountUnbilled_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNTUNBILLED_CUR_PROP.get(), value);
  }

  public java.lang.Boolean isDelinquent()
  {
  // Returns a boxed Boolean straight from the cast, so a null stored value reaches the caller as
  // null. Unboxing it, as in if (info.isDelinquent()), then throws NullPointerException, and the
  // same holds for isHasOpenPolicies.
  return (java.lang.Boolean)getFieldValue(DELINQUENT_PROP.get());
  }
  public void setDelinquent(java.lang.Boolean value)
  {
    setFieldValue(DELINQUENT_PROP.get(), value);
  }

  public java.lang.Boolean isHasOpenPolicies()
  {
  return (java.lang.Boolean)getFieldValue(HASOPENPOLICIES_PROP.get());
  }
  public void setHasOpenPolicies(java.lang.Boolean value)
  {
    setFieldValue(HASOPENPOLICIES_PROP.get(), value);
  }

  public gw.pl.currency.MonetaryAmount getLastInvoiceAmount()
  {
  return (gw.pl.currency.MonetaryAmount)getFieldValue(LASTINVOICEAMOUNT_PROP.get());
  }
  public void setLastInvoiceAmount(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(LASTINVOICEAMOUNT_PROP.get(), value);
  }
  public java.math.BigDecimal getLastInvoiceAmount_amt()
  {
  return (java.math.BigDecimal)getFieldValue(LASTINVOICEAMOUNT_AMT_PROP.get());
  }
  public void setLastInvoiceAmount_amt(java.math.BigDecimal value)
  {
    setFieldValue(LASTINVOICEAMOUNT_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getLastInvoiceAmount_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(LASTINVOICEAMOUNT_CUR_PROP.get());
  }
  public void setLastInvoiceAmount_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(LASTINVOICEAMOUNT_CUR_PROP.get(), value);
  }

  public gw.pl.currency.MonetaryAmount getNextInvoiceAmount()
  {
  return (gw.pl.currency.MonetaryAmount)getFieldValue(NEXTINVOICEAMOUNT_PROP.get());
  }
  public void setNextInvoiceAmount(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(NEXTINVOICEAMOUNT_PROP.get(), value);
  }
  public java.math.BigDecimal getNextInvoiceAmount_amt()
  {
  return (java.math.BigDecimal)getFieldValue(NEXTINVOICEAMOUNT_AMT_PROP.get());
  }
  public void setNextInvoiceAmount_amt(java.math.BigDecimal value)
  {
    setFieldValue(NEXTINVOICEAMOUNT_AMT_PROP.get(), value);
  }
  public gw.pl.currency.typekey.Currency getNextInvoiceAmount_cur()
  {
  return (gw.pl.currency.typekey.Currency)getFieldValue(NEXTINVOICEAMOUNT_CUR_PROP.get());
  }
  public void setNextInvoiceAmount_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(NEXTINVOICEAMOUNT_CUR_PROP.get(), value);
  }

  public java.util.Date getInfoDate()
  {
  return (java.util.Date)getFieldValue(INFODATE_PROP.get());
  }
  /**
   * InfoDate is a plain Date property with no link or split form, read and written through
   * INFODATE_PROP alone.
   */
  public void setInfoDate(java.util.Date value)
  {
    setFieldValue(INFODATE_PROP.get(), value);
  }

  public gw.bc.account.entity.Account getAccount()
  {
  // The Account link is read as an entity here and as a Key by getAccountID, which uses
  // getRawFieldValue on the same ACCOUNT_PROP. The Key cast fails with ClassCastException if the
  // raw value is of another type.
  return (gw.bc.account.entity.Account)getFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccount(gw.bc.account.entity.Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getAccountID()
  {
  return (gw.pl.persistence.core.Key)getRawFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccountID(gw.pl.persistence.core.Key value)
  {
    // Writes a Key to the same ACCOUNT_PROP that setAccount writes an entity to, so both setters
    // change one link. The same pairing holds for LastInvoice, LastPayment and NextInvoice below.
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public gw.bc.invoice.entity.Invoice getLastInvoice()
  {
  // LastInvoice and NextInvoice are distinct links to Invoice entities, each with its own property
  // reference, so setting one does not touch the other.
  return (gw.bc.invoice.entity.Invoice)getFieldValue(LASTINVOICE_PROP.get());
  }
  public void setLastInvoice(gw.bc.invoice.entity.Invoice value)
  {
    setFieldValue(LASTINVOICE_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getLastInvoiceID()
  {
  return (gw.pl.persistence.core.Key)getRawFieldValue(LASTINVOICE_PROP.get());
  }
  public void setLastInvoiceID(gw.pl.persistence.core.Key value)
  {
    setFieldValue(LASTINVOICE_PROP.get(), value);
  }

  public gw.bc.payment.entity.DirectBillMoneyRcvd getLastPayment()
  {
  // LastPayment is typed as DirectBillMoneyRcvd, so a stored value of another entity type fails
  // this cast with ClassCastException.
  return (gw.bc.payment.entity.DirectBillMoneyRcvd)getFieldValue(LASTPAYMENT_PROP.get());
  }
  public void setLastPayment(gw.bc.payment.entity.DirectBillMoneyRcvd value)
  {
    setFieldValue(LASTPAYMENT_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getLastPaymentID()
  {
  return (gw.pl.persistence.core.Key)getRawFieldValue(LASTPAYMENT_PROP.get());
  }
  public void setLastPaymentID(gw.pl.persistence.core.Key value)
  {
    setFieldValue(LASTPAYMENT_PROP.get(), value);
  }

  public gw.bc.invoice.entity.Invoice getNextInvoice()
  {
  return (gw.bc.invoice.entity.Invoice)getFieldValue(NEXTINVOICE_PROP.get());
  }
  public void setNextInvoice(gw.bc.invoice.entity.Invoice value)
  {
    setFieldValue(NEXTINVOICE_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getNextInvoiceID()
  {
  return (gw.pl.persistence.core.Key)getRawFieldValue(NEXTINVOICE_PROP.get());
  }
  public void setNextInvoiceID(gw.pl.persistence.core.Key value)
  {
    setFieldValue(NEXTINVOICE_PROP.get(), value);
  }

}
