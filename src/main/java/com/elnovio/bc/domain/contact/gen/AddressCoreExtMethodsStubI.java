/*
 * Public address extension methods; marks addresses as NotInCurrencySilo and declares nothing
 * else.
 */
package com.elnovio.bc.domain.contact.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface AddressCoreExtMethodsStubI extends NotInCurrencySilo {

}
