/*
 * Declares the payment entry contract, which is at once a PaymentReceipt, a Versionable bean and a
 * NotInCurrencySilo. It also holds the metadata handles that implementations use to reach each
 * stored property. TYPE names the entity, and every *_PROP constant pairs TYPE with a property
 * name through a cache class that matches the property's kind. Accessors are declared here only
 * for the entry's own properties; the receipt properties listed among the constants come from
 * PaymentReceipt.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"unchecked", "deprecation", "cast"})
public interface PaymentEntryStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.bc.payment.entity.PaymentReceipt, gw.pl.persistence.core.entity.Versionable
{

  // The entity is identified by the name string "entity.PaymentEntry" rather than a class literal.
  // Each cache below is built against this reference, and because interface fields initialize in
  // textual order, TYPE must stay declared first.
  public static final EntityTypeReference<gw.bc.payment.entity.PaymentEntry> TYPE = new EntityIntrinsicTypeReference("entity.PaymentEntry");
  // Each cache is cast to the raw EntityPropertyInfoReference so it can be assigned to the
  // parameterized field type, which is an unchecked conversion.
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentDate");
  // Link properties such as Account use LinkPropertyInfoCache, and implementations read them
  // either as the linked bean or, through the raw value, as its Key.
  EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Invoice");
  // SuspensePayment and Amount_cur hold typekeys and so use TypekeyPropertyInfoCache.
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUSPENSEPAYMENT_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SuspensePayment");
  EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumber");
  EntityPropertyInfoReference<ILinkPropertyInfo> NEWMULTIPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NewMultiPayment");
  EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");
  EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UnappliedFund");
  // BeanVersion, ID and PublicID have property handles here, but this interface declares no
  // accessors for them.
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  // Amount is described three ways: as a monetary amount property, as its Amount_amt column and as
  // its Amount_cur typekey. These match the three accessor forms on the receipt side.
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumber");
  EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumberDenorm");
  EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentInstrument");

  // Each accessor pair below maps by name to one *_PROP constant above.
  String getDescription();
  void setDescription(String value);
  java.util.Date getPaymentDate();
  void setPaymentDate(java.util.Date value);
  gw.bc.account.entity.Account getAccount();
  void setAccount(gw.bc.account.entity.Account value);
  gw.bc.invoice.entity.Invoice getInvoice();
  void setInvoice(gw.bc.invoice.entity.Invoice value);
  gw.bc.payment.typekey.MultiPaymentType getSuspensePayment();
  void setSuspensePayment(gw.bc.payment.typekey.MultiPaymentType value);
  String getAccountNumber();
  void setAccountNumber(String value);
  String getPolicyNumber();
  void setPolicyNumber(String value);
  gw.bc.payment.entity.NewMultiPayment getNewMultiPayment();
  void setNewMultiPayment(gw.bc.payment.entity.NewMultiPayment value);
  gw.bc.account.entity.PolicyPeriod getPolicyPeriod();
  void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);
  gw.bc.producer.entity.Producer getProducer();
  void setProducer(gw.bc.producer.entity.Producer value);
  gw.bc.accounting.entity.UnappliedFund getUnappliedFund();
  void setUnappliedFund(gw.bc.accounting.entity.UnappliedFund value);
}
