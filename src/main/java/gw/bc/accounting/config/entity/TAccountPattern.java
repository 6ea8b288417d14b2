/*
 * Publishes the generated TAccountPattern stub to Gosu, adding no members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.TAccountPatternStubI;

import gw.lang.PublishInGosu;

@PublishInGosu	
public interface TAccountPattern extends TAccountPatternStubI {
   
}
