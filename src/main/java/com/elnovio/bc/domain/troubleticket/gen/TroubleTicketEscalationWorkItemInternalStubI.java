/*
 * Widens the escalation work item contract for internal callers with the subtype setter and with
 * access to the TroubleTicket link, both as an entity and as its raw Key.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.TroubleTicketEscalationWorkItem;
import gw.pl.persistence.core.Key;

public interface TroubleTicketEscalationWorkItemInternalStubI extends NotInCurrencySiloInternal, TroubleTicketEscalationWorkItemStubI, KeyableBeanInternal, WorkItemInternal {

  void setSubtype(TroubleTicketEscalationWorkItem subtype);

  TroubleTicket getTroubleTicket();
  void setTroubleTicket(TroubleTicket troubleTicket);
  
  /**
   * Key form of the same link, for callers that hold only the ticket's ID.
   */
  Key getTroubleTicketID();
  void setTroubleTicketID(Key id);
}
