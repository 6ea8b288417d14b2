/*
 * Public metadata and accessor contract for an authority limit: the entity type reference, one
 * cached descriptor per property, and getters and setters for the limit amount, limit type and
 * owning profile. The amount is described three ways: as a combined MonetaryAmount, and as
 * separate amount and currency columns. Only the combined form has a public setter here; the
 * component setters sit on the internal interface.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface AuthorityLimitStubI extends NotInCurrencySilo, Retireable {
   /**
    * Every descriptor below is built from this reference, so it has to be declared first, because
    * interface static fields initialise in textual order.
    */
   EntityTypeReference<AuthorityLimit> TYPE = new EntityIntrinsicTypeReference("entity.AuthorityLimit");
   /**
    * Monetary descriptor over the combined amount. LIMITAMOUNT_AMT_PROP and LIMITAMOUNT_CUR_PROP
    * name its component columns, and the currency is held as a typekey.
    */
   EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> LIMITAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "LimitAmount");
   EntityPropertyInfoReference<IColumnPropertyInfo> LIMITAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LimitAmount_amt");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> LIMITAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "LimitAmount_cur");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> LIMITTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "LimitType");
   /**
    * Link from a limit to its owning AuthorityLimitProfile, the counterpart of that profile's
    * Limits array.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> PROFILE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Profile");
   EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
   EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
   EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
   EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
   EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

   MonetaryAmount getLimitAmount();

   void setLimitAmount(MonetaryAmount value);

   /**
    * Read-only at this level. setLimitAmount_amt and setLimitAmount_cur are declared on
    * AuthorityLimitInternalStubI.
    */
   BigDecimal getLimitAmount_amt();

   Currency getLimitAmount_cur();

   AuthorityLimitType getLimitType();

   void setLimitType(AuthorityLimitType value);

   AuthorityLimitProfile getProfile();

   void setProfile(AuthorityLimitProfile value);
}
