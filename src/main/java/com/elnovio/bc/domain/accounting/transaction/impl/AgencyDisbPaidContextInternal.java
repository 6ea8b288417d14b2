/*
 * Internal view of the agency disbursement-paid context, joining the generated stub and entity
 * interfaces without additions.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbPaidContextInternalStubI;

import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;

public interface AgencyDisbPaidContextInternal extends AgencyDisbPaidContextInternalStubI, AgencyDisbPaidContext {

}
