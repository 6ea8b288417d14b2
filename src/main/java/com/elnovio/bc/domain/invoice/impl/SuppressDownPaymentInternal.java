/*
 * Internal view of the suppress-down-payment entity, combining its generated stub interface with
 * the public entity.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.SuppressDownPaymentInternalStubI;

import gw.bc.invoice.entity.SuppressDownPayment;

public interface SuppressDownPaymentInternal extends SuppressDownPaymentInternalStubI, SuppressDownPayment {}
