/*
 * Invoice-item commission rate override implementation whose class body is empty, so all behaviour
 * comes from the generated stub.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.InvoiceItemCommissionRateOverrideStub;

public class InvoiceItemCommissionRateOverrideImpl extends InvoiceItemCommissionRateOverrideStub implements InvoiceItemCommissionRateOverrideInternal {

}
