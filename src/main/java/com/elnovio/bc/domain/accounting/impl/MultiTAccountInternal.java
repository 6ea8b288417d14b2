/*
 * Internal type that combines the generated stub interface with the MultiTAccount entity.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.MultiTAccountInternalStubI;

import gw.bc.accounting.entity.MultiTAccount;

public interface MultiTAccountInternal extends MultiTAccountInternalStubI, MultiTAccount {
}
