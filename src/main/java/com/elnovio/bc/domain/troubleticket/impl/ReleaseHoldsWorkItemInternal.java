/*
 * Internal view of the release-holds work item, declaring no members beyond its generated and
 * public interfaces.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.ReleaseHoldsWorkItemInternalStubI;

import gw.bc.troubleticket.entity.ReleaseHoldsWorkItem;

public interface ReleaseHoldsWorkItemInternal extends ReleaseHoldsWorkItemInternalStubI, ReleaseHoldsWorkItem
{
}
