/*
 * Abstract collateral payment item base that declares no members of its own and relies on
 * BaseNonReceivableDistItemImpl.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseNonReceivableDistItemImpl;

@SuppressWarnings("serial")
public abstract class CollateralPaymentItemStub extends BaseNonReceivableDistItemImpl implements CollateralPaymentItemInternalStubI
{
}
