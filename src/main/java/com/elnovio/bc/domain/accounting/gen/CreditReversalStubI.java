/*
 * Publishes the metadata and public read contract of a credit reversal. TYPE names the entity, and
 * each constant pairs TYPE with a property name to give a typed handle (column, link, typekey or
 * array). CreditReversalStub passes these handles to its base class's field methods. Callers
 * without the internal interface see the getters, one setter for the reversal date and the
 * by-status activity lookup.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditReversalStubI extends NotInCurrencySilo, Approvable, Retireable {
    /**
     * Declared before the property constants because each of them receives TYPE while the
     * interface initialises its static fields in order.
     */
    public static final EntityTypeReference<CreditReversal> TYPE = new EntityIntrinsicTypeReference("entity.CreditReversal");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    /**
     * Backs both getCredit and getCreditID in CreditReversalStub, so the Credit link and its Key
     * share this one handle.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREDIT_PROP = new LinkPropertyInfoCache(TYPE, "Credit");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREDITREVERSALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CreditReversalDate");
    /**
     * An array handle. CreditReversalStub casts its result to IArrayPropertyInfo for
     * addArrayElement and removeArrayElement.
     */
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    /**
     * CreditReversalStub's approval accessors go through the Approvable delegate and do not read
     * these three handles.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = new LinkPropertyInfoCache(TYPE, "RequestingUser");

    public abstract Long getLoadCommandID();

    public abstract Credit getCredit();

    public abstract java.util.Date getCreditReversalDate();

    /**
     * The only setter in this interface. The other setters, including setCredit, are declared in
     * CreditReversalInternalStubI.
     */
    public abstract void setCreditReversalDate(java.util.Date value);

    public abstract CreditReversalApprActivity[] getActivitiesCreatedByAppr();

    /**
     * The caller chooses which associative-array property to query, and CreditReversalStub hands
     * it straight to getAssociativeArrayValue.
     */
    public abstract CreditReversalApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property);
}
