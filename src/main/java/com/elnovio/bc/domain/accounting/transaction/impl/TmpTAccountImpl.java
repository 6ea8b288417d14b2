/*
 * Concrete TmpTAccount type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpTAccountStub;

public class TmpTAccountImpl
		extends TmpTAccountStub
		implements TmpTAccountInternal {

}
