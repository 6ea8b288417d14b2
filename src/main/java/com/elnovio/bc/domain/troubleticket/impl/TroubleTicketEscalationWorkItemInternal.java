/*
 * Joins the public TroubleTicketEscalationWorkItem type with its internal stub interface, so one
 * type carries both.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketEscalationWorkItemInternalStubI;

import gw.bc.troubleticket.entity.TroubleTicketEscalationWorkItem;

public interface TroubleTicketEscalationWorkItemInternal extends TroubleTicketEscalationWorkItemInternalStubI, TroubleTicketEscalationWorkItem {
}
