/*
 * Gives activity patterns the NotInCurrencySilo contract and adds no members.
 */
package com.elnovio.bc.domain.activity.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

public interface ActivityPatternCoreExtMethodsStubI  extends NotInCurrencySilo {
}
