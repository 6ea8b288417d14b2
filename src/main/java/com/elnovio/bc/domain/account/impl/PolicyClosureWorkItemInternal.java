package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyClosureWorkItemInternalStubI;

import gw.bc.account.entity.PolicyClosureWorkItem;

/**
 * Upgrade compatibility interface between {@link gw.bc.account.entity.PolicyClosureWorkItem} and the internal
 * interfaces.
 */
public interface PolicyClosureWorkItemInternal extends PolicyClosureWorkItemInternalStubI, PolicyClosureWorkItem {
}
