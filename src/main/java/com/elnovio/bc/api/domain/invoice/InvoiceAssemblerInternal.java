/*
 * Gives internal callers a preview of the invoice that an InvoiceAssembler would use on a given
 * stream and date. Both overloads pass their arguments unchanged to the FriendAccess object that
 * the accessor for InvoiceAssembler returns. The overloads differ only in context: one previews
 * for a specific Charge, the other for a PaymentPlan. The isEntryOnStream flag is forwarded as
 * given.
 */
package com.elnovio.bc.api.domain.invoice;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.invoice.InvoiceAssembler;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.lang.PublishInGosu;

import java.util.Date;

@PublishInGosu
public class InvoiceAssemblerInternal {

    public interface FriendAccess {
        /**
         * Charge-based preview; the argument order differs from the PaymentPlan overload, where
         * the plan comes last.
         */
        Invoice previewInvoiceOnStream(InvoiceAssembler assembler, Charge charge, Date invoiceDate, InvoiceStream stream, boolean isEntryOnStream);

        Invoice previewInvoiceOnStream(InvoiceAssembler assembler, Date invoiceDate, InvoiceStream stream, boolean isEntryOnStream, PaymentPlan paymentPlan);
    }

    public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(InvoiceAssembler.class);

    public static Invoice previewInvoiceOnStream(InvoiceAssembler assembler, Charge charge, Date invoiceDate, InvoiceStream stream, boolean isEntryOnStream) {
        return FRIEND_ACCESSOR.access().previewInvoiceOnStream(assembler, charge, invoiceDate, stream, isEntryOnStream);
    }

    public static Invoice previewInvoiceOnStream(InvoiceAssembler assembler, Date invoiceDate, InvoiceStream stream, boolean isEntryOnStream, PaymentPlan paymentPlan) {
        return FRIEND_ACCESSOR.access().previewInvoiceOnStream(assembler, invoiceDate, stream, isEntryOnStream, paymentPlan);
    }

}
