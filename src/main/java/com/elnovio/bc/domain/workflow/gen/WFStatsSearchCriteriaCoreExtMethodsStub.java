/*
 * Aspect base that binds a WFStatsSearchCriteria owner to AspectBase and returns that owner typed.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.workflow.entity.WFStatsSearchCriteria;

//GENERATED

public abstract class WFStatsSearchCriteriaCoreExtMethodsStub extends AspectBase implements WFStatsSearchCriteriaCoreExtInternalMethodsStubI
{

  /**
   * The owner must be a BeanProxy, or the cast throws ClassCastException.
   */
  protected WFStatsSearchCriteriaCoreExtMethodsStub (WFStatsSearchCriteria owner)
  {
    super((BeanProxy) owner);
  }

  @Override
  public WFStatsSearchCriteria getOwner ()
  {
    return (WFStatsSearchCriteria)super.getOwner();
  }

}
