/*
 * Declares the public charge commission write-off contract: the entity type reference, a link
 * property reference for ChargeCommission, and a typed getter and setter for that link.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeCommissionWriteoffStubI 
 extends CommissionWriteoff { 


  public static final EntityTypeReference<ChargeCommissionWriteoff> TYPE = new EntityIntrinsicTypeReference("entity.ChargeCommissionWriteoff");
  /**
   * Built from TYPE by name. ChargeCommissionWriteoffStub calls get on it to reach the property
   * info on every access to the link.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGECOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeCommission"); 


  public ChargeCommission getChargeCommission();
  public void setChargeCommission(ChargeCommission value);

}
