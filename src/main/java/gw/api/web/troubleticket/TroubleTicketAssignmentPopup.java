/*
 * Opens the shared BC assignment popup for an array of trouble tickets, passing the TroubleTicket
 * entity type and a suggested-assignee builder built from those same tickets.
 */
package gw.api.web.troubleticket;

import com.elnovio.bc.domain.assignment.BCSuggestedAssigneeBuilder;
import com.elnovio.bc.web.assignment.BCAssignmentPopup;

import gw.bc.troubleticket.entity.TroubleTicket;

/**
 * Handles reassignment of {@link TroubleTicket} entities.
 */
public class TroubleTicketAssignmentPopup extends BCAssignmentPopup {

  public TroubleTicketAssignmentPopup(TroubleTicket[] troubleTickets) {
    super(TroubleTicket.TYPE.get(), troubleTickets, new BCSuggestedAssigneeBuilder(troubleTickets));
  }
}
