/*
 * Joins the generated internal stub interface with the NewPaymentWorkItem entity interface into
 * one type.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.NewPaymentWorkItemInternalStubI;

import gw.bc.payment.entity.NewPaymentWorkItem;

public interface NewPaymentWorkItemInternal extends
    NewPaymentWorkItemInternalStubI, NewPaymentWorkItem {

}
