package gw.api.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.lang.PublishInGosu;

/**
 * Provides an interface for finding AuthorityLimitProfile instances.
 */
@PublishInGosu
public interface PublicAuthorityLimitProfileFinder {

  /**
   * Finds all instances of non-custom AuthorityLimitProfiles.
   * @return an IQueryBeanResult of all non-custom AuthorityLimitProfiles.
   */
  public IQueryBeanResult<AuthorityLimitProfile> findAllNonCustomInstances();

}
