/*
 * Describes the ProducerContactRole entity type in metadata terms. It holds a type handle bound to
 * the name "entity.ProducerContactRole" and one property handle per stored property, each built
 * from that type handle and a property name. It also declares accessors for the Role typekey and
 * the link to the owning ProducerContact. Implementing classes read and write fields by passing a
 * handle's get() result to the bean's field methods, as ProducerContactStub does for its own
 * entity.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProducerRole;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerContactRoleStubI extends NotInCurrencySilo, Retireable {

  /**
   * TYPE must stay first: every property constant below passes TYPE to its constructor, and
   * interface constants are initialized in textual order.
   */
  EntityTypeReference<gw.bc.producer.entity.ProducerContactRole> TYPE = new EntityIntrinsicTypeReference<gw.bc.producer.entity.ProducerContactRole>("entity.ProducerContactRole");
  /**
   * The cache class sets the property kind. Column caches are for plain values, the typekey cache
   * is for Role, and link caches are for references to other entities. The raw
   * EntityPropertyInfoReference cast lets each cache fit the generically typed declaration.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Role");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerContact");
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * LoadCommandID gets only a getter here, while Role and ProducerContact each get a getter and a
   * setter.
   */
  public Long getLoadCommandID();
  public ProducerRole getRole();
  public void setRole(ProducerRole value);
  public ProducerContact getProducerContact();
  public void setProducerContact(ProducerContact value);
}
