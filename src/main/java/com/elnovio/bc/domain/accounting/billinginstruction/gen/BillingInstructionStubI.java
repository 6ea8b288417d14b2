/*
 * Declares the BillingInstruction root entity type and the property references for its columns,
 * typekeys, links and Charges array; the stub and its subclasses resolve these with get() on each
 * access. Each reference pairs TYPE with a property name string, so a misspelled name is not
 * caught by the compiler. The interface also makes the entity a SubtypeBean, an InCurrencySilo,
 * Editable and Validatable, and gives public read access only to Subtype and LoadCommandID.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

public interface BillingInstructionStubI extends SubtypeBean, InCurrencySilo, Editable, Validatable {

  public static EntityTypeReference<BillingInstruction> TYPE = new EntityIntrinsicTypeReference("entity.BillingInstruction");

  /**
   * Typekey reference behind getSubtype and the internal setSubtype.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTED_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Executed");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");

  /**
   * Array reference used for reading Charges and for the add and remove element calls in the stub.
   */
  public static EntityPropertyInfoReference<IArrayPropertyInfo> CHARGES_PROP =
    (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Charges");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  public static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

  public static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The Currency typekey reference is declared here, but BillingInstructionStub reads and writes
   * currency through the InCurrencySilo delegate.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * The return type is fully qualified because the simple name BillingInstruction is already
   * imported as the entity type, while this method returns the typekey.
   */
  public gw.bc.accounting.billinginstruction.typekey.BillingInstruction getSubtype();

  public Long getLoadCommandID();

  public String getDescription();

  public void setDescription(String value);

  public Charge[] getCharges();

}
