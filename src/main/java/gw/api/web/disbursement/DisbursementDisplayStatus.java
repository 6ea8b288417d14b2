/*
 * Status choices for disbursement screens, each pairing a display label with a StatusOption. A
 * static multimap translates each option into the disbursement status typecodes it covers.
 * DisbursementUtil uses getDisbursementStatuses to build the status restriction, and it checks for
 * OPEN_ONLY to pick which date column to filter.
 */
package gw.api.web.disbursement;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.disbursement.typekey.DisbursementStatus;

import java.util.Collection;

public class DisbursementDisplayStatus {
  
  /**
   * Screen-level grouping; one option may stand for several typecodes.
   */
  public enum StatusOption {Open, Issued, Rejected, Reapplied}
  
  public static final DisbursementDisplayStatus OPEN_ONLY = new DisbursementDisplayStatus(BCDisplayKeys.Java_DisbursementsStatusFilterSet_OpenOnly, StatusOption.Open);
  public static final DisbursementDisplayStatus ISSUED_ONLY = new DisbursementDisplayStatus(BCDisplayKeys.Java_DisbursementsStatusFilterSet_IssuedOnly, StatusOption.Issued);
  public static final DisbursementDisplayStatus REJECTED_ONLY = new DisbursementDisplayStatus(BCDisplayKeys.Java_DisbursementsStatusFilterSet_RejectedOnly, StatusOption.Rejected);
  public static final DisbursementDisplayStatus REAPPLIED_ONLY = new DisbursementDisplayStatus(BCDisplayKeys.Java_DisbursementsStatusFilterSet_ReappliedOnly, StatusOption.Reapplied);
  
  public static final DisbursementDisplayStatus[] AllDisbursementDisplayStatuses = {
      DisbursementDisplayStatus.OPEN_ONLY,
      DisbursementDisplayStatus.ISSUED_ONLY,
      DisbursementDisplayStatus.REJECTED_ONLY,
      DisbursementDisplayStatus.REAPPLIED_ONLY
  };
  
  /**
   * Open covers two typecodes, approved and awaiting approval; Issued, Rejected and Reapplied each
   * cover exactly one. The map is immutable and built at class load, so the mapping cannot change
   * at runtime.
   */
  private static final Multimap<StatusOption, DisbursementStatus> STATUS_OPTION_TO_DISBURSEMENT_STATUSES =
      ImmutableMultimap.<StatusOption, DisbursementStatus>builder()
      .put(StatusOption.Open, DisbursementStatus.TC_APPROVED.get())
      .put(StatusOption.Open, DisbursementStatus.TC_AWAITINGAPPROVAL.get())
      .put(StatusOption.Issued, DisbursementStatus.TC_SENT.get())
      .put(StatusOption.Rejected, DisbursementStatus.TC_REJECTED.get())
      .put(StatusOption.Reapplied, DisbursementStatus.TC_REAPPLIED.get())
      .build();
  
  private StatusOption _statusOption;
  private DisplayKey _displayKey;
  
  public DisbursementDisplayStatus(DisplayKey displayKey, StatusOption statusOption) {
    _displayKey = displayKey;
    _statusOption = statusOption;
  }
  public DisplayKey getDisplayKey() {
    return _displayKey;
  }   
  public StatusOption getStatusOption() {
    return _statusOption;
  }  
  /**
   * Looks up the typecodes for this instance's option. The multimap returns an empty collection,
   * never null, for an option with no entries, and all four enum values have at least one.
   * Example: OPEN_ONLY gives two statuses, ISSUED_ONLY gives only sent.
   */
  public Collection<DisbursementStatus> getDisbursementStatuses() {
    return STATUS_OPTION_TO_DISBURSEMENT_STATUSES.get(getStatusOption());
  }
}
