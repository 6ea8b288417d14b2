/*
 * Implements the charge-written-off context accessors of gross write-offs. Each one passes the
 * single array descriptor to the generic field helpers inherited from the write-off base. The
 * class stays abstract and leaves the rest to subclasses.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.WriteoffImpl;

public abstract class GrossWriteoffStub extends WriteoffImpl implements GrossWriteoffInternalStubI{
 
	@Override
	public gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx[] getChargeWrittenOffCtxs() {
		// Reads the stored array through the descriptor and casts it to the context element type.
		return (gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx[]) (gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx[]) 
		getFieldValue(CHARGEWRITTENOFFCTXS_PROP.get());
	}
 
	@Override
	public void addToChargeWrittenOffCtxs(gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx value) {
		// Adding and removing use the base array helpers, not a replacement of the whole array.
		// All three methods name the array through the same descriptor.
		addArrayElement(CHARGEWRITTENOFFCTXS_PROP.get(), value);
	}
 
	@Override
	public void removeFromChargeWrittenOffCtxs(gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx value) {
		removeArrayElement(CHARGEWRITTENOFFCTXS_PROP.get(), value);
	}
}
