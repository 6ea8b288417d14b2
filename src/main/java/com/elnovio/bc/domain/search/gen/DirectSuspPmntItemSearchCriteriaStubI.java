/*
 * Declares the DirectSuspPmntItemSearchCriteria contract: earliest and latest dates, a currency,
 * and minimum and maximum monetary amounts. Each of these is backed by a property reference built
 * from TYPE and a property name. Implementations such as DirectSuspPmntItemSearchCriteriaStub
 * fetch these references with get() and hand them to their field accessors, so each constant's
 * string must match the property its accessors mean. The amount parts can be read here, but only
 * the whole amounts can be set; the internal interface adds the setters for the parts.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.search.entity.DirectSuspPmntItemSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * The suppression covers the unchecked raw casts to EntityPropertyInfoReference. As interface
 * fields, all of these references are static and final and are shared by every implementation.
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public interface DirectSuspPmntItemSearchCriteriaStubI extends NotInCurrencySilo, Versionable {

    // All the property references below are keyed to this type, so they resolve against the entity
    // named in this string.
    EntityTypeReference<DirectSuspPmntItemSearchCriteria> TYPE =
        new EntityIntrinsicTypeReference("entity.DirectSuspPmntItemSearchCriteria");

    EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestDate");

    EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestDate");

    EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

    // Whole-amount property. MINAMOUNT_AMT_PROP and MINAMOUNT_CUR_PROP describe its number part as
    // a plain column and its currency part as a typekey.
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

    // The version and identity properties get references here, but this interface declares no
    // accessors for them.
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

    public java.util.Date getEarliestDate();

    public void setEarliestDate(final java.util.Date value);

    public java.util.Date getLatestDate();

    public void setLatestDate(final java.util.Date value);

    public Currency getCurrency();

    public void setCurrency(final Currency value);

    public MonetaryAmount getMinAmount();

    public void setMinAmount(final MonetaryAmount value);

    public BigDecimal getMinAmount_amt();

    public Currency getMinAmount_cur();

    public MonetaryAmount getMaxAmount();

    public void setMaxAmount(final MonetaryAmount value);

    public BigDecimal getMaxAmount_amt();

    public Currency getMaxAmount_cur();
}
