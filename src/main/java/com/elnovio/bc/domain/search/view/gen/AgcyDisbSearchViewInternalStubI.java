/*
 * Combines the agency disbursement view contract with the internal disbursement-view and
 * keyable-bean contracts, adding no members.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface AgcyDisbSearchViewInternalStubI extends AgcyDisbSearchViewStubI, DisbursementSearchViewInternal, KeyableBeanInternal
{
}
