/*
 * Declares the public contract of a transfer by role: which policy role to transfer and on which
 * policy period. It also holds the type reference and the descriptor caches that the stub class
 * reads and writes through.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolTransferByRole;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyTransfer;
import gw.bc.account.typekey.PolicyRole;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolTransferByRoleStubI extends PolicyTransfer {

  /**
   * TYPE must come before the descriptors that name it in their initializers, because Java forbids
   * forward references between static fields.
   */
  final static EntityTypeReference<PolTransferByRole> TYPE = new EntityIntrinsicTypeReference( "entity.PolTransferByRole" );

  public PolicyRole getRoleToTransfer();

  public void setRoleToTransfer( PolicyRole value );

  final static EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLETOTRANSFER_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "RoleToTransfer" );

  public PolicyPeriod getPolicyPeriod();

  public void setPolicyPeriod( PolicyPeriod value );

  /**
   * Link descriptor used by both the entity accessors and the Key accessors in the stub.
   */
  final static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod" );

}
