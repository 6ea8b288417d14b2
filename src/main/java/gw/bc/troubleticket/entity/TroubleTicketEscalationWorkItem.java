/*
 * Declares the trouble ticket escalation work item entity, adding no members beyond its stub
 * interface.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketEscalationWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TroubleTicketEscalationWorkItem extends TroubleTicketEscalationWorkItemStubI
{

}
