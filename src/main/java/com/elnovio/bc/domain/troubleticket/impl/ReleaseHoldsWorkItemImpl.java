/*
 * Adds no behavior of its own to the generated release-holds work item stub.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.ReleaseHoldsWorkItemStub;

public class ReleaseHoldsWorkItemImpl extends ReleaseHoldsWorkItemStub implements ReleaseHoldsWorkItemInternal
{
}
