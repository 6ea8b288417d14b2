/*
 * Internal view of agency bill money received that exposes the move pre-check, so callers can
 * validate a target producer without performing the move.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.AgencyBillMoneyRcvdInternalStubI;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.producer.entity.Producer;

public interface AgencyBillMoneyRcvdInternal extends AgencyBillMoneyRcvdInternalStubI, AgencyBillMoneyRcvd {
  void validateBeforeMoveAgencyMoneyReceived(Producer producer);
}
