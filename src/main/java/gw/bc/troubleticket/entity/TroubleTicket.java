/*
 * Declares the trouble ticket entity's operations for assignment, transactions, related entities,
 * activities, status and notes. Transactions are attached with associateWithTransactions, read
 * back with getAssociatedTransactions and detached one at a time with removeAssociatedTransaction.
 * getPotentialAssociatedTransactions returns a query result of candidate transactions.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketStubI;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.api.assignment.Assignee;
import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.troubleticket.typekey.TroubleTicketType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

import java.util.Date;

@PublishInGosu
public interface TroubleTicket extends TroubleTicketStubI
{
  /**
   * The work argument and the assignee are untyped, and callers must handle the checked
   * NoAssignmentFoundException this method declares.
   */
  public void assignTo(Object ballParkWork) throws NoAssignmentFoundException;
  public void associateWithTransactions(Transaction[] transactions);
  public Object getAssignedTo();
  public Transaction[] getAssociatedTransactions();
  public TroubleTicketType[] getAvailableTicketTypes();
  public Assignee[] getInitialAssigneeForPicker();
  public IQueryBeanResult<Transaction> getPotentialAssociatedTransactions();
  public Assignee[] getSuggestedAssignees();
  public boolean hasHoldWithNoTargets();
  public boolean hasRelatedEntities();
  public void removeAssociatedTransaction(Transaction transaction);
  public void close();
  public ActivityCoreExt createActivity();
  public SharedActivity createSharedActivity();
  public String getAccountNumber();
  public boolean getIsClosed();
  public String getPolicyNumber();
  public Date getTargetOrCloseDate();
  public boolean isOverdue();
  public Bean[] getTicketRelatedEntities();
  public String getTicketStatus();
  public void removeFromTicketRelatedEntities(Bean entity);
  /**
   * Notes are exposed two ways: as a raw, untyped query result and as a Query object.
   */
  public IQueryBeanResult getNotes();
  public Query getNoteQuery();
}
