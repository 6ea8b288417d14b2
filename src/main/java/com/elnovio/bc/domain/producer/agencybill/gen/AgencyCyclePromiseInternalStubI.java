/*
 * Joins the public AgencyCyclePromise stub contract with AgencyCycleDistInternal and adds no
 * members.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistInternal;

public interface AgencyCyclePromiseInternalStubI extends AgencyCyclePromiseStubI, AgencyCycleDistInternal {

}
