/*
 * Combines the public and internal suspense item contracts and adds no members.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspDistItemInternal;

public interface BaseSuspPmntItemInternalStubI extends BaseSuspPmntItemStubI, BaseSuspDistItemInternal
{
}
