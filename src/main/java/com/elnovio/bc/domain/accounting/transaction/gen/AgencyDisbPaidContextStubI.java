package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Contract for AgencyDisbPaidContext: a transaction context that belongs to one currency silo and
 * is editable. TYPE must stay above every property constant, since each one is built from it
 * during static initialisation. LoadCommandID, CreateTime, UpdateTime, BeanVersion, ID and
 * PublicID are columns. Producer, AgencyDisbursement, Transaction, CreateUser and UpdateUser are
 * links, and Currency is a typekey. Each constant is cast to the raw EntityPropertyInfoReference,
 * so the compiler does not check its type argument. That argument must match the cache class:
 * ColumnPropertyInfoCache with IColumnPropertyInfo, LinkPropertyInfoCache with ILinkPropertyInfo,
 * and TypekeyPropertyInfoCache with ITypekeyPropertyInfo.
 */
@SuppressWarnings("unused")
public interface AgencyDisbPaidContextStubI extends InCurrencySilo, TransactionContext, Editable {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the AgencyDisbPaidContext {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<AgencyDisbPaidContext> TYPE = new EntityIntrinsicTypeReference<AgencyDisbPaidContext>("entity.AgencyDisbPaidContext");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the LoadCommandID property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

    /**
     * This interface declares no setter for LoadCommandID; AgencyDisbPaidContextStub adds one.
     */
    Long getLoadCommandID();

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the Producer property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the AgencyDisbursement property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYDISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyDisbursement");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the Transaction property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Transaction");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the CreateTime property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the UpdateTime property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the CreateUser property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the UpdateUser property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the BeanVersion property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the ID property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the PublicID property
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the Currency property
     */
    public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

}
