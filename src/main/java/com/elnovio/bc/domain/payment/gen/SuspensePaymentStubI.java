/*
 * Declares the public contract for a suspense payment, combining the account-owner,
 * payment-receipt, event, retirement and validation contracts. A type reference built from the
 * entity name anchors the property constants. Each constant pairs that reference with one property
 * name in a cache that matches its kind: column, typekey, link, array or monetary amount. The
 * descriptive text fields, payment date and status have read and write accessors. The links to the
 * applied-to targets, payment money received and reversing user are read-only here, while
 * AppliedByUser and ReportingGroup can also be set. The remaining setters and the key-level
 * accessors sit on the internal interface.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.util.Date;

public interface SuspensePaymentStubI
  extends TAccountOwner,
    PaymentReceipt,
    EventAware,
    Retireable,
    Validatable
{

  /**
   * Every constant below takes this reference as its first argument. Interface fields initialize
   * in textual order, so it is set before any of them.
   */
  public static final EntityTypeReference<SuspensePayment> TYPE =
    new EntityIntrinsicTypeReference("entity.SuspensePayment");
  /**
   * Column properties use a ColumnPropertyInfoCache. The cast to the raw reference type compiles
   * with an unchecked warning rather than an error, and the same pattern repeats for the other
   * cache kinds.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  /**
   * AccountNumberDenorm and the other Denorm columns have constants here, but their accessors are
   * declared only on the internal interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBERDENORM_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumberDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INVOICENUMBER_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "InvoiceNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDATE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBERDENORM_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumberDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCERNAME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProducerName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCERNAMEDENORM_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProducerNameDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFERNUMBER_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OfferNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFEROPTION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OfferOption");
  /**
   * Status is a typekey, and getStatus and setStatus type it as SuspensePaymentStatus.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  /**
   * The three AppliedTo links point at an account, a policy period and a producer. Each has only a
   * public getter; the setters, by entity or by Key, are on the internal interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTAPPLIEDTO_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AccountAppliedTo");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIODAPPLIEDTO_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriodAppliedTo");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERAPPLIEDTO_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerAppliedTo");
  /**
   * This is the only array cache in this interface. getDisbursements returns the array, while
   * adding or removing single entries is internal.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DISBURSEMENTS_PROP =
    (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Disbursements");
  /**
   * AppliedByUser can be written through both interfaces: by User here and by Key on the internal
   * one.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> APPLIEDBYUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AppliedByUser");
  /**
   * No accessor in this interface reads this link. Its getter and setters live on the internal
   * interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "HiddenTAccountContainer");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTMONEYRECEIVED_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentMoneyReceived");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDBYUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedByUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReportingGroup");
  /**
   * RetiredValue, CreateTime, UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID
   * have constants here, but this interface declares no accessors for any of them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Currency is a typekey constant separate from Amount_cur, and no accessor for either is
   * declared here.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * Amount uses a monetary-amount cache, with Amount_amt and Amount_cur as the column and typekey
   * for its parts. No amount accessor is declared in this interface.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP =
    (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  /**
   * RefNumber, RefNumberDenorm and PaymentInstrument likewise have constants here but no
   * accessors.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumberDenorm");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentInstrument");
  /**
   * The event names are plain strings, not metadata references. They name the added, changed and
   * removed cases for this entity.
   */
  public static final String SUSPENSEPAYMENTADDED_EVENT = "SuspensePaymentAdded";
  public static final String SUSPENSEPAYMENTCHANGED_EVENT = "SuspensePaymentChanged";
  public static final String SUSPENSEPAYMENTREMOVED_EVENT = "SuspensePaymentRemoved";

  /**
   * AccountNumber, PolicyNumber and ProducerName are read-write here, while their Denorm
   * counterparts are read and written only internally.
   */
  public String getAccountNumber();

  public void setAccountNumber(String param0);

  public String getDescription();

  public void setDescription(String param0);

  public String getInvoiceNumber();

  public void setInvoiceNumber(String param0);

  public Date getPaymentDate();

  public void setPaymentDate(Date param0);

  public String getPolicyNumber();

  public void setPolicyNumber(String param0);

  public String getProducerName();

  public void setProducerName(String param0);

  public String getOfferNumber();

  public void setOfferNumber(String param0);

  public String getOfferOption();

  public void setOfferOption(String param0);

  public SuspensePaymentStatus getStatus();

  public void setStatus(SuspensePaymentStatus param0);

  /**
   * These three getters have no public setter, so changing an AppliedTo target requires the
   * internal interface.
   */
  public Account getAccountAppliedTo();

  public PolicyPeriod getPolicyPeriodAppliedTo();

  public Producer getProducerAppliedTo();

  public SuspenseDisbursement[] getDisbursements();

  public User getAppliedByUser();

  public void setAppliedByUser(User param0);

  /**
   * PaymentMoneyReceived and ReversedByUser are read-only here. Their entity and Key setters are
   * internal.
   */
  public PaymentMoneyReceived getPaymentMoneyReceived();

  public User getReversedByUser();

  /**
   * ReportingGroup can be set by entity here, but its Key getter and Key setter exist only
   * internally.
   */
  public ReportingGroup getReportingGroup();

  public void setReportingGroup(ReportingGroup param0);

}
