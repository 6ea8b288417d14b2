/*
 * Joins the internal stub interface with the public TmpModifier entity type and adds nothing.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TmpModifierInternalStubI;

import gw.bc.accounting.transaction.entity.TmpModifier;

public interface TmpModifierInternal
		extends TmpModifierInternalStubI, TmpModifier {

}
