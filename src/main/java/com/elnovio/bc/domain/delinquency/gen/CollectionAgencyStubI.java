/*
 * Declares the public contract of the collection agency entity: a type reference bound to the
 * entity name, one property-info reference per column, link or typekey property, three event-name
 * constants, and accessors. Each property reference is built from TYPE and a property name string,
 * and Java initializes interface fields in the order they are written, so TYPE must stay above
 * them. Name is the only property with both a getter and a setter here; the subtype and load
 * command ID are written only through the internal interface.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.delinquency.entity.CollectionAgency;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollectionAgencyStubI
    extends SubtypeBean, NotInCurrencySilo, EventAware, Retireable {

  EntityTypeReference<CollectionAgency> TYPE =
      new EntityIntrinsicTypeReference("entity.CollectionAgency");

  /**
   * The raw cast fits the cache object into the typed reference field; every property reference
   * below uses the same pattern.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(CollectionAgencyStubI.TYPE,"Subtype");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"LoadCommandID");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"Name");

  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"RetiredValue");

  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"CreateTime");

  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"UpdateTime");

  /**
   * CreateUser and UpdateUser use link caches because they point at other entities, while plain
   * values use column caches.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(CollectionAgencyStubI.TYPE,"CreateUser");

  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(CollectionAgencyStubI.TYPE,"UpdateUser");

  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(CollectionAgencyStubI.TYPE,"PublicID");

  /**
   * String constants naming the added, changed and removed events for this entity.
   */
  String COLLECTIONAGENCYADDED_EVENT = "CollectionAgencyAdded";

  String COLLECTIONAGENCYCHANGED_EVENT = "CollectionAgencyChanged";

  String COLLECTIONAGENCYREMOVED_EVENT = "CollectionAgencyRemoved";

  /**
   @return the subtype of this entity
  @see SubtypeBean
  */
  gw.bc.delinquency.typekey.CollectionAgency getSubtype();

  /**
   * Boxed Long, so this may return null.
   */
  Long getLoadCommandID();

  /**
   Name of the collection agency
  */
  java.lang.String getName();

  void setName(java.lang.String value);

}
