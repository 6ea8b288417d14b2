/*
 * Internal-facing type that joins the generated stub interface with the public
 * MixedCurrencyAccountGroup entity interface and adds no members.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.MixedCurrencyAccountGroupInternalStubI;

import gw.bc.account.entity.MixedCurrencyAccountGroup;

public interface MixedCurrencyAccountGroupInternal extends MixedCurrencyAccountGroupInternalStubI, MixedCurrencyAccountGroup {
}
