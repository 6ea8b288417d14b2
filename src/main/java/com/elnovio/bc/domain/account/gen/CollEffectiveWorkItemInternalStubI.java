/*
 * Extends the CollEffectiveWorkItem contract with internal access to its subtype typekey and its
 * CollateralRequirement link. It also mixes in the internal interfaces for beans that are not in a
 * currency silo, for keyable beans and for work items.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollEffectiveWorkItem;
import gw.pl.persistence.core.Key;

public interface CollEffectiveWorkItemInternalStubI extends CollEffectiveWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal {
  void setSubtype(CollEffectiveWorkItem subtype);
  CollateralRequirement getCollateralRequirement();
  void setCollateralRequirement(CollateralRequirement collateralRequirement);

  /**
   * The Key pair reads and writes the CollateralRequirement link by its ID rather than by entity.
   */
  Key getCollateralRequirementID();
  void setCollateralRequirementID(Key value);


}
