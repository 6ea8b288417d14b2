/*
 * Internal accessor contract for gross write-offs. It joins the public gross write-off descriptor
 * interface with the internal write-off interface, and adds read, add and remove access to the
 * array of charge-written-off contexts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.WriteoffInternal;

public interface GrossWriteoffInternalStubI extends GrossWriteoffStubI, 
                                                    WriteoffInternal {
 
	gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx[] getChargeWrittenOffCtxs();
 
	void addToChargeWrittenOffCtxs(gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx value);
 
	void removeFromChargeWrittenOffCtxs(gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx value);
}
