package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.NotInCurrencySiloStubI;

import gw.lang.PublishInGosu;

/**
 * @see NotInCurrencySiloStubI
 */
@PublishInGosu
public interface NotInCurrencySilo extends NotInCurrencySiloStubI {
}
