/*
 * Abstract marker bean that takes all its behavior from the editable, retireable proxy base and
 * adds no members.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

@SuppressWarnings("all")
public abstract class FundsTrackingEnablementMarkerStub extends AbstractEditableRetireableBeanProxy implements FundsTrackingEnablementMarkerInternalStubI {
  
}
