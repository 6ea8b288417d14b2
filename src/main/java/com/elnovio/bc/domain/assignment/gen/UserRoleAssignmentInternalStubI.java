/*
 * Collects the internal contracts of user role assignments. It adds write access to the load
 * command ID and Key-based get and set access to the workflow, trouble ticket and disbursement
 * links.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.assignment.impl.UserRoleAssignmentDelegateInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface UserRoleAssignmentInternalStubI extends NotInCurrencySiloInternal, UserRoleAssignmentStubI, UserRoleAssignmentDelegateInternal, EventAwareInternal, RetireableInternal
{
  public void setLoadCommandID( java.lang.Long arg0);
  
  // Each of these ID accessors handles its link as a persistence Key rather than a loaded entity.
  public gw.pl.persistence.core.Key getWorkflowID();
  public void setWorkflowID( gw.pl.persistence.core.Key arg0);
  public gw.pl.persistence.core.Key getTroubleTicketID();
  public void setTroubleTicketID( gw.pl.persistence.core.Key arg0);
  public gw.pl.persistence.core.Key getDisbursementID();
  public void setDisbursementID( gw.pl.persistence.core.Key arg0);
}
