/*
 * Holds the entity type reference and the per-property references that
 * MixedCurrencyProducerGroupStub passes to its field accessors, and declares only getters. Every
 * reference is built from TYPE and a property name, so TYPE has to be initialized before the rest.
 * Interface constants initialize in textual order, and TYPE comes first here.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.MixedCurrencyProducerGroup;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface MixedCurrencyProducerGroupStubI extends NotInCurrencySilo, Retireable
{
  public static final EntityTypeReference<MixedCurrencyProducerGroup> TYPE = new EntityIntrinsicTypeReference("entity.MixedCurrencyProducerGroup");
  /**
   * The raw cast lets a ColumnPropertyInfoCache fill a field typed with IColumnPropertyInfo; link
   * properties such as MainProducer use LinkPropertyInfoCache instead.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> MAINPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "MainProducer");
  /**
   * RetiredValue and the audit, version and identity references after it are declared although no
   * accessor in this interface reads them; MixedCurrencyProducerGroupStub touches only
   * LoadCommandID and MainProducer.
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
   * Only getters are declared here; the stub also provides setters and getMainProducerID.
   */
  public abstract Long getLoadCommandID();
  public abstract Producer getMainProducer();

}
