/*
 * Base for an aspect attached to one ActivityPattern. AspectBase stores the owner as a BeanProxy,
 * and getOwner casts it back to ActivityPattern.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.activity.entity.ActivityPattern;

public abstract class ActivityPatternCoreExtMethodsStub extends AspectBase implements ActivityPatternCoreExtInternalMethodsStubI {
  protected ActivityPatternCoreExtMethodsStub(ActivityPattern owner) {
    // The owner must also be a BeanProxy; otherwise this cast throws ClassCastException during
    // construction.
    super((BeanProxy) owner);
  }

  @Override
  public ActivityPattern getOwner() {
    return ((ActivityPattern) super.getOwner());
  }

}
