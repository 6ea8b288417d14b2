/*
 * Declares accessors for the AgencyDisbPaidContext link of an AgencyDisbursementPaid transaction,
 * once as the linked entity and once as its Key, and joins them with the TransactionInternal
 * contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface AgencyDisbursementPaidInternalStubI extends AgencyDisbursementPaidStubI, TransactionInternal {
    public AgencyDisbPaidContext getAgencyDisbPaidContext();

    public void setAgencyDisbPaidContext(AgencyDisbPaidContext value);

    public Key getAgencyDisbPaidContextID();

    public void setAgencyDisbPaidContextID(Key value);

}
