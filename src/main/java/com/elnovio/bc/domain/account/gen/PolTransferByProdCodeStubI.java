/*
 * Declares the PolTransferByProdCode entity type and the descriptor for its policy-period array.
 * The public interface declares no accessors for the array; they are added by the internal
 * interface.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.account.entity.PolTransferByProdCode;
import gw.bc.account.entity.PolicyTransfer;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolTransferByProdCodeStubI extends PolicyTransfer {

  final static EntityTypeReference<PolTransferByProdCode> TYPE = new EntityIntrinsicTypeReference( "entity.PolTransferByProdCode" );

  /**
   * Array descriptor built from TYPE and the property name. The raw cast lets it be stored as an
   * IArrayPropertyInfo reference.
   */
  final static EntityPropertyInfoReference<IArrayPropertyInfo> POLICYTRANSFERPOLICYPERIODS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "PolicyTransferPolicyPeriods" );

}
