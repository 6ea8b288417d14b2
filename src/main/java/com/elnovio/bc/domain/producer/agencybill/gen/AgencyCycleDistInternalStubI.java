/*
 * Joins the internal base-distribution interface with the agency-cycle distribution stub
 * interface.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

public interface AgencyCycleDistInternalStubI extends com.elnovio.bc.domain.payment.impl.BaseDistInternal,AgencyCycleDistStubI {
}
