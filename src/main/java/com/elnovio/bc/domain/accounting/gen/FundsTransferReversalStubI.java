/*
 * Declares the entity type reference and the property references that the stub classes hand to the
 * bean proxy, plus the getter contract for a funds transfer reversal. Each reference is built from
 * TYPE and a property name string. The cache class chosen for each reference matches the
 * property's kind: column, typekey, link or array. Through its supertypes the interface also takes
 * on the NotInCurrencySilo, Approvable and Retireable contracts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.typekey.ReversalReason;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Every constant below is constructed with TYPE, and interface fields are initialized in textual
 * order, so TYPE must stay declared before them. A reference finds its property by the name
 * string, so renaming a property means changing that string here.
 */
public interface FundsTransferReversalStubI extends NotInCurrencySilo, Approvable, Retireable {
	// Entity Root Type
	public static final EntityTypeReference<FundsTransferReversal> TYPE = new EntityIntrinsicTypeReference<FundsTransferReversal>("entity.FundsTransferReversal");

	// Columns
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "LoadCommandID");
	/**
	 * Uses the typekey cache and ITypekeyPropertyInfo because the stub casts this property's value
	 * to ReversalReason, a typekey. LoadCommandID above is a plain column and uses the column
	 * cache.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_PROP = new TypekeyPropertyInfoCache<FundsTransferReversal>(TYPE, "ReversalReason");

	// 1-1 Links
	public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFERTRANSACTION_PROP = new LinkPropertyInfoCache<FundsTransferReversal>(TYPE, "FundsTransferTransaction");

	// Child Arrays
	public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPROVAL_PROP = new ArrayPropertyInfoCache<FundsTransferReversal>(TYPE, "ActivitiesCreatedByApproval");


	// Default Columns
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "RetiredValue");

	/**
	 * The creation and update times, users, version, ID and public ID are declared only as
	 * references; no accessor in this interface reads them.
	 */
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "CreateTime");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "UpdateTime");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<FundsTransferReversal>(TYPE, "CreateUser");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<FundsTransferReversal>(TYPE, "UpdateUser");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "BeanVersion");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "ID");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "PublicID"); 

	// Columns
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = new ColumnPropertyInfoCache<FundsTransferReversal>(TYPE, "ApprovalDate");
	/**
	 * These approval references name the same properties that the stub reaches through the
	 * Approvable delegate rather than through its own getFieldValue and setFieldValue calls.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = new TypekeyPropertyInfoCache<FundsTransferReversal>(TYPE, "ApprovalStatus");

	// 1-1 Links
	public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = new LinkPropertyInfoCache<FundsTransferReversal>(TYPE, "RequestingUser");


	/**
	 * Only a getter is declared for LoadCommandID, while ReversalReason and the transaction link
	 * also have setters here; the stub still defines setLoadCommandID as well.
	 */
	public Long getLoadCommandID();

	public ReversalReason getReversalReason();
	public void setReversalReason(ReversalReason value);
	public TransferTransaction getFundsTransferTransaction();
	public void setFundsTransferTransaction(TransferTransaction value);
	/**
	 * The getter returns the whole child array, and this interface offers no add or remove for it.
	 */
	public FundsTransferReversalApprovalActivity[] getActivitiesCreatedByApproval();
	/**
	 * The caller supplies the associative property that picks which single activity comes back.
	 */
	public FundsTransferReversalApprovalActivity getActivitiesCreatedByApprovalByStatus(IAssociativeArrayPropertyInfo property);
}
