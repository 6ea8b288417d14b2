package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbPaidContextStubI;

import gw.lang.PublishInGosu;

/**
 * AgencyDisbPaidContext: Context Entity for AgencyDisbPaidContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface AgencyDisbPaidContext extends AgencyDisbPaidContextStubI {
}
