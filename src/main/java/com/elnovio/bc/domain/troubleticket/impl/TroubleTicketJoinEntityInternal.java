/*
 * Internal view of the trouble-ticket join entity that adds access to the single account, policy
 * or producer it links to, if any.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketJoinEntityInternalStubI;

import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;

public interface TroubleTicketJoinEntityInternal extends TroubleTicketJoinEntityInternalStubI, TroubleTicketJoinEntity
{

  public HoldRelatedEntity getHoldRelatedEntity();

}
