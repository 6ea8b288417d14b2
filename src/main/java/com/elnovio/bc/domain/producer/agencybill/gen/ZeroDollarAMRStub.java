package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.AgencyBillMoneyRcvdImpl;

/**
 * Base of the ZeroDollarAMR entity; all behaviour comes from AgencyBillMoneyRcvdImpl.
 */
public abstract class ZeroDollarAMRStub extends AgencyBillMoneyRcvdImpl implements ZeroDollarAMRInternalStubI {

}
