/*
 * Describes the CollateralRequirement entity as a typed contract. It pairs static property
 * references, one for each named property, with getters and setters for the fields callers may
 * read or change. Every reference is built from the shared TYPE and the property's name string, so
 * each string must match the entity's property of that exact name. Each monetary field appears
 * three times: as a combined MonetaryAmount property, as an amount column and as a currency
 * typekey. Implementations must also meet the contracts of TAccountOwner and Retireable, which
 * this interface extends.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.CollateralRequirement;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface CollateralRequirementStubI extends gw.bc.accounting.entity.TAccountOwner, gw.pl.persistence.core.entity.Retireable {
    // TYPE names the entity by the string "entity.CollateralRequirement" and is passed as the
    // owner of every property reference below. Java runs interface field initializers in textual
    // order, so TYPE must stay above the constants that use it.
    public static final EntityTypeReference<CollateralRequirement> TYPE = new EntityIntrinsicTypeReference<CollateralRequirement>("entity.CollateralRequirement");

    // LoadCommandID has only a getter in this interface, so callers can read it but cannot set it
    // through this contract.
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "LoadCommandID");
    // Required is the combined MonetaryAmount view. REQUIRED_AMT_PROP and REQUIRED_CUR_PROP
    // describe its amount column and currency typekey, which match the BigDecimal and Currency
    // getters below.
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REQUIRED_PROP = new MonetaryAmountPropertyInfoCache<IMonetaryAmountPropertyInfo>(TYPE, "Required");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> REQUIRED_AMT_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "Required_amt");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REQUIRED_CUR_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "Required_cur");
    // LOCAllocated and CashAllocated follow the same three-property pattern as Required, each with
    // its own amount and currency references.
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> LOCALLOCATED_PROP = new MonetaryAmountPropertyInfoCache<IMonetaryAmountPropertyInfo>(TYPE, "LOCAllocated");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCALLOCATED_AMT_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "LOCAllocated_amt");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LOCALLOCATED_CUR_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "LOCAllocated_cur");
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CASHALLOCATED_PROP = new MonetaryAmountPropertyInfoCache<IMonetaryAmountPropertyInfo>(TYPE, "CashAllocated");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CASHALLOCATED_AMT_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "CashAllocated_amt");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CASHALLOCATED_CUR_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "CashAllocated_cur");
    // RequirementName is a plain column property. Segregated, EffectiveDate and ExpirationDate
    // below are column properties too.
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> REQUIREMENTNAME_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "RequirementName");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> SEGREGATED_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "Segregated");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EFFECTIVEDATE_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "EffectiveDate");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXPIRATIONDATE_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "ExpirationDate");
    // Collateral, HiddenTAccountContainer, PolicyPeriod and Policy are link properties that point
    // at other entities. HiddenTAccountContainer has no accessor declared in this interface.
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "Collateral");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "HiddenTAccountContainer");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "PolicyPeriod");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "Policy");
    // RequirementType and Compliance are typekey properties. Their accessors below use
    // CollateralRequirementType and ComplianceStatus.
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REQUIREMENTTYPE_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "RequirementType");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMPLIANCE_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "Compliance");
    // RetiredValue through Currency have references here but no accessors declared in this
    // interface. Within this file, these references are the only handle on them.
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "RetiredValue");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "CreateTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "UpdateTime");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "CreateUser");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>(TYPE, "UpdateUser");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "BeanVersion");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "ID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>(TYPE, "PublicID");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>(TYPE, "Currency");


    public java.lang.Long getLoadCommandID();

    // setRequired is the only writer here for the required amount. The _amt and _cur parts have
    // getters only, so amount and currency can be changed through this interface only together, as
    // one MonetaryAmount.
    public gw.pl.currency.MonetaryAmount getRequired();

    public void setRequired(gw.pl.currency.MonetaryAmount value);

    // Returns just the numeric part of Required as a BigDecimal, without its currency.
    public java.math.BigDecimal getRequired_amt();

    public gw.pl.currency.typekey.Currency getRequired_cur();

    // LOCAllocated and CashAllocated follow the same rule as Required: each is written as a whole
    // MonetaryAmount and can be read as a whole or by its parts.
    public gw.pl.currency.MonetaryAmount getLOCAllocated();

    public void setLOCAllocated(gw.pl.currency.MonetaryAmount value);

    public java.math.BigDecimal getLOCAllocated_amt();

    public gw.pl.currency.typekey.Currency getLOCAllocated_cur();

    public gw.pl.currency.MonetaryAmount getCashAllocated();

    public void setCashAllocated(gw.pl.currency.MonetaryAmount value);

    public java.math.BigDecimal getCashAllocated_amt();

    public gw.pl.currency.typekey.Currency getCashAllocated_cur();

    public java.lang.String getRequirementName();

    public void setRequirementName(java.lang.String value);

    // Uses the "is" prefix but returns a boxed Boolean, so the return type allows null as well as
    // true or false.
    public java.lang.Boolean isSegregated();

    public void setSegregated(java.lang.Boolean value);

    // Effective and expiration dates are set independently. Nothing in this interface requires the
    // effective date to come before the expiration date.
    public java.util.Date getEffectiveDate();

    public void setEffectiveDate(java.util.Date value);

    public java.util.Date getExpirationDate();

    public void setExpirationDate(java.util.Date value);

    // Link setters take the related entity object itself, not an ID.
    public gw.bc.account.entity.Collateral getCollateral();

    public void setCollateral(gw.bc.account.entity.Collateral value);

    public gw.bc.account.entity.PolicyPeriod getPolicyPeriod();

    public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

    public gw.bc.account.entity.Policy getPolicy();

    public void setPolicy(gw.bc.account.entity.Policy value);

    // The requirement type and compliance status are typekeys, so they hold values of their
    // typelists rather than free text.
    public gw.bc.account.typekey.CollateralRequirementType getRequirementType();

    public void setRequirementType(gw.bc.account.typekey.CollateralRequirementType value);

    public gw.bc.account.typekey.ComplianceStatus getCompliance();

    public void setCompliance(gw.bc.account.typekey.ComplianceStatus value);

}
