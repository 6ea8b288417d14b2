package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.AgencyBillMoneyRcvdInternal;

/**
 * Internal view of the ZeroDollarAMR entity, combining the internal AgencyBillMoneyRcvd
 * interface with the ZeroDollarAMR type information.
 */
public interface ZeroDollarAMRInternalStubI extends AgencyBillMoneyRcvdInternal, ZeroDollarAMRStubI {

}
