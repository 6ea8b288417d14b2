/*
 * Joins the internal stub interface with the public TmpTAccount entity type and adds nothing.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpTAccountInternalStubI;

import gw.bc.accounting.transaction.entity.TmpTAccount;

public interface TmpTAccountInternal
		extends TmpTAccountInternalStubI, TmpTAccount {

}
