/*
 * Declares the public contract of the PolicyPeriodContact entity type. TYPE names the entity, and
 * each *_PROP constant gives a metadata reference for one of its properties. The methods read
 * LoadCommandID, read and write the PolicyPeriod, Contact and PrimaryPolicyPeriod links, and edit
 * the Roles and CorrespondenceTypes arrays. PolicyPeriodContactStub resolves each accessor through
 * the matching constant, so a new property needs a constant and accessors kept in step. The
 * LoadCommandID setter and the Key forms of the links live in PolicyPeriodContactInternalStubI.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * NotInCurrencySilo and Retireable add their own members to every implementer, beyond those
 * declared here.
 */
public interface PolicyPeriodContactStubI extends NotInCurrencySilo, Retireable {
    /**
     * Declared first because every constant below passes TYPE to its cache, and referring to TYPE
     * earlier would be an illegal forward reference.
     */
    EntityTypeReference<PolicyPeriodContact> TYPE = new EntityIntrinsicTypeReference( "entity.PolicyPeriodContact" );

    /**
     * Each cast to the raw EntityPropertyInfoReference is unchecked, so the type argument, such as
     * IColumnPropertyInfo, must be matched to the cache class by hand.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    /**
     * These are link references. The stub reads each with getFieldValue for the entity and with
     * getRawFieldValue for its Key, and writes both forms through setFieldValue.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
    EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Contact");
    EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYPOLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryPolicyPeriod");
    /**
     * These array references back the get, add and remove methods for Roles and
     * CorrespondenceTypes.
     */
    EntityPropertyInfoReference<IArrayPropertyInfo> ROLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Roles");
    EntityPropertyInfoReference<IArrayPropertyInfo> CORRESPONDENCETYPES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CorrespondenceTypes");
    /**
     * RetiredValue through PublicID have no accessors declared in this interface.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
    EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");


    /* ----  Methods for Column LoadCommandID  ----*/

    public Long getLoadCommandID();

    /* ----  Methods for Link PolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public PolicyPeriod getPolicyPeriod();

    public void setPolicyPeriod(PolicyPeriod value);

    /* ----  Methods for Link Contact (gw.pl.contact.entity.Contact)  ----*/

    public Contact getContact();

    public void setContact(Contact value);

    /* ----  Methods for Link PrimaryPolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public PolicyPeriod getPrimaryPolicyPeriod();

    public void setPrimaryPolicyPeriod(PolicyPeriod value);

    /* ----  Methods for Array Roles (gw.bc.account.entity.PolPeriodContactRole)  ----*/

    public PolPeriodContactRole[] getRoles();

    /**
     * Changes Roles by one element per call; no setter replaces the whole array.
     */
    public void addToRoles(PolPeriodContactRole value);

    public void removeFromRoles(PolPeriodContactRole value);

    /* ----  Methods for Array CorrespondenceTypes (gw.bc.account.entity.PlcyCorrespondenceEntry)  ----*/

    public PlcyCorrespondenceEntry[] getCorrespondenceTypes();

    public void addToCorrespondenceTypes(PlcyCorrespondenceEntry value);

    public void removeFromCorrespondenceTypes(PlcyCorrespondenceEntry value);

    /**
     * Returns the single PlcyCorrespondenceEntry that the proxy finds for the associative-array
     * property the caller passes, rather than the whole array.
     */
    public PlcyCorrespondenceEntry getCorrespondenceTypesByPlcyCorrespondenceType(IAssociativeArrayPropertyInfo property);
}
