/*
 * Concrete TmpModifier type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpModifierStub;

public class TmpModifierImpl
		extends TmpModifierStub
		implements TmpModifierInternal {

}
