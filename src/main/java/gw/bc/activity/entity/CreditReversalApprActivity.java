/*
 * A Gosu-published activity type; every member is inherited from the generated stub it extends.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.gen.CreditReversalApprActivityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CreditReversalApprActivity extends CreditReversalApprActivityStubI {

}
