/*
 * Wraps the generated account currency group stub, adding no members.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.AccountCurrencyGroupStubI;

public interface AccountCurrencyGroup extends AccountCurrencyGroupStubI
{
}
