/*
 * Internal view of a commission payable work item, joining its generated stub interface and public
 * entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CmsnPayableWorkItemInternalStubI;

import gw.bc.commission.entity.CmsnPayableWorkItem;

public interface CmsnPayableWorkItemInternal extends CmsnPayableWorkItemInternalStubI, CmsnPayableWorkItem {
}
