/*
 * Internal view of a hold, adding operations to clear all hold types, list the ticket's related
 * entities and refresh commission earnings.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.HoldInternalStubI;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldRelatedEntity;

public interface HoldInternal extends HoldInternalStubI, Hold
{
  void clearAllHoldTypes();

  HoldRelatedEntity[] getHoldRelatedEntities();

  void refreshCommissionEarnings();
}
