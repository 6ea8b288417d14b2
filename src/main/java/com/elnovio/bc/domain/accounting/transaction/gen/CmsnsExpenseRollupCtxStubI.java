/*
 * Declares the CmsnsExpenseRollupCtx entity type and a property handle for each of its properties,
 * for use by CmsnsExpenseRollupCtxStub when reading and writing fields. The type is at once an
 * InCurrencySilo, a TransactionContext and Editable. The handles match that: column, link and
 * typekey handles cover its own fields, the audit and identity fields, and Currency. Every handle
 * is built from TYPE, so TYPE must be declared first.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CmsnsExpenseRollupCtxStubI extends InCurrencySilo, TransactionContext, Editable{
EntityTypeReference<CmsnsExpenseRollupCtx> TYPE = new EntityIntrinsicTypeReference("entity.CmsnsExpenseRollupCtx");
/**
 * Column handle for the load command ID; only its getter is public, while the setter lives in
 * CmsnsExpenseRollupCtxInternalStubI.
 */
EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Transaction");
EntityPropertyInfoReference<ILinkPropertyInfo> CMSNROLLUPPOLICYCOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CmsnRollupPolicyCommission");
/**
 * This handle and the six below it cover the create and update times and users, the bean version,
 * ID and PublicID; no accessor in this interface uses them.
 */
EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
/**
 * A typekey handle rather than a column or link; the stub's currency accessors go through the silo
 * delegate and do not read it.
 */
EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
public Long getLoadCommandID();
}
