/*
 * Describes, as a contract, the search criteria for credits: a credit reason, minimum and maximum
 * monetary amounts, earliest and latest dates, a currency and an account. Each constant pairs the
 * type reference TYPE with a property name. Implementations fetch the property info with get() and
 * pass it to their field accessors, so each string must name the property its accessors mean.
 * Amounts appear both as a whole MonetaryAmount and as separate number and currency parts, but
 * this interface lets callers set only the whole amount.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.search.entity.CreditSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Interface constants are implicitly public, static and final, so every property reference below
 * is created once, when the interface is initialized, and shared by all implementations. The raw
 * casts to EntityPropertyInfoReference are unchecked, which is what the suppression covers.
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public interface CreditSearchCriteriaStubI extends NotInCurrencySilo, Versionable {

    // Every property reference below is built from this type reference, so all of them resolve
    // against the entity named in this string.
    EntityTypeReference<CreditSearchCriteria> TYPE =
        new EntityIntrinsicTypeReference("entity.CreditSearchCriteria");

    EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");

    // MinAmount is described three ways: this monetary-amount property for the whole value, a
    // column for its number part, and a typekey for its currency part. The MAXAMOUNT constants
    // follow the same pattern.
    EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP =
        (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");

    EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");

    EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");

    EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP =
        (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");

    EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");

    EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");

    EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestDate");

    EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestDate");

    EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

    // A link property rather than a column, because Account refers to another entity instead of
    // holding a plain value.
    EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");

    // BeanVersion, ID and PublicID get property references here, but this interface declares no
    // accessors for them.
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

    public CreditType getReason();

    public void setReason(final CreditType value);

    public MonetaryAmount getMinAmount();

    // Only the whole amount is settable through this interface; the _amt and _cur parts below have
    // getters only.
    public void setMinAmount(final MonetaryAmount value);

    public BigDecimal getMinAmount_amt();

    public Currency getMinAmount_cur();

    public MonetaryAmount getMaxAmount();

    public void setMaxAmount(final MonetaryAmount value);

    public BigDecimal getMaxAmount_amt();

    public Currency getMaxAmount_cur();

    public java.util.Date getEarliestDate();

    public void setEarliestDate(final java.util.Date value);

    public java.util.Date getLatestDate();

    public void setLatestDate(final java.util.Date value);

    public Currency getCurrency();

    public void setCurrency(final Currency value);

    public Account getAccount();

    public void setAccount(final Account value);
}
