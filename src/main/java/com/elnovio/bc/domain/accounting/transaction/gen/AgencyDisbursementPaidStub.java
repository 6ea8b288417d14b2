/*
 * Implements the AgencyDisbPaidContext link accessors on top of TransactionImpl. All four
 * accessors read and write the one field named by AGENCYDISBPAIDCONTEXT_PROP through the inherited
 * field store.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public abstract class AgencyDisbursementPaidStub extends TransactionImpl implements AgencyDisbursementPaidInternalStubI {

    public AgencyDisbPaidContext getAgencyDisbPaidContext() {
        return ((AgencyDisbPaidContext) (this.getFieldValue(AGENCYDISBPAIDCONTEXT_PROP.get())));
    }

    public void setAgencyDisbPaidContext(AgencyDisbPaidContext value) {
        this.setFieldValue(AGENCYDISBPAIDCONTEXT_PROP.get(), value);
    }

    /**
     * Returns the raw stored value cast to Key. setAgencyDisbPaidContextID writes a Key into the
     * same field, so it replaces any entity set earlier.
     */
    public Key getAgencyDisbPaidContextID() {
        return ((Key) (this.getRawFieldValue(AGENCYDISBPAIDCONTEXT_PROP.get())));
    }

    public void setAgencyDisbPaidContextID(Key value) {
        this.setFieldValue(AGENCYDISBPAIDCONTEXT_PROP.get(), value);
    }

}
