/*
 * Names the ProducerCurrencyGroup entity type and builds one property handle per stored property.
 * ProducerCurrencyGroupStub passes these handles to the proxy field methods. Of the accessors,
 * only getLoadCommandID is declared here. ProducerCurrencyGroupInternalStubI extends this
 * interface and adds the setters and the Owner, ForeignEntity and CurrencyInGroup accessors, so a
 * reference typed to this interface can read the load command ID but cannot change those fields.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.ProducerCurrencyGroup;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerCurrencyGroupStubI extends NotInCurrencySilo, Retireable {

  /**
   * TYPE stays first, because each property constant below passes TYPE to its constructor and
   * interface constants initialize in textual order.
   */
  EntityTypeReference<ProducerCurrencyGroup> TYPE = new EntityIntrinsicTypeReference<ProducerCurrencyGroup>("entity.ProducerCurrencyGroup");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Owner and ForeignEntity are link properties, which is why the stub offers both an entity form
   * and a Key form for each of them.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> OWNER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Owner");
  EntityPropertyInfoReference<ILinkPropertyInfo> FOREIGNENTITY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ForeignEntity");
  /**
   * CurrencyInGroup uses the typekey cache, matching the Currency typekey the stub casts its value
   * to.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCYINGROUP_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "CurrencyInGroup");
  /**
   * These shared handles have no accessor in this interface or in the internal one.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Long getLoadCommandID();
}
