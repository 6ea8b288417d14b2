/*
 * Internal interface joining the internal stub contract with the NewAgencyMoneyDetails entity,
 * implemented by NewAgencyMoneyDetailsImpl.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.NewAgencyMoneyDetailsInternalStubI;

import gw.bc.producer.agencybill.entity.NewAgencyMoneyDetails;

public interface NewAgencyMoneyDetailsInternal extends NewAgencyMoneyDetailsInternalStubI, NewAgencyMoneyDetails {
}
