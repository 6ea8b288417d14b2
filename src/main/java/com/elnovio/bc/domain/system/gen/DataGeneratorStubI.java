/*
 * Public stub interface for the DataGenerator entity. It marks the entity as not in a currency
 * silo and as versionable. It also exposes the entity type reference and three column property
 * references.
 */
package com.elnovio.bc.domain.system.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.system.entity.DataGenerator;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DataGeneratorStubI extends NotInCurrencySilo, Versionable {
  public static final EntityTypeReference <DataGenerator> TYPE = new EntityIntrinsicTypeReference("entity.DataGenerator");
  /**
   * Each property reference is a ColumnPropertyInfoCache built from TYPE and a column name. TYPE
   * is declared earlier and interface constants initialize in textual order, so it is set before
   * these fields use it.
   */
  public static final EntityPropertyInfoReference <IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference <IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference <IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
