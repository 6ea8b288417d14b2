/*
 * Gives the policy entity its behaviour across accounts, policy periods, holds and notes. When a
 * period is added, it takes settings from the owning account, and a change of account makes every
 * period check its owner again. Delinquency holds reach the delinquency processes of the latest
 * period only when they change whether any hold covers the policy at all. Holds counted here are
 * either direct or implied by account-level tickets that carry no policy number. Notes are not
 * kept in a collection on the policy; they are found with a search query built on each call.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.account.gen.PolicyStub;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtImpl;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityImplCallback;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.collections.functors.PropertyTransformer;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.internal.ext.org.apache.commons.collections.Closure;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.ComparatorUtils;
import gw.pl.note.entity.NoteSearchCriteria;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PolicyImpl extends PolicyStub implements
    HoldRelatedEntityImplCallback, UpdateCallback, PolicyInternal {

  /**
   * Runs before the policy is written. When the account reference has changed, each period calls
   * validateOwnerAccount, so moving a policy is checked period by period.
   */
  public void beforeUpdate() {
    if (isFieldChanged(Policy.ACCOUNT_PROP.get())) {
      for (PolicyPeriod policyPeriod: getPolicyPeriods()) {
        ((PolicyPeriodImpl)policyPeriod).validateOwnerAccount();
      }
    }
  }

  @Override
  public void addToPolicyPeriods(PolicyPeriod policyPeriod) {
    // The period is added first, and then it takes the payment distribution flag and the
    // western-method setting from the account's billing plan. If there is no account, those
    // settings stay as they were, but onAddToPolicy is still called.
    super.addToPolicyPeriods(policyPeriod);
    Account account = getAccount();
    if (account != null) {
      policyPeriod.setPaymentDistributionEnabled(account.isNewPolicyPaymentDistributable());
      InternalMethods.asPolicyPeriodInternal(policyPeriod).setWesternMethod(account.getBillingPlan().isWesternMethod());
    }     
    InternalMethods.asPolicyPeriodInternal(policyPeriod).onAddToPolicy();
  }

  @Override
  public String getAlertBarDisplayText() {
    TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();

    final String alertBarTitle;
    // Needs at least one active ticket. With 3 tickets the text uses the count, 3; with exactly
    // one it uses that ticket's title.
    if(activeTroubleTickets.length==0) {
      throw new UnsupportedOperationException("There must be at least one active trouble ticket on this entity");
    } else {
      if (activeTroubleTickets.length > 1) {
        alertBarTitle = BCDisplayKeys.Java_TroubleTicket_AlertBar_Policy_Many.localize(activeTroubleTickets.length);
      } else {
        alertBarTitle = BCDisplayKeys.Java_TroubleTicket_AlertBar_Policy_One.localize(getFirstActiveTroubleTicket().getTitle());
      }
    }

    return alertBarTitle;
  }

  @Override
  public void onCreateHold(HoldType holdType) {
    super.onCreateHold(holdType);
    // The invoice-sending flag is set before the early return below, so it is set even when the
    // policy was already held.
    if (HoldType.TC_INVOICESENDING.get().equals(holdType)) {
      setHeldForInvoiceSending(Boolean.TRUE);
    }
    // Example: a policy-level delinquency hold and an account-level hold with no policy number
    // give 1 + 1 = 2, so the new hold does not propagate. Only a sum of 1, meaning this is the
    // only covering hold, reaches the delinquency processes.
    if (getNumberOfTargetingHolds(holdType) + getNumberOfImpliedTargetingHolds(holdType) > 1) {
      return; // Policy itself is already on hold, no need to propagate into policy periods
    }
    if (HoldType.TC_DELINQUENCY.get().equals(holdType)) {
      onCreateDelinquencyHold();
    }
  }

  void onCreateDelinquencyHold() {
    if (getLatestPolicyPeriod() == null) {
      return;
    }
    // Only the active processes of the latest period are told about the hold; earlier periods are
    // not touched.
    CollectionUtils.forAllDo(getLatestPolicyPeriod().getActiveDelinquencyProcesses(), new Closure() {
      @Override
      public void execute(Object dp) {
        InternalMethods.asDelinquencyProcessInternal((DelinquencyProcess)dp).onCreateHold();
      }
    });
  }

  @Override
  public void afterReleaseHold(HoldType holdType) {
    super.afterReleaseHold(holdType);
    // The return skips both the delinquency release and clearing the invoice-sending flag while
    // any direct or implied hold of this type remains.
    if(isDirectOrImpliedTargetOfHoldType(holdType))
      return; // Other policy-level holds are still blocking the propagation

    if (HoldType.TC_DELINQUENCY.get().equals(holdType)) {
      afterReleaseDelinquencyHold();
    } else if (HoldType.TC_INVOICESENDING.get().equals(holdType)) {
      setHeldForInvoiceSending(Boolean.FALSE);
    }
  }

  @Override
  public List<PolicyPeriod> getEarningHoldTargets() {
    return Lists.newArrayList(getPolicyPeriods());
  }

  void afterReleaseDelinquencyHold() {
    // With no latest period, or with no active processes on it, the account is asked to check for
    // delinquency. Otherwise each active process resumes after the hold is released.
    PolicyPeriod policyPeriod = getLatestPolicyPeriod();
    if (policyPeriod == null) {
      ((AccountImpl)getAccount()).handlePossibleDelinquency();
    } else {
      List<PolicyDlnqProcess> delinquencyProcesses = (List<PolicyDlnqProcess>) policyPeriod.getActiveDelinquencyProcesses();
      if (delinquencyProcesses.isEmpty()) {
        ((AccountImpl)getAccount()).handlePossibleDelinquency();
      } else {
        CollectionUtils.forAllDo(delinquencyProcesses, new Closure() {
          @Override
          public void execute(Object dp) {
            InternalMethods.asDelinquencyProcessInternal((DelinquencyProcess)dp).afterReleaseHold();
          }
        });  
      }
    }
  }
  
  @Override
  public int getNumberOfImpliedTargetingHolds(HoldType holdType) {
    int numHolds = 0;
    // Counts account trouble tickets whose hold applies to this type and whose ticket has no
    // policy number, meaning account-wide holds that cover this policy. The account must be set.
    for (TroubleTicket troubleTicket : getAccount().getTroubleTickets()) {
      Hold hold = troubleTicket.getHold();
      if (hold != null && hold.isAppliedToHoldType(holdType) && hold.getTroubleTicket().getPolicyNumber() == null) {
        numHolds++;
      }
    }
    return numHolds;
  }

  @Override
  public PolicyPeriod getLatestPolicyPeriod() {
    PolicyPeriod result = null;
    // A tie also replaces the result, so among equal term numbers the last one in iteration order
    // wins. Example: for terms 1, 2, 2 the second term-2 period is returned. With no periods the
    // result is null.
    for(PolicyPeriod policyPeriod : getPolicyPeriods())
      if(result==null ||
          policyPeriod.getTermNumber().compareTo(result.getTermNumber()) > 0 ||
          policyPeriod.getTermNumber().compareTo(result.getTermNumber()) == 0)
        result = policyPeriod;
    return result;
  }

  @Override
  public UnappliedFund getDesignatedUnappliedFund(Account account) {
    // Returns the first designated fund whose account equals the argument, or null when none
    // matches.
    for (UnappliedFund designatedUnappliedFund : getDesignatedUnappliedFunds()) {
      if (designatedUnappliedFund.getAccount().equals(account)) {
        return designatedUnappliedFund;
      }
    }
    return null;
  }

  @Override
  public String getNumberAndLOB() {
    PolicyPeriod[] policyPeriods = getPolicyPeriods();
    // Uses the first period's policy number, or an empty string when there are no periods. The
    // line-of-business name is shown in parentheses only when a code is set.
    return PLDependencies.getLanguages().getProperty(BCDisplayKeys.Java_Policy_NumberAndLOB,
        policyPeriods.length > 0 ? policyPeriods[0].getPolicyNumber() : "",
        getLOBCode() != null ? "(" + getLOBCode().getDisplayName() + ")" : "");
  }

  @Override
  public PolicyPeriod[] getOrderedPolicyPeriods() {
    final PolicyPeriod[] policyPeriods = getPolicyPeriods();
    // Sorts the array from getPolicyPeriods in place, ascending, by the natural order of the term
    // number property.
    Arrays.sort(policyPeriods, ComparatorUtils.transformedComparator(ComparatorUtils.naturalComparator(),
        new PropertyTransformer(PolicyPeriod.TERMNUMBER_PROP.get())));
    return policyPeriods;
  }

  @Override
  public Set<String> getPolicyNumbers() {
    // Periods that share a policy number add one entry, so the set holds each number once.
    final Set<String> policyNumbers = new HashSet<String>();

    for (final PolicyPeriod policyPeriod : getPolicyPeriods()) {
      policyNumbers.add(policyPeriod.getPolicyNumber());
    }

    return policyNumbers;
  }

    @Override
    public void setAccount(Account value) {
        super.setAccount(value);
    }


    @Override
    public void addNote(NoteCoreExt note) {
        // The link is stored on the note only. The note is found again through getNoteQuery.
        InternalMethods.asNoteCoreExtInternal(note).setPolicy(this);
    }


    @Override
    public IQueryBeanResult getNotes() {
        return getNoteQuery().getProcessor();
    }


    @Override
    public Query getNoteQuery() {
        // Each call creates a new search-criteria entity in this policy's bundle, limited to this
        // policy. getNotes, hasNotes and getNoteAuthors all run this query again.
        NoteSearchCriteriaCoreExtImpl noteSearchCriteria = BCEntities.createPlatformEntity(NoteSearchCriteria.TYPE, this.getBundle());
        noteSearchCriteria.setPolicy(this);
        return noteSearchCriteria.performSearchReturningQuery();
    }


    @Override
    public boolean hasNotes() {
        return !getNotes().isEmpty();
    }


    @Override
    public UserCoreExt[] getNoteAuthors() {
        // The set drops repeated authors, and notes with no author are skipped. The order of the
        // returned array is not defined.
        Set<UserCoreExt> authors = new HashSet<UserCoreExt>();
        for(Iterator it = this.getNotes().iterator(); it.hasNext();) {
            NoteCoreExt note = (NoteCoreExt)it.next();
            UserCoreExt listuser = (UserCoreExt)note.getAuthor();
            if(listuser != null) {
                authors.add(listuser);
            }
        }

        return authors.toArray(new UserCoreExt[authors.size()]);
    }


    @Override
    public DocumentCoreExt addDocument(DocumentCoreExt document) {
        // Returns the same document it was given, with its policy now set to this one.
        document.setPolicy(this);
        return document;
    }
}
