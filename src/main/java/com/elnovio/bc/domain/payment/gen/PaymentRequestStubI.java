/*
 * Declares the public face of the PaymentRequest entity: a type reference, one property reference
 * per persisted property, the three event names and the accessors callers may use.
 * PaymentRequestStub passes these references, through get(), to its base proxy's field methods, so
 * each accessor must stay matched to its constant. Interface fields are implicitly static and
 * final and are initialized in textual order, which puts TYPE in place before any property cache
 * is built from it. The setters for LoadCommandID, Amount_amt and Amount_cur and the Key accessors
 * of the links are left off this interface and appear only on the internal one.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.PaymentRequest;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * The "proxy" interface for PaymentRequest. Contains the type and property references, the event
 * names and the public accessors of the entity.
 */
public interface PaymentRequestStubI extends InCurrencySilo, EventAware, Retireable,
    Validatable {
  /** @type entity.PaymentRequest */
  public static final EntityTypeReference<PaymentRequest> TYPE = new EntityIntrinsicTypeReference("entity.PaymentRequest");
  
  // Static property references
  /** @property EntityPropertyInfo.column LoadCommandID */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /** @property EntityPropertyInfo.link PaymentInstrument */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentInstrument");
  /** @property EntityPropertyInfo.monetaryamount Amount */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  /** @property EntityPropertyInfo.column Amount_amt */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  /** @property EntityPropertyInfo.typekey Amount_cur */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  /** @property EntityPropertyInfo.column DraftDate */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DRAFTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DraftDate");
  /** @property EntityPropertyInfo.column RequestDate */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REQUESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RequestDate");
  /** @property EntityPropertyInfo.column StatusDate */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STATUSDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "StatusDate");
  /** @property EntityPropertyInfo.link Account */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  /** @property EntityPropertyInfo.link Invoice */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Invoice");
  /** @property EntityPropertyInfo.typekey Status */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  /** @property EntityPropertyInfo.column RetiredValue */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  /** @property EntityPropertyInfo.column CreateTime */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  /** @property EntityPropertyInfo.column UpdateTime */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  /** @property EntityPropertyInfo.link CreateUser */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  /** @property EntityPropertyInfo.link UpdateUser */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  /** @property EntityPropertyInfo.column BeanVersion */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  /** @property EntityPropertyInfo.column ID */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  /** @property EntityPropertyInfo.column PublicID */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /** @property EntityPropertyInfo.typekey Currency */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  // Event names
  /** @event PaymentRequestAdded PaymentRequest */
  public static final String PAYMENTREQUESTADDED_EVENT = "PaymentRequestAdded";
  /** @event PaymentRequestChanged PaymentRequest */
  public static final String PAYMENTREQUESTCHANGED_EVENT = "PaymentRequestChanged";
  /** @event PaymentRequestRemoved PaymentRequest */
  public static final String PAYMENTREQUESTREMOVED_EVENT = "PaymentRequestRemoved";
  
  /**
   * Read-only here, because the matching setter exists only on PaymentRequestInternalStubI.
   */
  public java.lang.Long getLoadCommandID();
  /**
   * Returns the linked entity. The raw Key of this link is exposed only through the internal
   * interface.
   */
  public gw.bc.payment.entity.PaymentInstrument getPaymentInstrument();
  /**
   * Accepts an entity, which the stub writes through PAYMENTINSTRUMENT_PROP, the same property its
   * Key setter uses.
   */
  public void setPaymentInstrument(gw.bc.payment.entity.PaymentInstrument param);
  /**
   * Amount is the composite value. Its parts can be read below, but public callers can set them
   * only through setAmount.
   */
  public gw.pl.currency.MonetaryAmount getAmount();
  /**
   * Writes the whole MonetaryAmount in one call through AMOUNT_PROP.
   */
  public void setAmount(gw.pl.currency.MonetaryAmount param);
  /**
   * Number part of Amount, mapped to its own Amount_amt column reference.
   */
  public java.math.BigDecimal getAmount_amt();
  /**
   * Currency part of Amount, held as a typekey. It is separate from the getCurrency inherited from
   * InCurrencySilo, which the stub serves from a delegate.
   */
  public gw.pl.currency.typekey.Currency getAmount_cur();
  /**
   * DraftDate, RequestDate and StatusDate are independent date columns, each with a public getter
   * and setter.
   */
  public java.util.Date getDraftDate();
  public void setDraftDate(java.util.Date param);
  public java.util.Date getRequestDate();
  public void setRequestDate(java.util.Date param);
  public java.util.Date getStatusDate();
  public void setStatusDate(java.util.Date param);
  /**
   * Account and Invoice are links, so these accessors take and return entities. Their Keys can be
   * reached only through the internal interface.
   */
  public gw.bc.account.entity.Account getAccount();
  /**
   * The stub writes this through ACCOUNT_PROP, which its setAccountID uses as well.
   */
  public void setAccount(gw.bc.account.entity.Account param);
  /**
   * The invoice link is typed as AccountInvoice, so only that entity type can be set through this
   * accessor.
   */
  public gw.bc.invoice.entity.AccountInvoice getInvoice();
  /**
   * The stub writes this through INVOICE_PROP, the same property setInvoiceID uses.
   */
  public void setInvoice(gw.bc.invoice.entity.AccountInvoice param);
  /**
   * PaymentRequestStatus typekey backed by STATUS_PROP. Setting it does not change StatusDate in
   * the stub.
   */
  public gw.bc.payment.typekey.PaymentRequestStatus getStatus();
  /**
   * Takes a PaymentRequestStatus. The work-item status, by contrast, is a WorkItemStatusType
   * handled by a delegate.
   */
  public void setStatus(gw.bc.payment.typekey.PaymentRequestStatus param);
}
