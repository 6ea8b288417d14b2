/*
 * Publishes AuthorityEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.AuthorityEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AuthorityEvent
  extends AuthorityEventStubI {
}
