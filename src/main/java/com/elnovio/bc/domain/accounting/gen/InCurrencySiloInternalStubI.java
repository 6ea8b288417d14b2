/*
 * Internal marker that extends the public currency-silo interface and adds no members.
 */
package com.elnovio.bc.domain.accounting.gen;

public interface InCurrencySiloInternalStubI extends InCurrencySiloStubI{
 
}
