/*
 * Base incentive whose description comes from the Description display name. getApplication throws
 * RuntimeException unless a subclass overrides it.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.IncentiveStub;

public class IncentiveImpl extends IncentiveStub implements IncentiveInternal {
  @Override
  public String getDescription() {
    return getDisplayName("Description");
  }
  @Override
  public String getApplication() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
}
