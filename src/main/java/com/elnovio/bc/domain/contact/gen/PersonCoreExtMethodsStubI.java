/*
 * Public person extension methods; marks persons as NotInCurrencySilo and adds nothing else.
 */
package com.elnovio.bc.domain.contact.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface PersonCoreExtMethodsStubI extends NotInCurrencySilo {

}
