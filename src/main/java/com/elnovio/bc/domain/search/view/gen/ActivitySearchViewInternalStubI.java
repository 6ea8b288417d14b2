/*
 * Adds Key accessors for the activity search view's three links, Activity, AssignedUser and
 * ActivityPattern, alongside its public and internal keyable-bean interfaces.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface ActivitySearchViewInternalStubI extends ActivitySearchViewStubI, KeyableBeanInternal {

  Key getActivityID();

  void setActivityID(Key value);

  Key getAssignedUserID();

  void setAssignedUserID(Key value);

  Key getActivityPatternID();

  void setActivityPatternID(Key value);
}
