/*
 * Implementation of the agency disbursement-paid context; all behaviour comes from its generated
 * stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbPaidContextStub;

public class AgencyDisbPaidContextImpl extends AgencyDisbPaidContextStub
    implements AgencyDisbPaidContextInternal {
}
