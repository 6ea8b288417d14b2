/*
 * Internal interface joining the generated internal stub methods with the public
 * ReleaseChgHoldWorkItem entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ReleaseChgHoldWorkItemInternalStubI;

import gw.bc.accounting.entity.ReleaseChgHoldWorkItem;

public interface ReleaseChgHoldWorkItemInternal extends ReleaseChgHoldWorkItemInternalStubI, ReleaseChgHoldWorkItem {

}
