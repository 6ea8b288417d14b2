/*
 * Declares the property descriptors and the read-side contract for the invoice stream entity. TYPE
 * names the entity. Each constant ending in _PROP pairs TYPE with a property name in a cache
 * object of the matching kind: typekey, column, link or array. InvoiceStreamStub looks these
 * constants up on every get and set, so the name strings here decide which stored property each
 * accessor touches. The interface also extends SubtypeBean, InCurrencySilo, Retireable and
 * Validatable, so implementers take on those contracts too.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.Periodicity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * The constants declared here are implicitly public static final; they are built once, when the
 * interface is initialized, and then shared by every instance.
 */
public interface InvoiceStreamStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable {
  /**
   * TYPE must stay the first constant, because interface fields are initialized in textual order
   * and every descriptor below reads InvoiceStreamStubI.TYPE; a descriptor moved above it would
   * pass null to its cache.
   */
  EntityTypeReference<InvoiceStream> TYPE = new EntityIntrinsicTypeReference("entity.InvoiceStream");
  /**
   * The raw cast is unchecked, so nothing at compile time ties the cache class to the declared
   * descriptor kind; they are kept matched by hand, for example Subtype, Periodicity,
   * OverridingBillDateOrDueDateBilling and Currency are typekeys and use TypekeyPropertyInfoCache.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(InvoiceStreamStubI.TYPE, "Subtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONORDER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "CreationOrder");
  /**
   * Each link descriptor backs both the bean getter and the Key-returning ID getter in
   * InvoiceStreamStub, so Account, Producer, Policy, UnappliedFund and OverridingPaymentInstrument
   * each have one descriptor serving two accessor pairs.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "Account");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "Producer");
  EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "Policy");
  EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "UnappliedFund");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PERIODICITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(InvoiceStreamStubI.TYPE, "Periodicity");
  EntityPropertyInfoReference<IColumnPropertyInfo> OVERRIDINGFIRSTANCHORDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "OverridingFirstAnchorDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> OVERRIDINGSECONDANCHORDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "OverridingSecondAnchorDate");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> OVERRIDINGBILLDATEORDUEDATEBILLING_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(InvoiceStreamStubI.TYPE, "OverridingBillDateOrDueDateBilling");
  EntityPropertyInfoReference<IColumnPropertyInfo> OVERRIDINGINVOICINGLEADTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "OverridingInvoicingLeadTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGPAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "OverridingPaymentInstrument");
  /**
   * Invoices is the only array descriptor; InvoiceStreamStub casts its get() result to
   * IArrayPropertyInfo before calling addArrayElement and removeArrayElement.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> INVOICES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(InvoiceStreamStubI.TYPE, "Invoices");
  /**
   * Every name string is resolved against the entity TYPE refers to, so each one, such as
   * RetiredValue or PublicID, has to spell a property of that entity exactly as it is declared
   * there.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(InvoiceStreamStubI.TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(InvoiceStreamStubI.TYPE, "PublicID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(InvoiceStreamStubI.TYPE, "Currency");

  /**
   * This is written with the full package name because the entity type InvoiceStream is imported
   * into this file; the short name would refer to the entity, not to the typekey that
   * InvoiceStreamStub.getSubtype returns.
   */
  gw.bc.invoice.typekey.InvoiceStream getSubtype();

  Long getLoadCommandID();

  String getDescription();

  /**
   * Setters appear in this contract only for Description and three overriding properties; the
   * other properties are read-only through this interface, though InvoiceStreamStub defines
   * setters for them as well.
   */
  void setDescription(final String p0);

  Integer getCreationOrder();

  Policy getPolicy();

  UnappliedFund getUnappliedFund();

  Periodicity getPeriodicity();

  BillDateOrDueDateBilling getOverridingBillDateOrDueDateBilling();

  void setOverridingBillDateOrDueDateBilling(final BillDateOrDueDateBilling p0);

  Integer getOverridingInvoicingLeadTime();

  void setOverridingInvoicingLeadTime(final Integer p0);

  PaymentInstrument getOverridingPaymentInstrument();

  void setOverridingPaymentInstrument(final PaymentInstrument p0);

  /**
   * Only a getter is declared for Invoices; addToInvoices and removeFromInvoices are defined on
   * InvoiceStreamStub and are not declared here.
   */
  Invoice[] getInvoices();
}
