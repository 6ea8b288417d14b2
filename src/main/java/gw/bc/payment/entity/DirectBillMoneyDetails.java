package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.DirectBillMoneyDetailsStubI;

import gw.lang.PublishInGosu;

/**
 * Represents additional/more detailed information about a DirectBillMoneyRcvd.
 */
@PublishInGosu
public interface DirectBillMoneyDetails extends DirectBillMoneyDetailsStubI {
}
