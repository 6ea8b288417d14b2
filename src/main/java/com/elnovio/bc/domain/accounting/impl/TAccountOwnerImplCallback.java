/*
 * Owner contract with hooks to create and remove its T-account container.
 */
package com.elnovio.bc.domain.accounting.impl;

import gw.bc.accounting.entity.TAccountOwner;

public interface TAccountOwnerImplCallback extends TAccountOwner
{
  void initTAccountContainer();

  void removeTAccountContainer();
}
