/*
 * Chooses the permission needed to own an assignable bean. Trouble tickets require the trouble
 * ticket OWN permission, and every other bean is deferred to the base resolver.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.security.TroubleTicketPermissionKeys;
import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.assignment.AssignmentResolver;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * BC specific resolver.
 *
 */
public class BCAssignmentResolver extends AssignmentResolver {
  public BCAssignmentResolver(AssignmentEngineImpl engine, Key defaultOwnerID, Key rootGroupID) {
    super(engine, defaultOwnerID, rootGroupID);
  }

  @Override
  public PermissionKeys.PermissionKey getRequiredPermission(KeyableBean kb) {
    PermissionKeys.PermissionKey permission;
    // instanceof is false for null, so a null bean falls through to the base resolver.
    if (kb instanceof TroubleTicket) {
      permission = TroubleTicketPermissionKeys.OWN;
    } else {
      permission = super.getRequiredPermission(kb);
    }
    return permission;
  }
}
