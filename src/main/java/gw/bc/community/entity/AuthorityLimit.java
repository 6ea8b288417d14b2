/*
 * Publishes AuthorityLimit to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.AuthorityLimitStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AuthorityLimit
  extends AuthorityLimitStubI {

}
