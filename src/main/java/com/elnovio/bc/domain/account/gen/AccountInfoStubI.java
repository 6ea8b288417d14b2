/*
 * Declares the typed contract for an AccountInfo entity: a TYPE reference naming
 * "entity.AccountInfo", one property-info reference for each listed property, and accessor
 * signatures for reading and writing them. Each reference constant is built from TYPE plus the
 * property's name string, so a property is resolved by that name and not by a field of its own.
 * Each monetary value appears three times: a combined MonetaryAmount property plus separate amount
 * and currency columns. The interface declares a setter only for the combined form. The Account,
 * LastInvoice, LastPayment and NextInvoice links are exposed as entities, with no Key-typed
 * accessors.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountInfoStubI
    extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{

  /**
   * Type reference looked up by the string "entity.AccountInfo". Every property constant below
   * passes it to its cache constructor, so it must be set first; Java initialises interface
   * statics in textual order, which guarantees this.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.AccountInfo> TYPE =
  new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.AccountInfo"
  );
  /**
   * Combined monetary property for AmountBilled, held in a MonetaryAmountPropertyInfoCache. The
   * raw cast to EntityPropertyInfoReference lets the cache object be stored under the type
   * argument IMonetaryAmountPropertyInfo without a compile-time check. A mismatch between cache
   * class and type argument would therefore surface only where the value is used.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNTBILLED_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "AmountBilled");
  /**
   * Decimal column registered as "AmountBilled_amt". getAmountBilled_amt returns its value as a
   * BigDecimal.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNTBILLED_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "AmountBilled_amt");
  /**
   * Currency column registered as "AmountBilled_cur", held as a typekey property. It yields a
   * Currency typekey, not a number.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNTBILLED_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "AmountBilled_cur");
  /**
   * AmountDue repeats the three-entry layout: the combined MonetaryAmount, its "_amt" column and
   * its "_cur" typekey.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNTDUE_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "AmountDue");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNTDUE_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "AmountDue_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNTDUE_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "AmountDue_cur");
  /**
   * AmountPaid follows the same triple. Each reference finds its property only by the string
   * passed here, so renaming one of the three means changing that string as well.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNTPAID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "AmountPaid");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNTPAID_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "AmountPaid_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNTPAID_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "AmountPaid_cur");
  /**
   * AmountUnbilled is the last of four amount triples in a row. LastInvoiceAmount and
   * NextInvoiceAmount below use the same layout.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNTUNBILLED_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "AmountUnbilled");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNTUNBILLED_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "AmountUnbilled_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNTUNBILLED_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "AmountUnbilled_cur");
  /**
   * Delinquent is a plain column, not a monetary or link property, so it uses
   * ColumnPropertyInfoCache with IColumnPropertyInfo.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DELINQUENT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "Delinquent");
  /**
   * Same column form as Delinquent. The accessor isHasOpenPolicies puts the "is" prefix in front
   * of the full property name.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> HASOPENPOLICIES_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "HasOpenPolicies");
  /**
   * LastInvoiceAmount starts another monetary triple. It is separate from the LastInvoice link
   * further down, which holds the invoice entity itself.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> LASTINVOICEAMOUNT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "LastInvoiceAmount");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LASTINVOICEAMOUNT_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "LastInvoiceAmount_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> LASTINVOICEAMOUNT_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "LastInvoiceAmount_cur");
  /**
   * NextInvoiceAmount triple, registered under its own names apart from the NextInvoice link
   * below.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> NEXTINVOICEAMOUNT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache
  (
  TYPE, "NextInvoiceAmount");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> NEXTINVOICEAMOUNT_AMT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "NextInvoiceAmount_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> NEXTINVOICEAMOUNT_CUR_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "NextInvoiceAmount_cur");
  /**
   * InfoDate is an ordinary column, read and written as java.util.Date by getInfoDate and
   * setInfoDate.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> INFODATE_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "InfoDate");
  /**
   * Link properties use LinkPropertyInfoCache typed as ILinkPropertyInfo. This one is registered
   * under "Account", the name the getAccount and setAccount pair also uses.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "Account");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> LASTINVOICE_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "LastInvoice");
  /**
   * LastPayment is typed by its accessors as a DirectBillMoneyRcvd, not a broader payment type.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> LASTPAYMENT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "LastPayment");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> NEXTINVOICE_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "NextInvoice");
  /**
   * BeanVersion, ID and PublicID have property references here, but this interface declares no
   * accessors of its own for them.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "PublicID");
  
  /**
   * Returns the combined amount. The _amt and _cur getters below read the two columns registered
   * under the same base name.
   */
  public gw.pl.currency.MonetaryAmount getAmountBilled ();

  /**
   * Only the combined amount has a setter. The _amt and _cur columns are read-only through this
   * interface.
   */
  public void setAmountBilled ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getAmountBilled_amt ();
  public gw.pl.currency.typekey.Currency getAmountBilled_cur ();
  public gw.pl.currency.MonetaryAmount getAmountDue ();

  public void setAmountDue ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getAmountDue_amt ();
  public gw.pl.currency.typekey.Currency getAmountDue_cur ();
  public gw.pl.currency.MonetaryAmount getAmountPaid ();

  public void setAmountPaid ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getAmountPaid_amt ();
  public gw.pl.currency.typekey.Currency getAmountPaid_cur ();
  public gw.pl.currency.MonetaryAmount getAmountUnbilled ();

  public void setAmountUnbilled ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getAmountUnbilled_amt ();
  public gw.pl.currency.typekey.Currency getAmountUnbilled_cur ();
  /**
   * Returns a Boolean wrapper, so callers that unbox it to boolean must handle a null result.
   */
  public java.lang.Boolean isDelinquent ();

  public void setDelinquent ( java.lang.Boolean value );
  /**
   * Also a Boolean wrapper, with the same null caution as isDelinquent.
   */
  public java.lang.Boolean isHasOpenPolicies ();

  public void setHasOpenPolicies ( java.lang.Boolean value );
  /**
   * LastInvoiceAmount follows the amount pattern: one combined getter and setter plus read-only
   * _amt and _cur getters.
   */
  public gw.pl.currency.MonetaryAmount getLastInvoiceAmount ();

  public void setLastInvoiceAmount ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getLastInvoiceAmount_amt ();
  public gw.pl.currency.typekey.Currency getLastInvoiceAmount_cur ();
  public gw.pl.currency.MonetaryAmount getNextInvoiceAmount ();

  public void setNextInvoiceAmount ( gw.pl.currency.MonetaryAmount value );
  public java.math.BigDecimal getNextInvoiceAmount_amt ();
  public gw.pl.currency.typekey.Currency getNextInvoiceAmount_cur ();
  public java.util.Date getInfoDate ();

  public void setInfoDate ( java.util.Date value );
  /**
   * Entity-level link accessors only; no Key-typed getter or setter for Account is declared here.
   */
  public gw.bc.account.entity.Account getAccount ();

  public void setAccount ( gw.bc.account.entity.Account value );
  public gw.bc.invoice.entity.Invoice getLastInvoice ();

  public void setLastInvoice ( gw.bc.invoice.entity.Invoice value );
  /**
   * The parameter and return type is DirectBillMoneyRcvd, matching the LASTPAYMENT_PROP link
   * registered above.
   */
  public gw.bc.payment.entity.DirectBillMoneyRcvd getLastPayment ();

  public void setLastPayment ( gw.bc.payment.entity.DirectBillMoneyRcvd value );
  /**
   * NextInvoice and LastInvoice both take a gw.bc.invoice.entity.Invoice, with separate link
   * properties behind them.
   */
  public gw.bc.invoice.entity.Invoice getNextInvoice ();

  public void setNextInvoice ( gw.bc.invoice.entity.Invoice value );
}
