package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This interface provides non-public access to certain properties and
 * methods for entity PolicyDlnqProcess that are considered to be
 * internal implementation details.
 *   
 */
public interface PolicyDlnqProcessStubI extends DelinquencyProcess {
  
  /**
   * Declared before POLICYPERIOD_PROP because that initializer reads TYPE; interface fields
   * initialize in textual order.
   */
  public final static EntityTypeReference<PolicyDlnqProcess> TYPE = new EntityIntrinsicTypeReference<PolicyDlnqProcess>( "entity.PolicyDlnqProcess" );

  /**
   * Every PolicyPeriod getter and setter in the stub goes through this one reference, so the name
   * must match the entity's link property.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>( TYPE, "PolicyPeriod" );

  /**
   * Gets the value of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod,
   * a link to the delinquent policy period.
   */
  public PolicyPeriod getPolicyPeriod();

    
}
