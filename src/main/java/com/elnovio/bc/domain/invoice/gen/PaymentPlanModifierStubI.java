/*
 * Declares the PaymentPlanModifier entity type reference and one static property reference per
 * field; the stub passes these to the bean proxy to read and write values. Each reference is built
 * from TYPE and a property name. The cache class depends on the kind of field:
 * TypekeyPropertyInfoCache for the subtype typekey, LinkPropertyInfoCache for links to other
 * entities, and ColumnPropertyInfoCache for plain columns. Besides the entity's own four fields,
 * the list covers the retirement, audit, version and identity columns. The public view exposes
 * only three read accessors.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Entity type, property references and read accessors of the PaymentPlanModifier entity.
 */
@SuppressWarnings("unused")
public interface PaymentPlanModifierStubI extends com.elnovio.pl.system.entity.SubtypeBean, gw.api.domain.invoice.PaymentPlanModifierMethods, gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Retireable{
   /**
    * Names the entity as entity.PaymentPlanModifier, and every property reference below is built
    * from it. Interface fields initialize in textual order, so this one must stay above them or
    * they would receive a null type.
    */
   public static final EntityTypeReference<PaymentPlanModifier> TYPE = new EntityIntrinsicTypeReference( "entity.PaymentPlanModifier" );
  /**
   * Each constant is cast to the typed EntityPropertyInfoReference, and callers obtain the
   * property info through get(), as the stub does on every access.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = 
  (EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "Subtype"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "LoadCommandID"); 
  /**
   * The name is passed as written, with a lowercase first letter unlike the other names here. The
   * stub uses this one reference for both the entity accessors and the key accessors of the
   * instruction link.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> POLICYBILLINGINSTRUCTION_PROP = 
  (EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo>) new LinkPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "policyBillingInstruction"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> APPLICATIONORDER_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "ApplicationOrder"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "RetiredValue"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "CreateTime"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "UpdateTime"); 
  /**
   * CreateUser and UpdateUser point to other entities, hence LinkPropertyInfoCache, while the
   * time, version and ID fields are plain columns.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = 
  (EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo>) new LinkPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "CreateUser"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = 
  (EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo>) new LinkPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "UpdateUser"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "BeanVersion"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "ID"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = 
  (EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>) new ColumnPropertyInfoCache(com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI.TYPE, "PublicID"); 
  
  /**
   * Only these reads are public; the matching setters, and the getters for the instruction key and
   * the application order, are declared on the internal interface.
   */
  public gw.bc.invoice.typekey.PaymentPlanModifier getSubtype();
 
  public java.lang.Long getLoadCommandID();
 
  public gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction getPolicyBillingInstruction();
 
}
