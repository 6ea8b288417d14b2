/*
 * Adds no members; it only joins the internal interface chain above NotInCurrencySiloStubI.
 */
package com.elnovio.bc.domain.accounting.gen;

public interface NotInCurrencySiloInternalStubI extends NotInCurrencySiloStubI {
}
