/*
 * Concrete delayed-trigger entity class: it adds no members of its own and only binds its stub to
 * the internal interface.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinqProcessDelayedTriggerStub;

public class DelinqProcessDelayedTriggerImpl
  extends DelinqProcessDelayedTriggerStub
  implements DelinqProcessDelayedTriggerInternal
{}
