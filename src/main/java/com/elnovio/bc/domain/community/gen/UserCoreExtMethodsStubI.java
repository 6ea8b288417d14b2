/*
 * Extends User with an AuthorityProfile link, a History array of UserHistory entries and three
 * event name constants. The descriptors are keyed by User.TYPE rather than a type of their own, so
 * they describe properties on the existing User entity.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.entity.UserHistory;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public interface UserCoreExtMethodsStubI extends NotInCurrencySilo, HistoryEventContainer, EventAware {
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> AUTHORITYPROFILE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(User.TYPE, "AuthorityProfile");

  /**
   * ArrayPropertyInfoCache, unlike the link descriptor above, describes a one-to-many property
   * holding several UserHistory rows.
   */
  public final static EntityPropertyInfoReference<IArrayPropertyInfo> HISTORY_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(User.TYPE, "History");

  /**
   * Event names are plain strings, so any listener comparing against them must use exactly these
   * values.
   */
  public final static String USERADDED_EVENT = "UserAdded";

  public final static String USERCHANGED_EVENT = "UserChanged";

  public final static String USERREMOVED_EVENT = "UserRemoved";

  AuthorityLimitProfile getAuthorityProfile();

  public void setAuthorityProfile(AuthorityLimitProfile value);

  /**
   * The array is read as a whole, but it is changed one element at a time through addToHistory and
   * removeFromHistory.
   */
  UserHistory[] getHistory();

  public void addToHistory(UserHistory value);

  public void removeFromHistory(UserHistory value);
}
