package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.metadata.collections.BeanArraySet;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountEvaluation;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.LOBCode;
import gw.bc.account.typekey.UWCompany;
import gw.bc.commission.entity.CondCmsnSubPlanEvaluation;
import gw.bc.commission.entity.CondCmsnSubPlanJurisdiction;
import gw.bc.commission.entity.CondCmsnSubPlanLOBCode;
import gw.bc.commission.entity.CondCmsnSubPlanSegment;
import gw.bc.commission.entity.CondCmsnSubPlanUWCompany;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.bc.commission.typekey.AssignedRiskRestriction;
import gw.bc.commission.typekey.Incentive;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.ArrayList;
import java.util.List;

public class CondCmsnSubPlanImpl extends CondCmsnSubPlanStub implements CondCmsnSubPlanInternal {

  /**
   * All seven checks must pass. Evaluation stops at the first false, so checkRenewal and
   * checkAssignedRisk, which can throw, run only if the checks before them passed.
   */
  @Override
  public boolean appliesTo(PolicyPeriod policy) {
    return checkLOB(policy)
            && checkRenewal(policy)
            && checkAssignedRisk(policy)
            && checkSegment(policy)
            && checkEvaluation(policy)
            && checkJurisdiction(policy)
            && checkUWCompany(policy);
  }

  @Override
  public boolean supportsIncentiveType( Incentive incentiveType ) {
    // Only incentive types whose entity type is PolicyBasedIncentive, or a subtype of it, are
    // supported.
    return PolicyBasedIncentive.TYPE.get().isAssignableFrom(incentiveType.getEntityIntrinsicType());
  }

  /**
   * Return a <code>RenewalRange</code> from this sub-plan.
   *
   * @param startRenewal inclusive start index of the range (>= 0)
   * @param endRenewal exclusive end index of the range (> startRenewal or
   * negative)
   * @return a <code>RenewalRange</code> instance
   */
  @Override
  public RenewalRange getRenewalRange(int startRenewal, int endRenewal) {
    return new RenewalRange(this, startRenewal, endRenewal);
  }

  /**
   * Return a <code>RenewalRange</code> starting from a specified index up to
   * the maximum supported renewal index.
   *
   * @param startRenewal inclusive start index of the range (>= 0)
   * @return a <code>RenewalRange</code> instance
   */
  @Override
  public RenewalRange getRenewalRangeOnOrAfter(int startRenewal) {
    // An end of -1 makes the range open-ended, running through the last bit of the renewal set.
    return new RenewalRange(this, startRenewal, -1);
  }

  /**
   * Returns true if all indices in the half-open range
   * [startRenewal, endRenewal) are covered by this sub-plan. A negative end
   * index, or one at or beyond the maximum number of indices, means the range
   * extends to the last supported index.
   *
   * @param startRenewal start renewal index
   * @param endRenewal max renewal index plus one
   * @return true if all renewal indices in specified range are covered by this
   * sub-plan, false otherwise.
   */
  public boolean isRenewalRangeCovered(int startRenewal, int endRenewal) {
    // Start indices from 63 upward are clamped to 62, so all high indices are judged on bits 62
    // and 63 together. Example: term 70 checks (69, 70), which becomes bits 62 to 63.
    if (startRenewal >= BITSET_SIZE - 1) {
      startRenewal = BITSET_SIZE - 2;
    }
    // An end past the last bit becomes the open-ended -1 before validation, so checkRenewalRange
    // never rejects it as too large.
    if (endRenewal >= BITSET_SIZE) {
      endRenewal = -1;
    }
    checkRenewalRange(startRenewal, endRenewal);
    // An open end means through bit 63, because getRangeMask takes 64 as an exclusive end.
    if (endRenewal < 0) {
      endRenewal = BITSET_SIZE;
    }
    return isRenewalSet(startRenewal, endRenewal);
  }

