package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingCtxStubI;

import gw.lang.PublishInGosu;

/**
 * ChargeInvoicingCtx: Context Entity for ChargeInvoicingCtxTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface ChargeInvoicingCtx extends ChargeInvoicingCtxStubI {
}
