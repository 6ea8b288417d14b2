/*
 * Declares the typed contract for a disbursement search criteria entity: a TYPE handle naming
 * entity.DisbSearchCriteria, one property reference per persisted field, and getters and setters
 * over those fields. Each reference pairs TYPE with a property name and a cache class matching the
 * property kind (column, typekey or monetary amount), so code that works with property metadata
 * and code that uses the accessors address the same fields. The subtype and the amount parts are
 * read-only here, and the amounts can only be set whole.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.search.entity.DisbSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface DisbSearchCriteriaStubI extends SubtypeBean, NotInCurrencySilo, Versionable {
   /**
    * TYPE must stay first, because every property constant below passes it to its cache and an
    * interface field cannot refer by simple name to one declared after it.
    */
   EntityTypeReference<DisbSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.DisbSearchCriteria");
   /**
    * Each constant is a raw cast to the generic reference type, so the compiler does not check
    * that the declared info type matches the cache class. When adding a property, pair
    * TypekeyPropertyInfoCache with ITypekeyPropertyInfo, ColumnPropertyInfoCache with
    * IColumnPropertyInfo, and so on. The name is a plain string, so a misspelling is not caught at
    * compile time either.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
   EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestIssueDate");
   EntityPropertyInfoReference<IColumnPropertyInfo> LATESTISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestIssueDate");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> METHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Method");
   EntityPropertyInfoReference<IColumnPropertyInfo> TOKEN_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Token");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
   EntityPropertyInfoReference<IColumnPropertyInfo> CHECKNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckNumber");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
   /**
    * MinAmount is described three ways: as a whole monetary amount, and as its BigDecimal and
    * Currency parts under the _amt and _cur names, matching its three getters below. MaxAmount
    * follows the same pattern.
    */
   EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");
   EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");
   EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");
   EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYEE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Payee");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
   /**
    * No getter or setter for BeanVersion, ID or PublicID is declared here; only their property
    * references are.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

   /**
    * Read-only here. It returns the typekey gw.bc.search.typekey.DisbSearchCriteria, which shares
    * its simple name with the imported entity type, hence the full qualification.
    */
   gw.bc.search.typekey.DisbSearchCriteria getSubtype();

   Date getEarliestIssueDate();

   void setEarliestIssueDate(Date value);

   Date getLatestIssueDate();

   void setLatestIssueDate(Date value);

   PaymentMethod getMethod();

   void setMethod(PaymentMethod value);

   String getToken();

   void setToken(String value);

   DisbursementStatus getStatus();

   void setStatus(DisbursementStatus value);

   String getCheckNumber();

   void setCheckNumber(String value);

   Currency getCurrency();

   void setCurrency(Currency value);

   MonetaryAmount getMinAmount();

   void setMinAmount(MonetaryAmount value);

   /**
    * Only the whole MinAmount has a setter in this interface; its parts can only be read.
    */
   BigDecimal getMinAmount_amt();

   Currency getMinAmount_cur();

   MonetaryAmount getMaxAmount();

   void setMaxAmount(MonetaryAmount value);

   BigDecimal getMaxAmount_amt();

   Currency getMaxAmount_cur();

   String getPayee();

   void setPayee(String value);

   Reason getReason();

   void setReason(Reason value);
}
