/*
 * Internal contract joining the generated internal stub interface with the public General entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.GeneralInternalStubI;

import gw.bc.accounting.billinginstruction.entity.General;

public interface GeneralInternal extends GeneralInternalStubI, General {
}
