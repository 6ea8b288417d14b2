/*
 * Public contract of ManualCmsnPayment, a DelayedCmsnPayment that links to one ProducerCode and
 * one PolicyCommission. TYPE and the two link references name the entity and its properties by
 * string. The accessors expose each link as its entity.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.commission.entity.ManualCmsnPayment;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ManualCmsnPaymentStubI extends DelayedCmsnPayment {
  public static final EntityTypeReference<ManualCmsnPayment> TYPE = new EntityIntrinsicTypeReference<ManualCmsnPayment>( "entity.ManualCmsnPayment" );
  /**
   * Both are link references; ManualCmsnPaymentInternalStubI exposes the same two links as raw
   * Keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP = new LinkPropertyInfoCache<ManualCmsnPayment>( TYPE, "ProducerCode" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP = new LinkPropertyInfoCache<ManualCmsnPayment>( TYPE, "PolicyCommission" );
  
  public ProducerCode getProducerCode();
  public void setProducerCode( ProducerCode value );
  
  public PolicyCommission getPolicyCommission();
  public void setPolicyCommission( PolicyCommission value );
  
  }
