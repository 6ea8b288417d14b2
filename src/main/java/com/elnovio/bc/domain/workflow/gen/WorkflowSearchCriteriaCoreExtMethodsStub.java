/*
 * Aspect base that binds a WorkflowSearchCriteria owner to AspectBase and returns that owner
 * typed.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.workflow.entity.WorkflowSearchCriteria;

//GENERATED

public abstract class WorkflowSearchCriteriaCoreExtMethodsStub extends AspectBase implements WorkflowSearchCriteriaCoreExtInternalMethodsStubI
{

  /**
   * The owner must be a BeanProxy, or the cast throws ClassCastException.
   */
  protected WorkflowSearchCriteriaCoreExtMethodsStub (WorkflowSearchCriteria owner)
  {
    super((BeanProxy) owner);
  }

  @Override
  public WorkflowSearchCriteria getOwner ()
  {
    return (WorkflowSearchCriteria)super.getOwner();
  }

}
