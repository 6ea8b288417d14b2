/*
 * Binds AgencySuspPmntItem to its inherited implementation and internal interface, with no members
 * of its own.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspPmntItemImpl;

public abstract class AgencySuspPmntItemStub extends BaseSuspPmntItemImpl implements AgencySuspPmntItemInternalStubI
{

}
