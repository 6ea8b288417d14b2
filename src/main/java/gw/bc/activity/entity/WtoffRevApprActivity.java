/*
 * A Gosu-published activity type whose members all come from its generated stub.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.gen.WtoffRevApprActivityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WtoffRevApprActivity extends WtoffRevApprActivityStubI {

}
