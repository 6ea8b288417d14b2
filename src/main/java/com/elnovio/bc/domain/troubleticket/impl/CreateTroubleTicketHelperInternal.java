/*
 * Combines the generated internal stub interface with the public CreateTroubleTicketHelper entity
 * type under one name, adding no members.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.CreateTroubleTicketHelperInternalStubI;

import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;

public interface CreateTroubleTicketHelperInternal extends CreateTroubleTicketHelperInternalStubI, CreateTroubleTicketHelper {

}
