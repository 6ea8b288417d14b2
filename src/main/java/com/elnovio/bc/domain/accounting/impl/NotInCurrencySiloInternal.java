/*
 * Joins the generated internal stub interface with the NotInCurrencySilo entity and declares
 * nothing of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.NotInCurrencySiloInternalStubI;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface NotInCurrencySiloInternal extends NotInCurrencySiloInternalStubI, NotInCurrencySilo {
}
