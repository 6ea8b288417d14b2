/*
 * Declares the public charge pattern contract: a type reference for entity.ChargePattern, one
 * property reference per persisted property, and the getters plus selected setters that callers
 * may use. ChargePatternStub resolves these property references with get() before every field read
 * or write, so the stub and this interface share them as their only link to the property metadata.
 * Subtype, InUse, InternalCharge and Reversible have getters only; their setters live in
 * ChargePatternInternalStubI.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargePatternStubI extends SubtypeBean, NotInCurrencySilo, Retireable {
    /**
     * Every property reference below is built from this TYPE, so they all resolve against
     * entity.ChargePattern; each subtype interface declares its own TYPE rather than reusing this
     * one.
     */
    public static final EntityTypeReference<ChargePattern> TYPE = new EntityIntrinsicTypeReference("entity.ChargePattern");
    
    /**
     * Interface fields are implicitly public static final, so each reference is created once when
     * the interface is initialized and is shared by all instances. The raw cast to
     * EntityPropertyInfoReference is unchecked; the generic parameter on the left only documents
     * which kind of property info get() is expected to return.
     */
    EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
    /**
     * The name string is the key the cache resolves, so it must match the property name exactly,
     * including case; a mismatch is not caught at compile time.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> CHARGECODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ChargeCode");
    EntityPropertyInfoReference<IColumnPropertyInfo> CHARGENAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ChargeName");
    EntityPropertyInfoReference<IColumnPropertyInfo> INUSE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "InUse");
    EntityPropertyInfoReference<IColumnPropertyInfo> INTERNALCHARGE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "InternalCharge");
    EntityPropertyInfoReference<IColumnPropertyInfo> REVERSIBLE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversible");
    EntityPropertyInfoReference<IColumnPropertyInfo> TACCOUNTSLAZYLOADED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TAccountsLazyLoaded");
    EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDEDINEQUITYDATING_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "IncludedInEquityDating");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> CATEGORY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Category");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> INVOICETREATMENT_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "InvoiceTreatment");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Priority");
    /**
     * This is a link reference rather than a column reference, matching the entity getter and the
     * Key-based ID accessors in the internal interface.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTOWNERPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "TAccountOwnerPattern");
    /**
     * The references from here down cover retirement, audit, version and identity properties; this
     * interface declares no accessors for them.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
    EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
    
    
    /**
     * No setter is declared here; changing the subtype requires the internal interface.
     */
    public gw.bc.accounting.config.typekey.ChargePattern getSubtype();
    
    
    public String getChargeCode();
    
    public void setChargeCode(String value);
    
    public String getChargeName();
    
    public void setChargeName(String value);
    
    /**
     * Boolean flags use the is prefix and a nullable Boolean wrapper, so null is a possible result
     * distinct from false.
     */
    public java.lang.Boolean isInUse();
    
    
    public java.lang.Boolean isInternalCharge();
    
    
    public java.lang.Boolean isReversible();
    
    
    /**
     * Unlike InUse, InternalCharge and Reversible, this flag and IncludedInEquityDating have
     * setters in the public interface.
     */
    public java.lang.Boolean isTAccountsLazyLoaded();
    
    public void setTAccountsLazyLoaded(java.lang.Boolean value);
    
    public java.lang.Boolean isIncludedInEquityDating();
    
    public void setIncludedInEquityDating(java.lang.Boolean value);
    
    public gw.bc.accounting.typekey.ChargeCategory getCategory();
    
    public void setCategory(gw.bc.accounting.typekey.ChargeCategory value);
    
    public gw.bc.accounting.typekey.InvoiceTreatment getInvoiceTreatment();
    
    public void setInvoiceTreatment(gw.bc.accounting.typekey.InvoiceTreatment value);
    
    public gw.bc.accounting.config.typekey.ChargePriority getPriority();
    
    public void setPriority(gw.bc.accounting.config.typekey.ChargePriority value);
    
    public gw.bc.accounting.config.entity.TAccountOwnerPattern getTAccountOwnerPattern();
    
    public void setTAccountOwnerPattern(gw.bc.accounting.config.entity.TAccountOwnerPattern value);
    
}
