/*
 * Joins the internal stub interface with the public ReserveCmsnEarned entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ReserveCmsnEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;

public interface ReserveCmsnEarnedInternal
		extends ReserveCmsnEarnedInternalStubI, ReserveCmsnEarned {

}
