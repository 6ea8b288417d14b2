/*
 * Declares the collateral disbursement entity type, its collateral link property, and a public
 * getter and setter for that link.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Collateral;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("unused")
public interface CollateralDisbursementStubI extends Disbursement
{
  /**
   * Built from the entity name string. COLLATERAL_PROP below is created from it, so it has to stay
   * declared first.
   */
  public static final EntityTypeReference<CollateralDisbursement> TYPE = ((EntityTypeReference<CollateralDisbursement>) new EntityIntrinsicTypeReference( "entity.CollateralDisbursement" ));
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Collateral" );

  public Collateral getCollateral();

  /**
   * The entity setter is public here, while the raw key setter appears only on the internal
   * interface.
   */
  public void setCollateral( Collateral value );

}
