/* Stand-in for the host platform: the host-internal side of an assignable bean (link keys and the assignment bookkeeping). */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface AssignableInternal extends Assignable {
  Key getAssignedUserID();

  void setAssignedUserID(Key value);

  Key getAssignedGroupID();

  void setAssignedGroupID(Key value);

  Key getAssignedQueueID();

  void setAssignedQueueID(Key value);

  Key getAssignedByUserID();

  void setAssignedByUserID(Key value);

  Key getPreviousUserID();

  void setPreviousUserID(Key value);

  Key getPreviousGroupID();

  void setPreviousGroupID(Key value);

  Key getPreviousQueueID();

  void setPreviousQueueID(Key value);

  boolean isAssignedToUser(Key userID);

  void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException;

  /** Stamps the assignment just made (date, assigning user). */
  void finishAssignment();

  /** Takes over the previous user, group and queue of the other assignable. */
  void copyPreviousAssignments(Assignable currentAssignable);

  /** The assignment-changed event, when the assignee changed in this bundle. */
  List<EventDescriptor> generateAssignmentEvents();

  void handleAssignmentCommit();

  /** Puts the previous assignment back. */
  void handleAssignmentRollback();

  KeyableBean asKeyableBean();
}
