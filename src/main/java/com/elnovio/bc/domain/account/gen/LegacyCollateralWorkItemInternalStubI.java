/*
 * Widens the public legacy-collateral work item contract with the internal silo, keyable-bean and
 * work-item interfaces. It also adds the collateral link accessors, including get and set by raw
 * key, for callers that hold the internal type.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

public interface LegacyCollateralWorkItemInternalStubI extends LegacyCollateralWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal
{

  public Collateral getCollateral();

  public void setCollateral( Collateral value );

  public Key getCollateralID();

  public void setCollateralID( Key value );

}
