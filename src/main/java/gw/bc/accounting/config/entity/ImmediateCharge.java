/*
 * Publishes the generated ImmediateCharge stub to Gosu without adding any members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.ImmediateChargeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface ImmediateCharge extends ImmediateChargeStubI {
	   
}
