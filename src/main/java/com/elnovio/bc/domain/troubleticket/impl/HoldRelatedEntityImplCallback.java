/*
 * Contract that an owning entity implements so the default hold logic can read its trouble ticket
 * join entities.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;

public interface HoldRelatedEntityImplCallback extends HoldRelatedEntity
{
   TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();
}
