/*
 * Declares the PolicyCommission entity type's property references and its mostly read-only
 * accessors. TYPE names the entity by string. Each *_PROP constant pairs TYPE with one property
 * name in a column, typekey, link or array cache, so property metadata is reached through a
 * constant here. The accessor methods return values of those same properties. The interface
 * extends TAccountOwner and Retireable, so an implementer must also satisfy those contracts.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Constants declared in an interface are implicitly public, static and final, so every implementer
 * shares them and they are set once, when the interface is initialized.
 */
public interface PolicyCommissionStubI extends TAccountOwner, Retireable {
    /**
     * Must stay above every *_PROP constant, because each of them passes TYPE to its cache
     * constructor, and using TYPE by simple name before its declaration is an illegal forward
     * reference that will not compile. The lookup goes by this string, so the compiler does not
     * catch a misspelled entity name.
     */
    EntityTypeReference<PolicyCommission> TYPE = new EntityIntrinsicTypeReference( "entity.PolicyCommission" );

    /**
     * The cast to the raw EntityPropertyInfoReference lets the assignment compile as an unchecked
     * conversion. Nothing checks that the type argument, here IColumnPropertyInfo, matches the
     * cache class, so a new constant must pair ColumnPropertyInfoCache with IColumnPropertyInfo,
     * LinkPropertyInfoCache with ILinkPropertyInfo and so on by hand.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    EntityPropertyInfoReference<IColumnPropertyInfo> CMSNPLANOVERRIDEPERCENTAGE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CmsnPlanOverridePercentage");
    EntityPropertyInfoReference<IColumnPropertyInfo> ENDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EndDate");
    EntityPropertyInfoReference<IColumnPropertyInfo> DEFAULTFORPOLICY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DefaultForPolicy");
    EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "StartDate");
    /**
     * Role is a typekey property, and getRole returns it as a PolicyRole.
     */
    EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Role");
    /**
     * These are link references. The accessors for CommissionSubPlan, PolicyPeriod,
     * PrimaryPolicyPeriod and ProducerCode return the linked entity itself, not a key.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONSUBPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionSubPlan");
    EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "HiddenTAccountContainer");
    EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
    EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYPOLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryPolicyPeriod");
    EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerCode");
    /**
     * These are array references, and their getters return whole arrays of ChargeCommission and
     * ItemCommission rather than single values.
     */
    EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONABLECHARGES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionableCharges");
    EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONABLEITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionableItems");
    /**
     * RetiredValue through Currency, like StartDate, EndDate and HiddenTAccountContainer above,
     * have no accessor declared in this interface.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
    EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");


    /* ----  Methods for Column LoadCommandID  ----*/

    public Long getLoadCommandID();

    /* ----  Methods for Column CmsnPlanOverridePercentage  ----*/

    public BigDecimal getCmsnPlanOverridePercentage();
    
    /**
     * This is the only setter in this interface, and every other property listed here is exposed
     * read-only by it.
     */
    public void setCmsnPlanOverridePercentage(BigDecimal value);

    /* ----  Methods for Column DefaultForPolicy  ----*/

    public Boolean isDefaultForPolicy();

    /* ----  Methods for Typekey Role (gw.bc.account.typekey.PolicyRole)  ----*/

    public PolicyRole getRole();

    /* ----  Methods for Link CommissionSubPlan (gw.bc.commission.entity.CommissionSubPlan)  ----*/

    public CommissionSubPlan getCommissionSubPlan();

    /* ----  Methods for Link PolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public PolicyPeriod getPolicyPeriod();

    /* ----  Methods for Link PrimaryPolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public PolicyPeriod getPrimaryPolicyPeriod();

    /* ----  Methods for Link ProducerCode (gw.bc.producer.entity.ProducerCode)  ----*/

    public ProducerCode getProducerCode();

    /* ----  Methods for Array CommissionableCharges  ----*/

    public ChargeCommission[] getCommissionableCharges();

    /* ----  Methods for Array CommissionableItems  ----*/

    public ItemCommission[] getCommissionableItems();
}
