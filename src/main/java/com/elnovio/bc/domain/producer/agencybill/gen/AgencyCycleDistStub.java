/*
 * Abstract class that adds BaseDistImpl behaviour to the internal agency-cycle distribution
 * interface.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistImpl;

public abstract class AgencyCycleDistStub extends BaseDistImpl implements AgencyCycleDistInternalStubI {

  
}
