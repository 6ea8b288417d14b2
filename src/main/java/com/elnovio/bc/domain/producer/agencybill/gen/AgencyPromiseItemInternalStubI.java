/*
 * Adds an AppliedDate setter for internal callers to the item interface, which declares only the
 * getter.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;

public interface AgencyPromiseItemInternalStubI extends BaseDistItemInternal, AgencyPromiseItemStubI
{

  void setAppliedDate(java.util.Date value);

}
