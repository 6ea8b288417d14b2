/*
 * Combines the collateral payment item contract with the internal non-receivable contract and adds
 * no members.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseNonReceivableDistItemInternal;

public interface CollateralPaymentItemInternalStubI extends CollateralPaymentItemStubI, BaseNonReceivableDistItemInternal
{
}
