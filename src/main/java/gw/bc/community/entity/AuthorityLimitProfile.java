/*
 * Publishes AuthorityLimitProfile to Gosu, combining its stub with a read-only view and adding a
 * shared finder and two methods.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.ReadOnlyAuthorityLimitProfile;
import com.elnovio.bc.domain.community.gen.AuthorityLimitProfileStubI;
import com.elnovio.bc.domain.community.impl.AuthorityLimitProfileFinderImpl;

import gw.api.domain.community.PublicAuthorityLimitProfileFinder;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AuthorityLimitProfile
  extends AuthorityLimitProfileStubI, ReadOnlyAuthorityLimitProfile
{
  /**
   * Interface fields are implicitly public static final, so this single finder is created once
   * when the interface initializes and is shared by every caller.
   */
  PublicAuthorityLimitProfileFinder finder = new AuthorityLimitProfileFinderImpl();

  boolean resolveAuthorityLimits();

  /**
   * Returns a boxed Boolean rather than a primitive.
   */
  Boolean isCustom();
}
