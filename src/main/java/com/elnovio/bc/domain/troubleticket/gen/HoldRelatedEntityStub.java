package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.troubleticket.entity.HoldRelatedEntity;

/**
 * Aspect base of every hold target; it keeps no state of its own.
 */
public abstract class HoldRelatedEntityStub extends AspectBase implements HoldRelatedEntityInternalStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected HoldRelatedEntityStub(HoldRelatedEntity owner) {
    super((BeanProxy) owner);
  }

  @Override
  public HoldRelatedEntity getOwner() {
    return (HoldRelatedEntity) super.getOwner();
  }
}
