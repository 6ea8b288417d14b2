/*
 * Inherits suspense item behavior from BaseSuspDistItemImpl and declares no members.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspDistItemImpl;

public abstract class BaseSuspPmntItemStub extends BaseSuspDistItemImpl implements BaseSuspPmntItemInternalStubI
{
}
