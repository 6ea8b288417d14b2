/*
 * Internal view of a commission payment work item, joining its generated stub interface and public
 * entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CmsnPaymentWorkItemInternalStubI;

import gw.bc.commission.entity.CmsnPaymentWorkItem;

public interface CmsnPaymentWorkItemInternal extends CmsnPaymentWorkItemInternalStubI, CmsnPaymentWorkItem {
}
