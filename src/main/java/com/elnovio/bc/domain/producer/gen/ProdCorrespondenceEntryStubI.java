/*
 * Holds the entity type reference for ProdCorrespondenceEntry and the property references its stub
 * passes to field accessors, and declares only the getters for load command and correspondence
 * type. Each reference is built from TYPE and a property name, so TYPE must be initialized first,
 * which its position as the first constant ensures. The ProducerContact link has a reference here,
 * but its getter sits on the internal interface.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdCorrespondenceEntryStubI extends NotInCurrencySilo, Retireable
{
  public static final EntityTypeReference<ProdCorrespondenceEntry> TYPE = new EntityIntrinsicTypeReference("entity.ProdCorrespondenceEntry");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Link reference: the stub reads it both cast to ProducerContact and raw as a Key, and writes
   * either form through it.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerContact");
  /**
   * The only typekey property among these, hence TypekeyPropertyInfoCache; the raw cast fits it to
   * a field typed with ITypekeyPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRODCORRESPONDENCETYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ProdCorrespondenceType");
  /**
   * RetiredValue and the audit, version and identity references after it have no accessor in
   * ProdCorrespondenceEntryStub.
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
   * Getters only; setters for both properties are declared on
   * ProdCorrespondenceEntryInternalStubI.
   */
  public abstract Long getLoadCommandID();
  public abstract ProdCorrespondenceType getProdCorrespondenceType();

}
