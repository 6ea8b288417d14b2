/*
 * A Gosu-published activity type with no members of its own; each one is inherited from the
 * generated stub interface it extends.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.gen.ProducerPayableTransferApprovalActivityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPayableTransferApprovalActivity extends ProducerPayableTransferApprovalActivityStubI {

}
