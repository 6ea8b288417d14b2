/*
 * Internal view of a suspense disbursement that joins the generated internal stub with the public
 * entity and adds no members.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.SuspenseDisbursementInternalStubI;

import gw.bc.disbursement.entity.SuspenseDisbursement;

public interface SuspenseDisbursementInternal extends SuspenseDisbursementInternalStubI, SuspenseDisbursement {
}
