/*
 * Defines the public type of a transfer transaction context together with the static metadata the
 * stub relies on. That metadata is a reference to the entity type by name plus one property-info
 * reference per column, link or typekey property. Each reference is built from TYPE and a property
 * name, and TransferTxContextStub calls get() on the column and link references at every access.
 * The only method declared here is the LoadCommandID getter; the link accessors belong to the
 * internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TransferTxContextStubI extends InCurrencySilo, TransactionContext, Editable {

	/**
	 * Every property reference below is built from this type reference, so the entity name string
	 * here identifies the type for all of them.
	 */
	EntityTypeReference<TransferTxContext> TYPE =new EntityIntrinsicTypeReference<TransferTxContext>("entity.TransferTxContext");

	EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

	EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = new LinkPropertyInfoCache(TYPE, "Transaction");

	EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEPRODUCER_PROP = new LinkPropertyInfoCache(TYPE, "SourceProducer");

	EntityPropertyInfoReference<ILinkPropertyInfo> TARGETPRODUCER_PROP = new LinkPropertyInfoCache(TYPE, "TargetProducer");

	EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "SourceAccount");

	EntityPropertyInfoReference<ILinkPropertyInfo> TARGETACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "TargetAccount");

	EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEUNAPPLIEDTACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "SourceUnappliedTAccount");

	EntityPropertyInfoReference<ILinkPropertyInfo> TARGETUNAPPLIEDTACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "TargetUnappliedTAccount");

	EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFER_PROP = new LinkPropertyInfoCache(TYPE, "FundsTransfer");

	public Long getLoadCommandID ( );

	/**
	 * The common entity properties, creation and update audit, bean version, ID and PublicID, get
	 * references keyed to this type in the same way as the transfer-specific ones.
	 */
	EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

	EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

	EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

	EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

	EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

	EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

	EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

	/**
	 * Currency is typed as a typekey property, the only reference of that kind in this interface.
	 */
	EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
}
