package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Declares nothing beyond its public and internal parents.
 */
public interface CreateTroubleTicketHelperInternalStubI extends NotInCurrencySiloInternal, CreateTroubleTicketHelperStubI, VersionableInternal {
}
