/*
 * Combines the public DelinqProcessDelayedTrigger entity type with its internal stub interface, so
 * implementations can be handled through one type.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinqProcessDelayedTriggerInternalStubI;

import gw.bc.delinquency.entity.DelinqProcessDelayedTrigger;

public interface DelinqProcessDelayedTriggerInternal extends DelinqProcessDelayedTriggerInternalStubI, DelinqProcessDelayedTrigger {

}
