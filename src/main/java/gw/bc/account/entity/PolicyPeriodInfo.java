/*
 * Deprecated entity that exposes the generated stub to Gosu with no added members.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.PolicyPeriodInfoStubI;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public interface PolicyPeriodInfo extends PolicyPeriodInfoStubI {

}
