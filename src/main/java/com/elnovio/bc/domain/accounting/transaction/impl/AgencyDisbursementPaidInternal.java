package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbursementPaidInternalStubI;

import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;

public interface AgencyDisbursementPaidInternal extends AgencyDisbursementPaidInternalStubI, AgencyDisbursementPaid {

}