  /**
   * Set or clear this sub-plan's coverage for the specified range of renewal
   * indices. A -ve endRenewal value implies that the rest of the bits in the
   * word should be set or cleared.
   *
   * @param startRenewal first bit index to set or clear
   * @param endRenewal max bit index to set or clear + 1
   * @param covered true to set the specified range, false to clear it
   */
  public void setRenewalRangeCovered(int startRenewal, int endRenewal, boolean covered) {
    // Uses the same clamping as isRenewalRangeCovered; keep both in step so that a range that was
    // set reads back as covered.
    if (startRenewal >= BITSET_SIZE - 1) {
      startRenewal = BITSET_SIZE - 2;
    }
    if (endRenewal >= BITSET_SIZE) {
      endRenewal = -1;
    }
    checkRenewalRange(startRenewal, endRenewal);
    if (endRenewal < 0) {
      endRenewal = BITSET_SIZE;
    }
    setRenewal(startRenewal, endRenewal, covered);
  }

  /**
   * Set, or clear, coverage of all renewal bits on or after the specified
   * start.
   *
   * @param startRenewal start index, inclusive
   * @param covered true to set renewal indices, false to clear them
   */
  public void setRenewalRangeCoveredOnOrAfter(int startRenewal, boolean covered) {
    setRenewalRangeCovered(startRenewal, -1, covered);
  }

  @Override
  public void changePriority(int delta) {
    // Priority is changed through the sub-plan's commission plan, which is passed this sub-plan
    // and the delta.
    InternalMethods.asCommissionPlanInternal(getCommissionPlan()).changePriority(this, delta);
  }

  @Override
  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public ExcludedLOBCode[] getLOBCodes() {
    // Builds one entry per LOBCode typekey, excluded or not; exclusion itself is held in
    // _excludedLOBCodes.
    List<ExcludedLOBCode> excludedLOBCodes = new ArrayList<ExcludedLOBCode>();
    List<LOBCode> allCodes = LOBCode.TYPE.get().getTypeKeys(false);
    for (LOBCode lobCode : allCodes) {
      excludedLOBCodes.add(new ExcludedLOBCode(this, lobCode));
    }
    return excludedLOBCodes.toArray(new ExcludedLOBCode[excludedLOBCodes.size()]);
  }

  @Override
  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public SelectedSegment[] getSelectedSegments() {
    // As with getLOBCodes, this lists every AccountSegment typekey, not only the selected ones.
    List<SelectedSegment> selectedSegments = new ArrayList<SelectedSegment>();
    List<AccountSegment> accountSegments = AccountSegment.TYPE.get().getTypeKeys(false);
    for (AccountSegment accountSegment : accountSegments) {
      selectedSegments.add(new SelectedSegment(this, accountSegment));
    }
    return selectedSegments.toArray(new SelectedSegment[selectedSegments.size()]);
  }

  @Override
  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public SelectedEvaluation[] getSelectedEvaluations() {
    List<SelectedEvaluation> selectedEvaluations = new ArrayList<SelectedEvaluation>();
    List<AccountEvaluation> accountEvaluations = AccountEvaluation.TYPE.get().getTypeKeys(false);
    for (AccountEvaluation accountEvaluation : accountEvaluations) {
      selectedEvaluations.add(new SelectedEvaluation(this, accountEvaluation));
    }
    return selectedEvaluations.toArray(new SelectedEvaluation[selectedEvaluations.size()]);
  }

