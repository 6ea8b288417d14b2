package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.OutgoingDisbPmntStubI;

import gw.lang.PublishInGosu;

/**
 * Captures information about a single outgoing disbursement payment to a payee.
 */
@PublishInGosu
public interface OutgoingDisbPmnt extends OutgoingDisbPmntStubI {

}
