/*
 * A Gosu-published activity type with no members of its own; all of them are inherited from its
 * generated stub interface.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.gen.FundsTransferReversalApprovalActivityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsTransferReversalApprovalActivity extends FundsTransferReversalApprovalActivityStubI {

}
