/*
 * Concrete suppress-down-payment entity that adds nothing to its generated stub.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.SuppressDownPaymentStub;

public class SuppressDownPaymentImpl extends SuppressDownPaymentStub implements SuppressDownPaymentInternal {}
