/*
 * Internal contract for agency disbursements, joining the stub accessors with the public entity
 * interface.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.AgencyDisbursementInternalStubI;

import gw.bc.disbursement.entity.AgencyDisbursement;

public interface AgencyDisbursementInternal extends AgencyDisbursementInternalStubI, AgencyDisbursement 
{

}
