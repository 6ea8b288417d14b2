/*
 * Publishes the generated ProRataCharge stub to Gosu, adding no members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.ProRataChargeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface ProRataCharge extends ProRataChargeStubI {
   
}
