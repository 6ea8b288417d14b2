/*
 * Declares the ProducerCode entity's public contract. It joins the T-account owner and retireable
 * contracts and publishes one static property reference per stored property, each built from TYPE
 * and the property's name. Column caches cover plain values, link caches cover references to other
 * entities, and a typekey cache covers Currency. ProducerCodeStub passes such references through
 * get() to read and write fields. Few setters are declared at this level.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("all")
public interface ProducerCodeStubI extends TAccountOwner, Retireable {
  /**
   * Every reference below is built from TYPE, so it is declared first; interface constants
   * initialise in textual order.
   */
  public static final EntityTypeReference<ProducerCode> TYPE = new EntityIntrinsicTypeReference("entity.ProducerCode");

  /**
   * The string names the property on TYPE and has to match the entity's property name exactly.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"LoadCommandID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Active");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Code");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"CodeDenorm");

  /**
   * ProducerCodeStub reads this link through the same reference in two ways: as a CommissionPlan
   * with getFieldValue, or as a raw Key with getRawFieldValue.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"CommissionPlan");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"HiddenTAccountContainer");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"Producer");

  /**
   * RetiredValue, the create and update times and users, BeanVersion, ID and PublicID get
   * references even though this interface declares no accessor for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"RetiredValue");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"CreateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"UpdateTime");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"CreateUser");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"UpdateUser");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"PublicID");

  /**
   * ProducerCodeStub does not read Currency through this reference; it delegates getCurrency and
   * setCurrency to its InCurrencySilo delegate.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Currency");

  public Long getLoadCommandID() ;

  /**
   * The return is a boxed Boolean, so unboxing a null value throws NullPointerException.
   */
  public Boolean isActive() ;

  public void setActive(Boolean value);

  public String getCode() ;

  public void setCode(String value);

  public CommissionPlan getCommissionPlan() ;

  public void setCommissionPlan(CommissionPlan value);

  /**
   * No setter is declared here, though ProducerCodeStub overrides setProducer and setProducerID
   * from its own interface chain.
   */
  public Producer getProducer() ;

}
