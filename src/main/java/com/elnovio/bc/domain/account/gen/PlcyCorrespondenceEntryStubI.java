/*
 * Declares the metadata handles for the PlcyCorrespondenceEntry entity: one type reference and one
 * descriptor cache per property. The stub class looks up these descriptors on every field read and
 * write. The interface also declares readers for the load command ID and the correspondence type,
 * and takes on the Retireable and NotInCurrencySilo contracts.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PlcyCorrespondenceEntryStubI extends NotInCurrencySilo, Retireable {

  /**
   * TYPE must be declared before the descriptors, because each of them names TYPE by its simple
   * name in its initializer. Java does not allow a static initializer to refer forward to a field
   * declared later.
   */
  final static EntityTypeReference<PlcyCorrespondenceEntry> TYPE = new EntityIntrinsicTypeReference( "entity.PlcyCorrespondenceEntry" );

  public Long getLoadCommandID();

  /**
   * Each descriptor wraps the entity type and a property name in a cache object. The raw cast to
   * EntityPropertyInfoReference lets it be stored under the typed reference for its kind of
   * property, through an unchecked conversion.
   */
  final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID" );

  /**
   * This link descriptor backs both the entity getter and the raw Key getter in the stub, so the
   * two always read the same stored link.
   */
  final static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIODCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriodContact" );

  public PlcyCorrespondenceType getPlcyCorrespondenceType();

  /**
   * Typekey descriptor that the stub reads and writes for the correspondence type.
   */
  final static EntityPropertyInfoReference<ITypekeyPropertyInfo> PLCYCORRESPONDENCETYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PlcyCorrespondenceType" );

  /**
   * The descriptors from here down cover the common retire, audit, version and identity columns.
   * This interface declares no accessors for them, so code that holds the interface reaches them
   * through these handles.
   */
  final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime" );

  final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser" );

  final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID" );

}
