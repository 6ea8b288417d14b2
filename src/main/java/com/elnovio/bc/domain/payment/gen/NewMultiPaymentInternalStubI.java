/*
 * Combines the NewMultiPayment contract with the internal NotInCurrencySilo and Versionable
 * interfaces, so NewMultiPaymentStub can implement all three.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface NewMultiPaymentInternalStubI extends NotInCurrencySiloInternal, NewMultiPaymentStubI, VersionableInternal {

}
