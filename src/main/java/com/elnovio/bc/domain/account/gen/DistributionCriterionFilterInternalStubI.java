/*
 * Adds the write access that the public filter interface withholds. It has setters for the filter
 * type and the containing plan, and it reads and writes that plan link as a raw Key instead of an
 * entity.
 */
package com.elnovio.bc.domain.account.gen;

public interface DistributionCriterionFilterInternalStubI extends com.elnovio.bc.domain.account.gen.DistributionCriterionFilterStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.VersionableInternal
{
  public void setDistributionFilterType( gw.bc.account.typekey.DistributionFilterType value );

  public void setContainingAllocationPlan( gw.bc.account.entity.PaymentAllocationPlan value );

  public gw.pl.persistence.core.Key getContainingAllocationPlanID();

  public void setContainingAllocationPlanID( gw.pl.persistence.core.Key value );
}
