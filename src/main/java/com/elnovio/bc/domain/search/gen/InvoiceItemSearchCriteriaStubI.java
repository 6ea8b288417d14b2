/*
 * Declares the public contract of an invoice item search criteria entity: a TYPE handle naming
 * entity.InvoiceItemSearchCriteria, a property reference per field, and entity-level getters and
 * setters. The links to Account, Producer and ChargePattern use LinkPropertyInfoCache,
 * BilledStatus uses a typekey cache, and the remaining fields are plain columns. Key-based access
 * to the links is declared only in InvoiceItemSearchCriteriaInternalStubI.
 * InvoiceItemSearchCriteriaStub implements both interfaces through the property references defined
 * here.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.entity.Producer;
import gw.bc.search.entity.InvoiceItemSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface InvoiceItemSearchCriteriaStubI extends NotInCurrencySilo, Versionable {
   /**
    * TYPE comes first because each constant below passes it to its cache, and interface fields
    * cannot refer by simple name to one declared later.
    */
   EntityTypeReference<InvoiceItemSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.InvoiceItemSearchCriteria");
   /**
    * The raw cast hides any mismatch between the cache class and the declared info type from the
    * compiler, so a link property must pair LinkPropertyInfoCache with ILinkPropertyInfo. The
    * property name is an unchecked string.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> PAYINGACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PayingAccount");
   EntityPropertyInfoReference<ILinkPropertyInfo> PAYINGPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PayingProducer");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYERACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayerAccountNumber");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYERPRODUCERNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayerProducerName");
   /**
    * Boolean flags are plain columns. Their getters use the is prefix and return the Boolean
    * wrapper type.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYERISANACCOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayerIsAnAccount");
   EntityPropertyInfoReference<IColumnPropertyInfo> OWNERACCOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OwnerAccount");
   EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyPeriod");
   EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEGROUP_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ChargeGroup");
   EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargePattern");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLEDSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "BilledStatus");
   EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDEFULLYSETTLEDITEMS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "IncludeFullySettledItems");
   EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDEONLYBILLEDANDDUEITEMS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "IncludeOnlyBilledAndDueItems");
   EntityPropertyInfoReference<IColumnPropertyInfo> DISTRIBUTIONTYPEISPROMISE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DistributionTypeIsPromise");
   /**
    * These three properties have no accessors in this interface; only their references are
    * declared.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

   /**
    * Links are exposed here only as entities; the Key form is declared in
    * InvoiceItemSearchCriteriaInternalStubI.
    */
   Account getPayingAccount();

   void setPayingAccount(Account value);

   Producer getPayingProducer();

   void setPayingProducer(Producer value);

   String getPayerAccountNumber();

   void setPayerAccountNumber(String value);

   String getPayerProducerName();

   void setPayerProducerName(String value);

   Boolean isPayerIsAnAccount();

   void setPayerIsAnAccount(Boolean value);

   String getOwnerAccount();

   void setOwnerAccount(String value);

   String getPolicyPeriod();

   void setPolicyPeriod(String value);

   String getChargeGroup();

   void setChargeGroup(String value);

   ChargePattern getChargePattern();

   void setChargePattern(ChargePattern value);

   /**
    * Typed with the InvoiceStatus typekey and backed by BILLEDSTATUS_PROP, the only typekey
    * property of this entity.
    */
   InvoiceStatus getBilledStatus();

   void setBilledStatus(InvoiceStatus value);

   Boolean isIncludeFullySettledItems();

   void setIncludeFullySettledItems(Boolean value);

   Boolean isIncludeOnlyBilledAndDueItems();

   void setIncludeOnlyBilledAndDueItems(Boolean value);

   Boolean isDistributionTypeIsPromise();

   void setDistributionTypeIsPromise(Boolean value);
}
