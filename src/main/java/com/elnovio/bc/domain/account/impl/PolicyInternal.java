package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyInternalStubI;

import gw.bc.account.entity.Policy;

import java.util.Set;

/**
 * Upgrade compatibility interface between {@link gw.bc.account.entity.Policy} and the internal
 * interfaces.
 */
public interface PolicyInternal extends PolicyInternalStubI, Policy {
  /**
   * Distinct policy numbers across all of this policy's periods.
   */
  Set<String> getPolicyNumbers();
}
