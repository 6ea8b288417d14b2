/*
 * Work-item entity implementation joining the generated stub with the internal interface, adding
 * no behavior of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ReleaseChgHoldWorkItemStub;

public class ReleaseChgHoldWorkItemImpl extends ReleaseChgHoldWorkItemStub implements ReleaseChgHoldWorkItemInternal {

}
