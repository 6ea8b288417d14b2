/*
 * Escalation work item class that declares no members, combining its stub superclass with the
 * internal interface.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketEscalationWorkItemStub;

public class TroubleTicketEscalationWorkItemImpl extends TroubleTicketEscalationWorkItemStub implements TroubleTicketEscalationWorkItemInternal {
}
