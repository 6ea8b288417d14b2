/*
 * Publishes the generated RecaptureCharge stub to Gosu, adding no members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.RecaptureChargeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface RecaptureCharge extends RecaptureChargeStubI {

}
