/*
 * Implements the down payment override entity entirely through its stub base class.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.DownPaymentOverrideStub;

@SuppressWarnings({"UnusedDeclaration"})
public class DownPaymentOverrideImpl
    extends DownPaymentOverrideStub
    implements DownPaymentOverrideInternal {
}