  @Override
  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public SelectedUWCompany[] getSelectedUWCompanies() {
    List<SelectedUWCompany> selectedUWCompanies = new ArrayList<SelectedUWCompany>();
    List<UWCompany> uwCompanies = UWCompany.TYPE.get().getTypeKeys(false);
    for (UWCompany uwCompany : uwCompanies) {
      selectedUWCompanies.add(new SelectedUWCompany(this, uwCompany));
    }
    return selectedUWCompanies.toArray(new SelectedUWCompany[selectedUWCompanies.size()]);
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  boolean isSelectedLOBCode(LOBCode lobCode) {
    // Selection is stored inverted: a value counts as selected unless it is in the exclusion set,
    // so values never touched count as selected.
    return !_excludedLOBCodes.contains(lobCode);
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public void setSelectedLOBCode(LOBCode lobCode, boolean selected) {
    // Selecting removes the exclusion, and deselecting adds it.
    if (selected) {
      _excludedLOBCodes.remove(lobCode);
    } else {
      _excludedLOBCodes.add(lobCode);
    }
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  boolean isSelectedSegment(AccountSegment accountSegment) {
    return !_excludedSegments.contains(accountSegment);
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public void setSelectedSegment(AccountSegment accountSegment, boolean selected) {
    if (selected) {
      _excludedSegments.remove(accountSegment);
    } else {
      _excludedSegments.add(accountSegment);
    }
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  boolean isSelectedEvaluation(AccountEvaluation accountEvaluation) {
    return !_excludedEvaluations.contains(accountEvaluation);
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public void setSelectedEvaluation(AccountEvaluation accountEvaluation, boolean selected) {
    if (selected) {
      _excludedEvaluations.remove(accountEvaluation);
    } else {
      _excludedEvaluations.add(accountEvaluation);
    }
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public boolean isSelectedUWCompany(UWCompany uwCompany) {
    return !_excludedUWCompanies.contains(uwCompany);
  }

  @SuppressWarnings({"JUnitTestCaseWithNoTests"})
  public void setSelectedUWCompany(UWCompany uwCompany, boolean selected) {
    if (selected) {
      _excludedUWCompanies.remove(uwCompany);
    } else {
      _excludedUWCompanies.add(uwCompany);
    }
  }

  boolean checkLOB(PolicyPeriod policyPeriod) {
    boolean result;
    // The flag may be null, and only an explicit TRUE skips the code check.
    if (Boolean.TRUE.equals(isAllLOBCodes())) {
      result = true;
    } else {
      LOBCode lobCode = policyPeriod.getPolicy().getLOBCode();
      // A policy without a LOB code is rejected whenever not all codes are allowed.
      result = lobCode != null && !_excludedLOBCodes.contains(lobCode);
    }
    return result;
  }

  /**
   * See if a term number of this policy is valid for this sub-plan. Valid
   * term numbers are determined by the isAllTerms, and the contents of the
   * renewal bit-set. Valid term numbers are 1 plus the renewal index to which
   * this method would apply. I.e., if a policy is into its fifth term, we
   * should check here for whether the bit at index 4 of the renewal bit-set
   * is set.
   *
   * @param policy a PolicyPeriod-like object (typically a PolicyPeriod)
   * @return true if the policy is accepted, false otherwise.
   */
  boolean checkRenewal(PolicyPeriod policy) {
    boolean result;
    if (Boolean.TRUE.equals(isAllTerms())) {
      result = true;
    } else {
      Integer termNumber = policy.getTermNumber();
      // Term numbers start at 1 and renewal bits at 0, so term 5 checks range (4, 5). A term
      // number of 0 or less gives a negative start, and checkRenewalRange then throws
      // IllegalArgumentException instead of returning false.
      result = termNumber != null && isRenewalRangeCovered(termNumber - 1, termNumber);
    }
    return result;
  }

  /**
   * Judge whether the assignedRisk property on the specified policy is
   * acceptable to this CondCmsnSubPlan.
   *
   * @param policy The policy to be tested.
   * @return true if the policy is accepted, false otherwise.
   */
  boolean checkAssignedRisk(PolicyPeriod policy) {
    AssignedRiskRestriction assignedRisk = getAssignedRisk();
    boolean result;
    // if there's no restriction specified, always judge as false
    if (assignedRisk == null) {
      result = false;
    } else if (AssignedRiskRestriction.TC_ALL.get().equals(assignedRisk)) {
      result = true;
    } else if (AssignedRiskRestriction.TC_EXCLUDE.get().equals(assignedRisk)) {
      // A null isAssignedRisk fails both EXCLUDE and ONLY. Only an explicit FALSE or TRUE passes.
      result = Boolean.FALSE.equals(policy.isAssignedRisk());
    } else if (AssignedRiskRestriction.TC_ONLY.get().equals(assignedRisk)) {
      result = Boolean.TRUE.equals(policy.isAssignedRisk());
    } else {
      // Any other restriction value throws rather than accepting or rejecting the policy.
      throw new IllegalStateException(BCDisplayKeys.Java_Error_CondCmsnSubPlan_UnknownAssignedRiskRestriction.localize(assignedRisk));
    }
    return result;
  }

  /**
   * Judge on the segment of the specified PolicyPeriod.
   *
   * @param policyPeriod the PolicyPeriod to be tested.
   * @return true if the segment is acceptable, false otherwise.
   */
  boolean checkSegment(PolicyPeriod policyPeriod) {
    boolean result;
    if (Boolean.TRUE.equals(isAllSegments())) {
      result = true;
    } else {
      AccountSegment segment = policyPeriod.getPolicy().getAccount().getSegment();
      result = segment != null && !_excludedSegments.contains(segment);
    }
    return result;
  }

  /**
   * Judge on the evaluation of the specified PolicyPeriod.
   *
   * @param policyPeriod the PolicyPeriod to be tested.
   * @return true if the evaluation is acceptable, false otherwise.
   */
  boolean checkEvaluation(PolicyPeriod policyPeriod) {
    boolean result;
    if (Boolean.TRUE.equals(isAllEvaluations())) {
      result = true;
    } else {
      AccountEvaluation evaluation = policyPeriod.getPolicy().getAccount().getAccountEvaluation();
      result = evaluation != null && !_excludedEvaluations.contains(evaluation);
    }
    return result;
  }

  /**
   * Determine whether this PolicyPeriod is for a risk in a jurisdiction
   * that's been selected in this CondCmsnSubPlan.
   *
   * @param policyPeriod The PolicyPeriod to be tested
   * @return true if the jurisdiction check is OK, false otherwise
   */
  boolean checkJurisdiction(PolicyPeriod policyPeriod) {
    boolean result;
    if (Boolean.TRUE.equals(isAllJurisdictions())) {
      result = true;
    } else {
      Jurisdiction jurisdiction = policyPeriod.getRiskJurisdiction();
      // Jurisdictions use an inclusion set, unlike the exclusion-based checks. An empty set
      // rejects every policy when not all jurisdictions are allowed.
      result = jurisdiction != null && _includedJurisdictions.contains(jurisdiction);
    }
    return result;
  }

  /**
   * Judge on the UW Company.
   *
   * @param policyPeriod the PolicyPeriod to be tested.
   * @return true if the UW company is acceptable, false otherwise.
   */
  boolean checkUWCompany(PolicyPeriod policyPeriod) {
    boolean result;
    if (Boolean.TRUE.equals(isAllUWCompanies())) {
      result = true;
    } else {
      UWCompany uwCompany = policyPeriod.getUWCompany();
      result = uwCompany != null && !_excludedUWCompanies.contains(uwCompany);
    }
    return result;
  }

  /**
   * Set, or clear, a range of bits on the renewal bit-set.
   *
   * @param startRenewal start index, inclusive
   * @param endRenewal maximum index plus one
   * @param b true to set the bits, false to clear them
   */
  private void setRenewal(int startRenewal, int endRenewal, boolean b) {
    long mask = getRangeMask(startRenewal, endRenewal);
    if (b) {
      setRenewal(mask);
    } else {
      clearRenewal(mask);
    }
  }

  /**
   * Builds a mask with bits [start, end) set. Example: start 4 and end 6 give length 2, ALL_BITS
   * >>> 62 is 0b11, and shifting left by 4 gives 0x30. A length of 0 would shift by 64, which Java
   * reduces to a shift of 0 and so yields all bits; the assert rules that out.
   */
  private long getRangeMask(int startRenewal, int endRenewal) {
    assert startRenewal >= 0 && startRenewal < endRenewal && endRenewal <= BITSET_SIZE;
    int maskLength = endRenewal - startRenewal;
    // The unsigned shift fills zeros from the top; a signed shift would leave every bit set.
    long mask = ALL_BITS >>> (BITSET_SIZE - maskLength);
    return mask << startRenewal;
  }

  /**
   * Clear the renewal bits specified by the given mask.
   *
   * @param mask mask specifying which bits to clear
   */
  private void clearRenewal(long mask) {
    setRenewalSet(getRenewalSet() & ~mask);
  }

  /**
   * Set the renewal bits specified by the given mask.
   *
   * @param mask mask specifying which bits to set
   */
  private void setRenewal(long mask) {
    setRenewalSet(getRenewalSet() | mask);
  }

  /**
   * Return whether all of the renewal index range has been covered.
   * Covered is defined as those bits specified by the range being set in the
   * getRenewalSet() field.
   *
   * @param startRenewal start renewal index (inclusive)
   * @param endRenewal end renewal index (exclusive)
   * @return true if this sub-plan covers all of those renewal indices,
   * false otherwise.
   */
  private boolean isRenewalSet(int startRenewal, int endRenewal) {
    long mask = getRangeMask(startRenewal, endRenewal);
    // True only when every bit in the range is set; a single clear bit fails the check.
    return (getRenewalSet() & mask) == mask;
  }

  /**
   * Check the renewal index range specified here. If it appears obviously
   * bad, throw an IllegalArgumentException.
   */
  private void checkRenewalRange(int startRenewal, int endRenewal) {
    // A negative end means open-ended and is then checked only against the start.
    if (startRenewal < 0) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_CondCmsnSubPlan_InvalidStartRenewal.localize());
    } else if (endRenewal >= 0) {
      if (endRenewal <= startRenewal) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_Error_CondCmsnSubPlan_InvalidEndRenewal.localize());
      } else if (endRenewal >= BITSET_SIZE) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_Error_CondCmsnSubPlan_EndRenewalTooLarge.localize(BITSET_SIZE));
      }
    } else if (startRenewal >= BITSET_SIZE - 1) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_CondCmsnSubPlan_StartRenewalTooLarge.localize(BITSET_SIZE - 1));
    }
  }

  /**
   * Each set is built over the named array property of this sub-plan, keyed by the given field of
   * its element entity.
   */
  private final BeanArraySet<LOBCode> _excludedLOBCodes = new BeanArraySet<LOBCode>(this,
          EXCLUDEDLOBCODES_PROP.get(), CondCmsnSubPlanLOBCode.LOBCODE_PROP.get());
  private final BeanArraySet<AccountSegment> _excludedSegments = new BeanArraySet<AccountSegment>(this,
          EXCLUDEDSEGMENTS_PROP.get(), CondCmsnSubPlanSegment.SEGMENT_PROP.get());
  private final BeanArraySet<AccountEvaluation> _excludedEvaluations = new BeanArraySet<AccountEvaluation>(this,
          EXCLUDEDEVALUATIONS_PROP.get(), CondCmsnSubPlanEvaluation.EVALUATION_PROP.get());
  private final BeanArraySet<UWCompany> _excludedUWCompanies = new BeanArraySet<UWCompany>(this,
          EXCLUDEDUWCOMPANIES_PROP.get(), CondCmsnSubPlanUWCompany.UWCOMPANY_PROP.get());
  private final BeanArraySet<Jurisdiction> _includedJurisdictions = new BeanArraySet<Jurisdiction>(this,
          INCLUDEDJURISDICTIONS_PROP.get(), CondCmsnSubPlanJurisdiction.JURISDICTION_PROP.get());
  /**
   * Number of bits in the long renewal set; valid indices run from 0 to 63.
   */
  private static final int BITSET_SIZE = 64;
  /**
   * All 64 bits are set; getRangeMask shifts this down to the range length.
   */
  private static final long ALL_BITS = 0xffffffffffffffffL;
}
