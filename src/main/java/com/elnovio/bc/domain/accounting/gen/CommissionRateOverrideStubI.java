/*
 * Describes the read contract of a commission rate override entity: a TYPE reference, one
 * property-info constant per persisted property, and getters for subtype, load command ID, role
 * and rate. Each constant is built from TYPE plus a property name. Its cache kind (typekey, column
 * or link) matches how that property is stored. The setters live in
 * CommissionRateOverrideInternalStubI, which extends this interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.CommissionRateOverride;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface CommissionRateOverrideStubI extends SubtypeBean, NotInCurrencySilo, Retireable {
    /**
     * Every constant below passes this reference to its cache, so it has to be initialised first.
     * The generic parameter ties it to the CommissionRateOverride entity.
     */
    public static final EntityTypeReference<CommissionRateOverride> TYPE = new EntityIntrinsicTypeReference ("entity.CommissionRateOverride");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  ROLE_PROP = new TypekeyPropertyInfoCache(TYPE, "Role");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  RATE_PROP = new ColumnPropertyInfoCache(TYPE, "Rate");
    /**
     * These eight constants have no getter in this interface. They only expose property-info
     * handles for the retirement, audit time and user, version and identity properties.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo>  CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo>  UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo>  PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

    /**
     * Fully qualified because the simple name CommissionRateOverride is already imported as the
     * entity type, so the typekey of the same simple name cannot be imported as well.
     */
    public abstract gw.bc.accounting.typekey.CommissionRateOverride getSubtype();

    public abstract Long getLoadCommandID();

    public abstract PolicyRole getRole();

    public abstract BigDecimal getRate();

}
