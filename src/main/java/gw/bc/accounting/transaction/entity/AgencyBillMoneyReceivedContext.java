package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyBillMoneyReceivedContextStubI;

import gw.lang.PublishInGosu;

/**
 * AgencyBillMoneyReceivedContext: Context Entity for AgencyBillMoneyReceivedContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface AgencyBillMoneyReceivedContext extends AgencyBillMoneyReceivedContextStubI {
}
