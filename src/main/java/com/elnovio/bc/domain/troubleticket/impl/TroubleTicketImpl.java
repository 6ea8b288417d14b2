/*
 * Implements a trouble ticket: it sets up a new ticket with a generated number and its own Hold,
 * tracks assignment, notes and activities, and closes the ticket. The ticket is linked to
 * accounts, policies, policy periods, producers and transactions through join entities, and most
 * lookups walk that join array. A set close date marks the ticket closed; getIsClosed, the status
 * text, the saved-query filters and close() all depend on it. Static helpers come in pairs:
 * restrictions added to a database query, and in-memory predicates that test the same conditions
 * on a loaded ticket.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.account.impl.AccountImpl;
import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.assignment.Assignee;
import gw.api.assignment.AutoAssignAssignee;
import gw.api.assignment.UserAssignee;
import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.community.entity.GroupCoreExt;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.bc.troubleticket.typekey.TroubleTicketType;
import gw.i18n.DateTimeFormat;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;
import gw.pl.persistence.core.Bean;
import gw.plugin.numbergenerator.INumberGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.NotImplementedException;

public class TroubleTicketImpl extends TroubleTicketStub implements TroubleTicketInternal {
  /**
   * Keeps every ticket type except the automatic one, so users cannot pick it. A null argument
   * passes, since equals(null) is false.
   */
  private static Predicate<TroubleTicketType> TROUBLE_TICKET_TYPE_FILTER = new Predicate<TroubleTicketType>() {
    @Override
    public boolean apply(@Nullable TroubleTicketType ticketType) {
      return !TroubleTicketType.TC_AUTOMATIC.get().equals(ticketType);
    }
  };

  @Override
  public void initNew() {
    // Base initialisation runs first so the bundle exists before the Hold is created in it and the
    // number is generated.
    super.initNew();
    INumberGenerator numberGenerator = (INumberGenerator)
        PLDependencies.getPluginConfig().getPlugin(INumberGenerator.class);
    setTroubleTicketNumber(numberGenerator.generateTroubleTicketNumber(this));

    // Each new ticket gets exactly one Hold in the same bundle; close() and hasHoldWithNoTargets
    // later read it through getHold().
    HoldImpl hold = (HoldImpl) BCEntities.create(Hold.TYPE, getBundle());

    hold.setTroubleTicket(this);
  }

  @Override
  public void addNote(NoteCoreExt note) {
    // The link is stored on the note, not on the ticket, which is why getNoteQuery searches notes
    // by their ticket property.
    InternalMethods.asNoteCoreExtInternal(note).setTroubleTicket(this);
  }

  @Override
  public IQueryBeanResult getNotes() {
    return getNoteQuery().getProcessor();

  }

  @Override
  public Query getNoteQuery() {
    Query query = new QueryImpl(Note.TYPE.get());
    TableObject note = query.getPrimaryTableObject();
    // Matches notes whose trouble-ticket property equals this ticket; getNotes and hasNotes run
    // this same query.
    note.getRestriction().compareEquals(NoteCoreExt.TROUBLETICKET_PROP.get(), this, true);
    return query;
  }

  @Override
  public boolean hasNotes() {
    return !getNotes().isEmpty();
  }

  @Override
  public UserCoreExt[] getNoteAuthors() {
    throw new NotImplementedException("Unsupported generic implementation of getNoteAuthors");
  }

  @Override
  public void assignTo(Object assignee) throws NoAssignmentFoundException {
    // A GroupUser assigns both the group and the user, a group alone leaves the user null, and a
    // queue uses queue assignment; any other type, null included, throws.
    if (assignee instanceof GroupUser) {
      GroupUser groupUser = (GroupUser) assignee;
      assign(groupUser.getGroup(), groupUser.getUser());
    } else if (assignee instanceof GroupCoreExt) {
      assign((GroupCoreExt) assignee, null);
    } else if (assignee instanceof AssignableQueue) {
      assignToQueue((AssignableQueue) assignee);
    } else {
      throw new NoAssignmentFoundException(this, BCDisplayKeys.Java_TroubleTicket_UnknownAssignee);
    }
  }

  @Override
  public void associateWithTransactions(Transaction[] transactions) {
    // The existing associations are read once before the loop, so the check only covers
    // transactions associated before this call.
    List<Transaction> alreadyAssociatedTransactions = Arrays.asList(getAssociatedTransactions());

    for (Transaction transaction : transactions) {
      // Only add the transaction if it isn't already associated
      if (!alreadyAssociatedTransactions.contains(transaction)) {
        // Each new transaction gets its own join entity in the ticket's bundle, which is then
        // added to the ticket's join array.
        TroubleTicketJoinEntity joinEntity = BCEntities.create(TroubleTicketJoinEntity.TYPE, getBundle());
        InternalMethods.asTroubleTicketJoinEntityInternal(joinEntity).setTransaction(transaction);
        addToTroubleTicketJoinEntities(joinEntity);
      }
    }
  }

  @Override
  public void close() {
    // Setting the close date is what makes getIsClosed return true from here on.
    setCloseDate(PLDependencies.getSystemClock().getDateTime());
    setCloseUser((UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser());

    // Only activities still marked open are completed; activities in any other status are left as
    // they are.
    if (hasOpenActivities()) {
      Activity[] activities = getActivities();
      for (Activity activity : activities) {
        if (ActivityStatus.TC_OPEN.get().equals(activity.getStatus())) {
          activity.complete();
        }
      }
    }

    // Commission earnings are refreshed before the hold types are cleared, so the refresh runs
    // while the ticket still carries its hold types; the release check then runs on the emptied
    // hold.
    InternalMethods.asHoldInternal(getHold()).refreshCommissionEarnings();
    InternalMethods.asHoldInternal(getHold()).clearAllHoldTypes();

    getHold().checkForHoldReleases();
  }

  @Override
  public ActivityCoreExt createActivity() {
    // Manual activity defaults: every flag is false and the status is open, so hasOpenActivities
    // reports it until it is completed.
    Activity activity = BCEntities.createPlatformEntity(Activity.TYPE, getBundle());
    activity.setAutoGenerated(Boolean.FALSE);
    activity.setEscalated(Boolean.FALSE);
    activity.setExternallyOwned(Boolean.FALSE);
    activity.setMandatory(Boolean.FALSE);
    activity.setRecurring(Boolean.FALSE);
    activity.setStatus(ActivityStatus.TC_OPEN.get());
    addToActivities(activity);
    return (ActivityCoreExt) activity;
  }

  @Override
  public SharedActivity createSharedActivity() {
    // Same defaults as createActivity, but builds a SharedActivity, which needs no cast on return.
    SharedActivity activity = BCEntities.createPlatformEntity(SharedActivity.TYPE, getBundle());
    activity.setAutoGenerated(Boolean.FALSE);
    activity.setEscalated(Boolean.FALSE);
    activity.setExternallyOwned(Boolean.FALSE);
    activity.setMandatory(Boolean.FALSE);
    activity.setRecurring(Boolean.FALSE);
    activity.setStatus(ActivityStatus.TC_OPEN.get());
    addToActivities(activity);
    return activity;
  }

  @Override
  public String getAccountNumber() {
    Bean[] relatedEntities = getTicketRelatedEntities();
    Account relatedAccount = null;
    String accountNumber = null;

    // The first related account supplies the number; any later account swaps it for the localized
    // "various" text. With accounts A and B the result is "various"; with none it is null.
    for (Bean relatedEntity : relatedEntities) {
      if (relatedEntity instanceof Account) {
        if (relatedAccount == null) {
          relatedAccount = (Account) relatedEntity;
          accountNumber = relatedAccount.getAccountNumber();
        } else {
          accountNumber = PLDependencies.getLanguages().getProperty(BCDisplayKeys.Java_TroubleTicket_RelatedAccount_Various);
        }
      }
    }
    return accountNumber;
  }

  @Override
  public Object getAssignedTo() {
    UserCoreExt user = (UserCoreExt) getAssignedUser();
    GroupCoreExt group = (GroupCoreExt) getAssignedGroup();
    AssignableQueue queue = getAssignedQueue();

    // A user counts only together with a group, and then resolves to the matching GroupUser.
    // Otherwise a queue wins over a group. A user with no group and no queue yields null.
    if (user != null && group != null) {
      return PLDependencies.getGroupUserFinder().findGroupUserByUserAndGroup(user.getID(), group.getID());
    } else if (queue != null) {
      return queue;
    } else if (group != null) {
      return group;
    } else {
      return null;
    }
  }


  @Override
  public Transaction[] getAssociatedTransactions() {
    TroubleTicketJoinEntity[] joinEntities = getTroubleTicketJoinEntities();
    final List<Transaction> transactionList = new ArrayList<Transaction>();
    for (TroubleTicketJoinEntity joinEntity : joinEntities) {
      // Join entities that link an account, policy or producer have no transaction and are
      // skipped.
      if (joinEntity.getTransaction() != null) {
        transactionList.add(joinEntity.getTransaction());
      }
    }
    return transactionList.toArray(new Transaction[transactionList.size()]);
  }

  @Override
  public TroubleTicketType[] getAvailableTicketTypes() {

    return BCIterables.filterIntoNewArray(TroubleTicketType.getAllTypeKeys(),
        TroubleTicketType.class,
        TROUBLE_TICKET_TYPE_FILTER);
  }

  /**
   * Returns the current assignee of this trouble ticket as an array.
   * The array has just one entry, or is null.
   */
  @Override
  public Assignee[] getInitialAssigneeForPicker() {
    Object currentAssignee = getAssignedTo();
    Assignee suggestedAssignee = null;

    if (currentAssignee == null) {
      // With no current assignee the picker starts on auto-assign; a GroupUser is wrapped as a
      // UserAssignee.
      suggestedAssignee = AutoAssignAssignee.INSTANCE;
    } else if (currentAssignee instanceof Assignee) {
      suggestedAssignee = (Assignee) currentAssignee;
    } else if (currentAssignee instanceof GroupUser) {
      suggestedAssignee = new UserAssignee((GroupUser) currentAssignee);
    }


    // Any assignee that is neither an Assignee nor a GroupUser leaves suggestedAssignee null, so
    // null is returned instead of an array.
    if (suggestedAssignee == null) {
      return null;
    } else {
      Assignee[] returnArray = new Assignee[1];
      returnArray[0] = suggestedAssignee;
      return returnArray;
    }
  }

  /**
   * Indicates whether or not this trouble ticket is closed.
   */
  @Override
  public boolean getIsClosed() {
    return getCloseDate() != null;
  }

  @Override
  public String getPolicyNumber() {
    Bean[] relatedEntities = getTicketRelatedEntities();
    String policyNumber = null;

    // Counts policy periods across every related policy, not policies. One policy with one period
    // gives that period's display name; a second period anywhere returns the "various" text at
    // once.
    for (Bean relatedEntity : relatedEntities) {
      if (relatedEntity instanceof Policy) {
        for (PolicyPeriod policyPeriod : ((Policy) relatedEntity).getPolicyPeriods()) {
          if (policyNumber != null) {
            return PLDependencies.getLanguages().getProperty(BCDisplayKeys.Java_TroubleTicket_RelatedPolicy_Various);
          } else {
            policyNumber = policyPeriod.getDisplayName();
          }
        }
      }
    }
    return policyNumber;
  }

  @Override
  public Date getTargetOrCloseDate() {
    // Open tickets show their target date and closed tickets their close date.
    return getCloseDate() == null ? getTargetDate() : getCloseDate();
  }

  @Override
  public boolean isOverdue() {
    return DateTimeUtil.isOverdue(getTargetDate(), PLDependencies.getSystemClock().getDateTime());
  }

  @Override
  public IQueryBeanResult<Transaction> getPotentialAssociatedTransactions() {
    Bean[] relatedEntities = getTicketRelatedEntities();
    List<TAccount> tAccountList = new ArrayList<TAccount>();
    // Related policies contribute the T-accounts of all their policy periods; any other related
    // entity adds its own T-accounts only when it is a TAccountOwner.
    for (Bean relatedEntity : relatedEntities) {
      if (relatedEntity instanceof Policy) {
        for (PolicyPeriod policyPeriod : ((Policy) relatedEntity).getPolicyPeriods()) {
          tAccountList.addAll( Arrays.asList(InternalMethods.asTAccountOwnerInternal(policyPeriod).getTAccounts()));
        }
      } else if (relatedEntity instanceof TAccountOwner) {
        tAccountList.addAll(Arrays.asList(InternalMethods.asTAccountOwnerInternal((TAccountOwner) relatedEntity).getTAccounts()));
      }
    }
    // The collected T-accounts, possibly repeated or empty, are passed as one array to the
    // transaction finder.
    return BCDependencies.accounting().getTransactionFinder().getAllTransactions(null, null, tAccountList.toArray(new TAccount[tAccountList.size()]));
  }

  @Override
  public Assignee[] getSuggestedAssignees() {
    // Suggests the current user once for each group they belong to, so membership of three groups
    // yields three UserAssignees.
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    IQueryBeanResult groupUsers = PLDependencies.getGroupUserFinder().findMembershipGroupUsersByUser(currentUser.getID());
    List<UserAssignee> suggestedAssignees = new ArrayList<UserAssignee>();
    Iterator it = groupUsers.iterator();
    while (it.hasNext()) {
      GroupUser groupUser = (GroupUser) it.next();
      suggestedAssignees.add(new UserAssignee(groupUser));
    }
    return suggestedAssignees.toArray(new Assignee[suggestedAssignees.size()]);
  }


  @Override
  public Bean[] getTicketRelatedEntities() {
    TroubleTicketJoinEntity[] joinEntities = getTroubleTicketJoinEntities();
    // Sized for one entity per join, though a single join may add up to four: its account, policy,
    // policy period and producer, in that order.
    List<Bean> relatedEntities = new ArrayList<Bean>(joinEntities.length);
    for (TroubleTicketJoinEntity joinEntity : joinEntities) {
      Account account = joinEntity.getAccount();
      if (account != null) {
        relatedEntities.add(account);
      }
      Policy policy = joinEntity.getPolicy();
      if (policy != null) {
        relatedEntities.add(policy);
      }
      PolicyPeriod policyPeriod = joinEntity.getPolicyPeriod();
      if (policyPeriod != null) {
        relatedEntities.add(policyPeriod);
      }
      Producer producer = joinEntity.getProducer();
      if (producer != null) {
        relatedEntities.add(producer);
      }
    }
    return relatedEntities.toArray(new Bean[relatedEntities.size()]);
  }

  /**
   * Returns a string describing the ticket status: open, or closed with the
   * closing user and the close date.
   */
  @Override
  public String getTicketStatus() {
    // Closed status is localized with two arguments, the closing user's display name and the close
    // date in short format.
    if (getIsClosed()) {
      String closeUser = getCloseUser().getDisplayName();
      String closedDate = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, null).format(getCloseDate());
      DisplayKey statusDK = BCDisplayKeys.Java_TroubleTicket_Status_Closed;

      return statusDK.localize(new String[]{closeUser, closedDate});
    } else {
      return BCDisplayKeys.Java_TroubleTicket_Status_Open.localize();
    }
  }

  @Override
  public boolean hasOpenActivities() {
    Activity[] activities = getActivities();
    // A null activity array is treated the same as an empty one.
    if (activities == null) {
      return false;
    }

    // Find out if we have an open activity
    for (Activity activity : activities) {
      if (ActivityStatus.TC_OPEN.get().equals(activity.getStatus())) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean hasHoldWithNoTargets() {
    // True when the Hold has at least one hold type but the ticket has no account, policy, period
    // or producer to apply it to.
    return hasHolds() && !hasRelatedEntities();
  }

  private boolean hasHolds() {
    return getHold().getHoldTypes().length > 0;
  }

  @Override
  public boolean hasRelatedEntities() {
    return getTicketRelatedEntities().length > 0;
  }

  @Override
  public boolean isAttachedToAccount(Account account) {
    // Scans the join array and returns true at the first join whose account equals the argument;
    // the three methods below do the same for policy, policy period and producer.
    for (int i = 0; i < getTroubleTicketJoinEntities().length; i++) {
      if (getTroubleTicketJoinEntities()[i].getAccount() != null &&
          getTroubleTicketJoinEntities()[i].getAccount().equals(account)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean isAttachedToPolicy(Policy policy) {
    for (int i = 0; i < getTroubleTicketJoinEntities().length; i++) {
      if (getTroubleTicketJoinEntities()[i].getPolicy() != null &&
          getTroubleTicketJoinEntities()[i].getPolicy().equals(policy)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean isAttachedToPolicyPeriod(PolicyPeriod policyPeriod) {
    for (int i = 0; i < getTroubleTicketJoinEntities().length; i++) {
      if (getTroubleTicketJoinEntities()[i].getPolicyPeriod() != null &&
          getTroubleTicketJoinEntities()[i].getPolicyPeriod().equals(policyPeriod)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean isAttachedToProducer(Producer producer) {
    for (int i = 0; i < getTroubleTicketJoinEntities().length; i++) {
      if (getTroubleTicketJoinEntities()[i].getProducer() != null &&
          getTroubleTicketJoinEntities()[i].getProducer().equals(producer)) {
        return true;
      }
    }

    return false;
  }


  @Override
  public void removeAssociatedTransaction(Transaction transaction) {
    TroubleTicketJoinEntity[] joinEntities = getTroubleTicketJoinEntities();
    for (TroubleTicketJoinEntity joinEntity : joinEntities) {
      // equals is called on the argument, so it must not be null; only the first matching join
      // entity is removed.
      if (transaction.equals(joinEntity.getTransaction())) {
        removeFromTroubleTicketJoinEntities(joinEntity);
        return;
      }
    }
  }

  @Override
  public void removeFromTicketRelatedEntities(Bean element) {
    // Only the four entity types that getTicketRelatedEntities can return are accepted; any other
    // type throws before the join array is touched.
    if (!(element instanceof Account
        || element instanceof Policy
        || element instanceof Producer
        || element instanceof PolicyPeriod)) {
      throw new IllegalStateException("Element was of unexpected type " + element.getIntrinsicType());
    }

    TroubleTicketJoinEntity[] joinEntities = getTroubleTicketJoinEntities();
    boolean foundEntity = false;
    for (TroubleTicketJoinEntity joinEntity : joinEntities) {
      // The join is removed from the related entity's own join array as well as from this
      // ticket's, so both sides stay in step.
      if (element.equals(joinEntity.getAccount())) {
        InternalMethods.asAccountInternal((Account) element).removeFromTroubleTicketJoinEntities(joinEntity);
        foundEntity = true;
      } else if (element.equals(joinEntity.getPolicy())) {
        ((Policy) element).removeFromTroubleTicketJoinEntities(joinEntity);
        foundEntity = true;
      } else if (element.equals(joinEntity.getProducer())) {
        ((Producer) element).removeFromTroubleTicketJoinEntities(joinEntity);
        foundEntity = true;
      } else if (element.equals(joinEntity.getPolicyPeriod())) {
        InternalMethods.asPolicyPeriodInternal((PolicyPeriod) element).removeFromTroubleTicketJoinEntities(joinEntity);
        foundEntity = true;
      }
      // Stops after the first matching join, so one call removes at most one association.
      if (foundEntity) {
        removeFromTroubleTicketJoinEntities(joinEntity);
        return;
      }
    }
  }

  // Helpers for saved query logic.
  public static void addAllOpenFilterRestrictions(TableObject tableObject) {
    // A null close date means open, which is the same test getIsClosed applies in memory.
    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.EQ_RELOP, null, false);
  }

  public static void addOpenInLastYearFilterRestrictions(TableObject tableObject, Date now) {
    // Matches open tickets created no earlier than one year before now; applyOpenInLastYearFilter
    // is the in-memory match.
    Date oneYearAgo = DateTimeUtil.addYears(now, -1);

    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.EQ_RELOP, null, false);
    tableObject.getRestriction().compare(TroubleTicket.CREATETIME_PROP.get(), Relop.GE_RELOP, oneYearAgo, true);
  }

  public static void addClosedInLast30DaysFilterRestrictions(TableObject tableObject, Date now) {
    // Matches closed tickets whose close date is on or after thirty days before now: if now is day
    // 100, a ticket closed on day 70 matches and one closed on day 69 does not.
    Date thirtyDaysAgo = DateTimeUtil.addDays(now, -30, true);

    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.NE_RELOP, null, false);
    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.GE_RELOP, thirtyDaysAgo, true);
  }

  public static void addClosedInLastYearFilterRestrictions(TableObject tableObject, Date now) {
    Date oneYearAgo = DateTimeUtil.addYears(now, -1);

    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.NE_RELOP, null, false);
    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.GE_RELOP, oneYearAgo, true);
  }

  /**
   * Open tickets whose priority is urgent; paired with applyOpenUrgentFilter.
   */
  public static void addOpenUrgentFilterRestrictions(TableObject tableObject) {
    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.EQ_RELOP, null, false);
    tableObject.getRestriction().compare(TroubleTicket.PRIORITY_PROP.get(), Relop.EQ_RELOP, Priority.TC_URGENT.get(), false);
  }

  public static void addOpenedThisWeekFilterRestrictions(TableObject tableObject) {
    // Open tickets created since the start of the current week, as given by DateTimeUtil.
    Date weekStart = DateTimeUtil.getWeekStartDate();

    tableObject.getRestriction().compare(TroubleTicket.CLOSEDATE_PROP.get(), Relop.EQ_RELOP, null, false);
    tableObject.getRestriction().compare(TroubleTicket.CREATETIME_PROP.get(), Relop.GE_RELOP, weekStart, true);
  }

  public static boolean applyAllOpenFilter(Object obj) {
    TroubleTicket troubleTicket = (TroubleTicket) obj;
    return !troubleTicket.getIsClosed();
  }

  public static boolean applyClosedInLast30DaysFilter(Object obj, Date now) {
    TroubleTicket troubleTicket = (TroubleTicket) obj;
    // Open tickets are rejected first, so closeDate is not null when it is compared below.
    if (!troubleTicket.getIsClosed()) {
      return false;
    }

    Date closeDate = troubleTicket.getCloseDate();
    Date thirtyDaysAgo = DateTimeUtil.addDays(now, -30, true);

    return closeDate.compareTo(thirtyDaysAgo) >= 0;
  }

  public static boolean applyOpenInLastYearFilter(Object obj, Date now) {
    TroubleTicket tt = (TroubleTicket) obj;
    // Open tickets are compared on their creation time and closed ones on their close date, both
    // against the same one-year cutoff.
    return applyInLastYearFilter(tt, now, tt.getCreateTime(), false);
  }

  public static boolean applyClosedInLastYearFilter(Object obj, Date now) {
    TroubleTicket tt = (TroubleTicket) obj;
    return applyInLastYearFilter(tt, now, tt.getCloseDate(), true);
  }

  public static boolean applyOpenUrgentFilter(Object obj) {
    TroubleTicket troubleTicket = (TroubleTicket) obj;
    return !troubleTicket.getIsClosed() && Priority.TC_URGENT.get().equals(troubleTicket.getPriority());
  }

  public static boolean applyOpenedThisWeekFilter(Object obj) {
    TroubleTicket troubleTicket = (TroubleTicket) obj;
    // Mirrors addOpenedThisWeekFilterRestrictions, with the week start computed again at call
    // time.
    return !troubleTicket.getIsClosed() && troubleTicket.getCreateTime().compareTo(DateTimeUtil.getWeekStartDate()) >= 0;
  }

  private static boolean applyInLastYearFilter(TroubleTicket troubleTicket, Date now, Date compareDate, boolean shouldBeClosed) {
    // Rejects a ticket whose closed state differs from the one asked for, before its date is
    // compared; a closed ticket's close date is therefore not null.
    if (troubleTicket.getIsClosed() != shouldBeClosed) {
      return false;
    }
    // The cutoff is inclusive: a date equal to exactly one year before now still matches.
    Date oneYearAgo = DateTimeUtil.addYears(now, -1);

    return compareDate.compareTo(oneYearAgo) >= 0;
  }

  @Override
  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity element) {
    super.addToTroubleTicketJoinEntities(element);

    // Runs only when the added join links an account and points at a ticket, since the hold is
    // read through that ticket.
    if (element.getAccount() != null &&
        InternalMethods.asTroubleTicketJoinEntityInternal(element).
            getTroubleTicket() != null) {
      Hold hold = InternalMethods.asTroubleTicketJoinEntityInternal(element).getTroubleTicket().getHold();
      // Looks up the invoice-sending hold type in the hold's associative-array property named by
      // that type's code; a non-null entry marks the linked account as held for invoice sending.
      if (hold.getHoldTypesByHoldType((IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(HoldType.TC_INVOICESENDING.get().getCode())) != null) {
        ((AccountImpl) element.getAccount()).setHeldForInvoiceSending(true);
      }
    }
  }
}
