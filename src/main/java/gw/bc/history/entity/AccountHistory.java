/*
 * Declares the account history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.AccountHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountHistory extends AccountHistoryStubI{
}
