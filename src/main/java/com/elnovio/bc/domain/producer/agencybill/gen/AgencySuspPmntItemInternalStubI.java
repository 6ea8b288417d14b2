/*
 * Combines the internal suspense payment item base with the public interface and adds no members.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspPmntItemInternal;

public interface AgencySuspPmntItemInternalStubI extends BaseSuspPmntItemInternal, AgencySuspPmntItemStubI
{

}
