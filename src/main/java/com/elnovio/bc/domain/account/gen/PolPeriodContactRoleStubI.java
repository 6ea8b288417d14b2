/*
 * Declares the public contract and metadata handles for the PolPeriodContactRole entity: a type
 * reference, getters and setters for the role and the contact, and a descriptor cache for each
 * property. The stub class looks up these descriptors on every field access. Setters for the load
 * command ID and the raw contact Key are kept to the internal interface.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PolicyPeriodRole;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolPeriodContactRoleStubI extends NotInCurrencySilo, Retireable {

  /**
   * TYPE must stay above every descriptor, because each descriptor names it by its simple name in
   * its initializer. Java rejects a forward reference to a later static field.
   */
  final static EntityTypeReference<PolPeriodContactRole> TYPE = new EntityIntrinsicTypeReference( "entity.PolPeriodContactRole" );

  public Long getLoadCommandID();

  /**
   * Column descriptor for the load command ID. Only a getter is public here; the setter is
   * declared in the internal interface.
   */
  final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID" );

  public PolicyPeriodRole getRole();

  public void setRole( PolicyPeriodRole value );

  /**
   * Typekey descriptor for the role this contact holds on the policy period.
   */
  final static EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Role" );

  public PolicyPeriodContact getPolicyPeriodContact();

  public void setPolicyPeriodContact( PolicyPeriodContact value );

  /**
   * Link descriptor shared by the entity accessors and the Key-level accessors in the stub.
   */
  final static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIODCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriodContact" );

  /**
   * The descriptors from here down cover the common retire, audit, version and identity columns,
   * each built from TYPE and the column name.
   */
  final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime" );

  final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser" );

  final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID" );

  final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID" );

}
