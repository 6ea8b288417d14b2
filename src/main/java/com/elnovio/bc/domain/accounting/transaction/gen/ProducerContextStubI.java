/*
 * Defines the public contract of the producer-context entity: the entity type, and one cached
 * property reference for each persisted property, each built from TYPE and a property name.
 * Typekey, column and link properties use TypekeyPropertyInfoCache, ColumnPropertyInfoCache and
 * LinkPropertyInfoCache respectively. ProducerContextStub reads and writes fields by calling get()
 * on these constants. Only the subtype, load-command ID and payable-criteria getters are declared
 * here, and payable criteria is the only property given a setter in this interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.commission.typekey.PayableCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerContextStubI
  extends SubtypeBean, InCurrencySilo, TransactionContext, Retireable
{
  /**
   * Every property constant below passes this TYPE, and interface fields initialise in textual
   * order, so TYPE has to stay declared first.
   */
  public final static EntityTypeReference<ProducerContext> TYPE =
      new EntityIntrinsicTypeReference("entity.ProducerContext");

  /**
   * The raw cast is what lets a cache object be assigned to the parameterised constant type; every
   * constant here uses the same pattern.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");

  /**
   * Fully qualified because the imported simple name ProducerContext already refers to the entity
   * interface, while the subtype is the typekey of the same name.
   */
  public gw.bc.accounting.transaction.typekey.ProducerContext getSubtype();
  public Long getLoadCommandID();
  /**
   * Column property backing getLoadCommandID and setLoadCommandID in ProducerContextStub.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYABLECRITERIA_PROP =
        (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PayableCriteria");
    
    public PayableCriteria getPayableCriteria();
  public void setPayableCriteria(
    PayableCriteria $value );
  /**
   * The link constants from here to STATEMENT_PROP each back two reads in ProducerContextStub: the
   * entity through getFieldValue and the Key through getRawFieldValue.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGECOMMISSION_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ChargeCommission" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DISTITEM_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "DistItem" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEWRITTENOFF_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ChargeWrittenOff" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "InvoiceItem" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "PolicyCommission" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Producer" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ProducerCode" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENT_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ProducerPayment" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Transaction" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> STATEMENT_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Statement" );
    
  
  /**
   * RetiredValue, the create and update times and users, BeanVersion, ID and PublicID get property
   * references only; no accessors for them are declared in this interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
        (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
          (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
    
  
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
          (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser" );
    
  
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
          (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser" );
    
  
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
          (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    
  
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
          (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
    
  
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
          (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
    
  
  /**
   * Names the Currency typekey on this type, but ProducerContextStub reads and writes currency
   * through its InCurrencySilo delegate rather than through this constant.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
          (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
    
  
}
