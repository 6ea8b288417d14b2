/*
 * Base for aspects attached to a HistoryEventContainer. The constructor hands the owner to
 * AspectBase as a BeanProxy, and getOwner casts the stored owner back to HistoryEventContainer.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.history.entity.HistoryEventContainer;

public abstract class HistoryEventContainerStub extends AspectBase implements HistoryEventContainerInternalStubI {

  protected HistoryEventContainerStub(HistoryEventContainer owner) {
    // The owner must also be a BeanProxy at runtime, or this cast throws ClassCastException.
    super((BeanProxy)owner);
  }

  public HistoryEventContainer getOwner() {
    return (HistoryEventContainer)super.getOwner();
  }
}
