/*
 * Implements the filter's accessors by reading and writing fields through the base proxy, using
 * the property references declared on DistributionCriterionFilterStubI.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class DistributionCriterionFilterStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements com.elnovio.bc.domain.account.gen.DistributionCriterionFilterInternalStubI
{
  public gw.bc.account.typekey.DistributionFilterType getDistributionFilterType()
  {
    return ( gw.bc.account.typekey.DistributionFilterType)getFieldValue( DISTRIBUTIONFILTERTYPE_PROP.get());
  }

  public void setDistributionFilterType( gw.bc.account.typekey.DistributionFilterType value )
  {
    setFieldValue( DISTRIBUTIONFILTERTYPE_PROP.get(), value );
  }

  public gw.bc.account.entity.PaymentAllocationPlan getContainingAllocationPlan()
  {
    return ( gw.bc.account.entity.PaymentAllocationPlan)getFieldValue( CONTAININGALLOCATIONPLAN_PROP.get());
  }

  public void setContainingAllocationPlan( gw.bc.account.entity.PaymentAllocationPlan value )
  {
    setFieldValue( CONTAININGALLOCATIONPLAN_PROP.get(), value );
  }

  /**
   * Reads the stored link through getRawFieldValue and casts it to Key.
   * getContainingAllocationPlan instead casts the result of getFieldValue to the plan entity.
   */
  public gw.pl.persistence.core.Key getContainingAllocationPlanID()
  {
    return ( gw.pl.persistence.core.Key)getRawFieldValue( CONTAININGALLOCATIONPLAN_PROP.get());
  }

  /**
   * Writes the same property as setContainingAllocationPlan, so the two setters overwrite each
   * other and whichever runs last sets the link.
   */
  public void setContainingAllocationPlanID( gw.pl.persistence.core.Key value )
  {
    setFieldValue( CONTAININGALLOCATIONPLAN_PROP.get(), value );
  }
}
