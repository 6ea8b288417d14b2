/*
 * Concrete invoice item ordering entity class that gets all of its behaviour from the stub it
 * extends and adds no members of its own.
 */
package com.elnovio.bc.domain.billing.impl;

import com.elnovio.bc.domain.billing.gen.InvoiceItemOrderingStub;

public class InvoiceItemOrderingImpl extends InvoiceItemOrderingStub implements InvoiceItemOrderingInternal {
}
