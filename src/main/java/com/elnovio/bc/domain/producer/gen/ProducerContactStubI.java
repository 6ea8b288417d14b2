/*
 * Sets out the ProducerContact entity's metadata handles and the accessor contract that
 * ProducerContactStub implements. The type handle is bound to "entity.ProducerContact", and there
 * is one property handle per stored property. These handles are what the stub passes to the
 * proxy's field methods, so changing a property string here changes which stored property an
 * accessor touches. Links to Producer, PrimaryProducer and Contact appear here only as entity
 * getters and setters. Roles and CorrespondenceTypes are array properties that are edited element
 * by element.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerContactRole;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerContactStubI extends NotInCurrencySilo, Retireable {

  /**
   * TYPE must stay above the property constants, since each passes TYPE to its constructor and
   * interface constants initialize in textual order.
   */
  EntityTypeReference<ProducerContact> TYPE = new EntityIntrinsicTypeReference<ProducerContact>("entity.ProducerContact");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Producer and PrimaryProducer are separate link properties of the same entity class, each with
   * its own handle, so the stub writes them independently.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryProducer");
  EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Contact");
  /**
   * ArrayPropertyInfoCache marks Roles and CorrespondenceTypes as arrays. The stub reads these as
   * whole arrays and changes them through addArrayElement and removeArrayElement.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ROLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Roles");
  EntityPropertyInfoReference<IArrayPropertyInfo> CORRESPONDENCETYPES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CorrespondenceTypes");
  /**
   * The remaining handles have no accessors in this interface. These cover the retired value,
   * create and update time and user, bean version, ID and public ID. ProducerContactRoleStubI and
   * ProducerCurrencyGroupStubI declare the same names, each bound to its own TYPE.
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
  public Producer getProducer();
  public void setProducer(Producer value);
  public Producer getPrimaryProducer();
  public void setPrimaryProducer(Producer value);
  public Contact getContact();
  public void setContact(Contact value);
  public ProducerContactRole[] getRoles();
  public void addToRoles(ProducerContactRole value);
  public void removeFromRoles(ProducerContactRole value);
  public ProdCorrespondenceEntry[] getCorrespondenceTypes();
  public void addToCorrespondenceTypes(ProdCorrespondenceEntry value);
  public void removeFromCorrespondenceTypes(ProdCorrespondenceEntry value);
  /**
   * Unlike the other array accessors, this one takes an associative-array property info and
   * returns the single entry it selects instead of an array.
   */
  public ProdCorrespondenceEntry getCorrespondenceTypesByProdCorrespondenceType(IAssociativeArrayPropertyInfo property);
}
