/*
 * Joins the generated internal stub interface with PaymentInstrument and declares nothing else.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentInstrumentInternalStubI;

import gw.bc.payment.entity.PaymentInstrument;

public interface PaymentInstrumentInternal extends PaymentInstrumentInternalStubI, PaymentInstrument {}
