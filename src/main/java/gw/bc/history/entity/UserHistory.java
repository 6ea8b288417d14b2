/*
 * Declares the user history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.UserHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UserHistory extends UserHistoryStubI {
}
