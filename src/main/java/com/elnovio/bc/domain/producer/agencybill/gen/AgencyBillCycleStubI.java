/*
 * Declares the metadata handles and accessor signatures for the AgencyBillCycle entity that the
 * stub class builds on. TYPE names the entity by its string type name. Each _PROP constant pairs
 * TYPE with one property name inside a cache object of the matching kind: typekey, plain column or
 * link. The stub passes these handles to the generic field accessors to read and write values. The
 * interface also takes on the subtype, currency, retire and validation contracts of the four
 * interfaces it extends.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * Internal access API for bean delegates in the base bean layer of the entity AgencyBillCycle
 */
public interface AgencyBillCycleStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable {
	/**
	 * Every property reference below is built from this TYPE, so it has to exist first; Java
	 * initializes interface fields in textual order, which guarantees that.
	 */
	public static final EntityTypeReference<AgencyBillCycle> TYPE =
		new EntityIntrinsicTypeReference("entity.AgencyBillCycle");

	/**
	 * The raw cast lets each cache object be stored under the parameterized reference type, and
	 * the cache class chosen matches the declared type argument.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

	/**
	 * Link properties use LinkPropertyInfoCache, and the stub reads each one both as an entity
	 * through getFieldValue and as a Key through getRawFieldValue.
	 */
	public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> STATEMENTINVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "StatementInvoice");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPROCESS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyCycleProcess");

	/**
	 * These are column references for retirement, timestamps, version and identity values;
	 * CreateUser and UpdateUser are links, so they use the link cache like Producer does.
	 */
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

	public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

	public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

	/**
	 * Currency is a typekey property like Subtype, but the stub reaches currency through the
	 * InCurrencySilo delegate rather than through this reference.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

	/**
	 * The name is fully qualified because the simple name AgencyBillCycle is already imported here
	 * as the entity type, while this getter returns the typekey.
	 */
	public gw.bc.producer.agencybill.typekey.AgencyBillCycle getSubtype();

	public Long getLoadCommandID();

	public Producer getProducer();

	public StatementInvoice getStatementInvoice();

	/**
	 * This is the only setter declared at this level; the other properties listed here have
	 * getters only.
	 */
	public void setStatementInvoice(StatementInvoice value);

	public AgencyCycleProcess getAgencyCycleProcess();

}
