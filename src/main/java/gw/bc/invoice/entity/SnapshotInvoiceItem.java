package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.SnapshotInvoiceItemStubI;

import gw.lang.PublishInGosu;

/**
 * A persistent type that links an {@link AccountInvoicePolicyPeriodSnapshot} to an {@link InvoiceItem}.
 */
@PublishInGosu
public interface SnapshotInvoiceItem extends SnapshotInvoiceItemStubI {
}
