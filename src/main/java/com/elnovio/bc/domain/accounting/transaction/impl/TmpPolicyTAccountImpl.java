/*
 * Concrete TmpPolicyTAccount type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpPolicyTAccountStub;

public class TmpPolicyTAccountImpl
		extends TmpPolicyTAccountStub
		implements TmpPolicyTAccountInternal {

}
