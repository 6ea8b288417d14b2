/*
 * Declares the public bonus commission payment contract: its entity type reference, the array
 * property reference for approval-created activities, and read-only access to that array.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.commission.entity.ManualCmsnPayment;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface BonusCmsnPaymentStubI 
 extends ManualCmsnPayment { 


  public static final EntityTypeReference<BonusCmsnPayment> TYPE = new EntityIntrinsicTypeReference("entity.BonusCmsnPayment");
  /**
   * BonusCmsnPaymentStub inherits this through its internal interface, which is why the stub can
   * name it unqualified.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr"); 


  public BonusCmsnApprActivity[] getActivitiesCreatedByAppr();


  /**
   * The internal interface redeclares this same signature, so one implementation serves both.
   */
  public BonusCmsnApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property);

}
