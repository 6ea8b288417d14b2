/*
 * Binds AgencySuspPromiseItem to its inherited implementation and internal interface, with no
 * members of its own.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspDistItemImpl;

public abstract class AgencySuspPromiseItemStub extends BaseSuspDistItemImpl implements AgencySuspPromiseItemInternalStubI
{

}
