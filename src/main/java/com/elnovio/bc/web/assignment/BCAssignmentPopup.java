/*
 * Extends the assignment popup so that a disbursement can be carried along with it. The
 * constructor passes its three arguments straight to the parent, and the disbursement stays null
 * until setDisbursement is called.
 */
package com.elnovio.bc.web.assignment;

import gw.api.assignment.AssignmentPopup;
import gw.api.assignment.SuggestedAssigneeBuilder;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;

public class BCAssignmentPopup extends AssignmentPopup {

  private Disbursement _disbursement = null;

  public BCAssignmentPopup(
      IEntityType assignableType,
      Assignable[] assignables,
      SuggestedAssigneeBuilder suggestedAssigneeBuilder) {
    super(assignableType, assignables, suggestedAssigneeBuilder);
  }

  public Disbursement getDisbursement() {
    return _disbursement;
  }

  public void setDisbursement(Disbursement disbursement) {
    _disbursement = disbursement;
  }

}
