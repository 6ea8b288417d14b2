/*
 * Joins the generated internal stub interface with the NewMultiPayment entity interface into one
 * type.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.NewMultiPaymentInternalStubI;

import gw.bc.payment.entity.NewMultiPayment;

public interface NewMultiPaymentInternal extends
    NewMultiPaymentInternalStubI, NewMultiPayment
{

}
