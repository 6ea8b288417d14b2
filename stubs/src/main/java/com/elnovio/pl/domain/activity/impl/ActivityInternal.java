/* Stand-in for the host platform: the host-internal side of an activity: assignment, events, and its
 * life (complete, skip, approve or reject, which closes it). */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;

import java.util.Date;

public interface ActivityInternal extends Activity, RetireableInternal, AssignableInternal, EventAwareInternal {
  boolean canComplete();

  boolean canApprove();

  boolean canEdit();

  /** Runs when an approval activity is approved or rejected, before it closes. */
  void handleApprovalComplete() throws WorkflowValidationException;

  /** The date the start point stands for. */
  Date getFirstDate(StartPointType startPoint);

  /** A new note about the activity, in its bundle. */
  Note newNote();

  String getApprovalRationale();

  User getCloseUser();

  void setCloseUser(User user);

  void setAsViewed();
}
