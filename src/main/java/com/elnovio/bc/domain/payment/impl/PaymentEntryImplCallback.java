/*
 * Declares an empty interface that PaymentEntryImpl implements.
 */
package com.elnovio.bc.domain.payment.impl;

public interface PaymentEntryImplCallback
{
}
