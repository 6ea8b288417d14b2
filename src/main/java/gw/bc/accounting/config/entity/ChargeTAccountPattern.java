/*
 * Publishes the generated ChargeTAccountPattern stub to Gosu without adding any members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.ChargeTAccountPatternStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface ChargeTAccountPattern extends ChargeTAccountPatternStubI {
	   
}
