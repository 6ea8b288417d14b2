/*
 * Commission payment work item that adds nothing beyond its generated stub.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CmsnPaymentWorkItemStub;

public class CmsnPaymentWorkItemImpl extends CmsnPaymentWorkItemStub implements CmsnPaymentWorkItemInternal {
}
