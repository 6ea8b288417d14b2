/*
 * Holds a policy commission together with the start and end dates of its participation in a policy
 * period, as an immutable value whose identity is all three fields. Both package-private
 * constructors delegate to the private one, which checks the date range before any field is set.
 * One constructor reads the dates from the commission's internal view; the other has dates only
 * and leaves the commission null. equals, hashCode and toString treat each field as nullable.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.domain.account.PolicyCommissionHistoryEntry;
import gw.bc.account.entity.PolicyCommission;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A value class that represents the historic participation of a {@code PolicyCommission} in the scope of a policy period.
 * This class is immutable.
 */
public class PolicyCommissionHistoryEntryImpl implements PolicyCommissionHistoryEntry {

  private final PolicyCommission _policyCommission;
  private final Date _startDate;
  private final Date _endDate;

  /**
   * The dates are read from the commission's internal view once, at construction. Changes to the
   * commission made afterwards are not seen through this entry.
   */
  PolicyCommissionHistoryEntryImpl(PolicyCommission policyCommission) {
    this(policyCommission,
         InternalMethods.asPolicyCommissionInternal(policyCommission).getStartDate(),
         InternalMethods.asPolicyCommissionInternal(policyCommission).getEndDate());
  }

  /**
   * Builds an entry with no commission. Two such entries with the same dates are equal under
   * equals.
   */
  PolicyCommissionHistoryEntryImpl(Date startDate,
                                   Date endDate) {
    this(null, startDate, endDate);
  }
  
  private PolicyCommissionHistoryEntryImpl(PolicyCommission policyCommission,
                                           Date startDate,
                                           Date endDate) {
    // The check runs only when both dates are present, so an open-ended range with a null start or
    // a null end is accepted. Equal dates give compareTo 0 and are rejected, so every bounded
    // range covers some time.
    if (startDate != null && endDate != null && startDate.compareTo(endDate) >= 0) {
      throw new IllegalArgumentException(
          "startDate must come before endDate. Got startDate: " + startDate + ", endDate: " + endDate);
    }
    _policyCommission = policyCommission;
    _startDate = startDate;
    _endDate = endDate;
  }

  public PolicyCommission getPolicyCommission() {
    return _policyCommission;
  }

  /**
   * @return the date at which the underlying {@code PolicyCommission} formed part of the {@code PolicyPeriod} history.
   */
  public Date getStartDate() {
    return _startDate;
  }

  /**
   * @return the date at which the underlying {@code PolicyCommission} stopped being part of the {@code PolicyPeriod} history
   */
  public Date getEndDate() {
    return _endDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PolicyCommissionHistoryEntryImpl that = (PolicyCommissionHistoryEntryImpl) o;

    // Each field is compared null-safely, so two null values count as equal. This matches the way
    // hashCode lets a null field contribute 0.
    if (_endDate != null ? !_endDate.equals(that._endDate) : that._endDate != null) {
      return false;
    }
    if (_policyCommission != null ? !_policyCommission.equals(
        that._policyCommission) : that._policyCommission != null) {
      return false;
    }
    if (_startDate != null ? !_startDate.equals(that._startDate) : that._startDate != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold over the same three fields that equals compares, so equal
    // entries always hash alike.
    int result = _policyCommission != null ? _policyCommission.hashCode() : 0;
    result = 31 * result + (_startDate != null ? _startDate.hashCode() : 0);
    result = 31 * result + (_endDate != null ? _endDate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("policyCommission", _policyCommission)
        .append("startDate", _startDate)
        .append("endDate", _endDate)
        .toString();
  }
}
