/*
 * Joins the internal stub interface with the public TmpPolicyTAccount entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpPolicyTAccountInternalStubI;

import gw.bc.accounting.transaction.entity.TmpPolicyTAccount;

public interface TmpPolicyTAccountInternal
		extends TmpPolicyTAccountInternalStubI, TmpPolicyTAccount {

}
