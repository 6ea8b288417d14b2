package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

/**
 * A proxy class for entity <code>CreateTroubleTicketHelper</code>; all behaviour is in its Impl.
 */
public abstract class CreateTroubleTicketHelperStub extends AbstractVersionableBeanProxy implements CreateTroubleTicketHelperInternalStubI {

}
