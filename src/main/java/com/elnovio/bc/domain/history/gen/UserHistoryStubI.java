/*
 * Declares the user history contract over History: the HistoryUser getter and setter. It also
 * holds the metadata references that UserHistoryStub resolves with get() to read and write that
 * link.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.history.entity.UserHistory;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.history.entity.History;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("entity")
public interface UserHistoryStubI extends History {
  public static final EntityTypeReference<UserHistory> TYPE = new EntityIntrinsicTypeReference<UserHistory>("entity.UserHistory");
  /**
   * This reference is built from TYPE, so it names the HistoryUser property of the UserHistory
   * entity type identified by the string above.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> HISTORYUSER_PROP = new LinkPropertyInfoCache<User>(TYPE, "HistoryUser");
  
  public User getHistoryUser();
  public void setHistoryUser( User value );
  
}
