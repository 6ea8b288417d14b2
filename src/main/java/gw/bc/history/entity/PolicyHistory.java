/*
 * Declares the policy history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.PolicyHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyHistory extends PolicyHistoryStubI {
}
