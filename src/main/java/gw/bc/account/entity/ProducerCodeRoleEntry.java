/*
 * Exposes the generated producer code role entry stub to Gosu, adding no members.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.ProducerCodeRoleEntryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerCodeRoleEntry extends ProducerCodeRoleEntryStubI {

}
