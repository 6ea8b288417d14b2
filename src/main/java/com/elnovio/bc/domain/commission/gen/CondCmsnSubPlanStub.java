/*
 * Backs the CondCmsnSubPlan entity with accessors layered on CommissionSubPlanImpl. Each flag,
 * typekey and number is read and written as a single field through getFieldValue and
 * setFieldValue. Each child collection is read whole as a typed array and changed one element at a
 * time through addArrayElement and removeArrayElement. Every accessor addresses its field through
 * the *_PROP constant it names. The All* flags and the child arrays are stored separately, and no
 * method here checks one against the other.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionSubPlanImpl;

import gw.bc.commission.entity.CondCmsnSubPlanEvaluation;
import gw.bc.commission.entity.CondCmsnSubPlanJurisdiction;
import gw.bc.commission.entity.CondCmsnSubPlanLOBCode;
import gw.bc.commission.entity.CondCmsnSubPlanSegment;
import gw.bc.commission.entity.CondCmsnSubPlanUWCompany;
import gw.bc.commission.typekey.AssignedRiskRestriction;

/**
 * A proxy class for entity <code>CondCmsnSubPlan</code>.
 */
@SuppressWarnings("RedundantInterface")
public abstract class CondCmsnSubPlanStub extends CommissionSubPlanImpl implements CondCmsnSubPlanInternalStubI
{
  /**
   * Returns the boxed Boolean exactly as cast from the field. A caller that unboxes it to boolean
   * throws NullPointerException if the field holds null.
   */
  public Boolean isAllEvaluations() {
    return (Boolean) getFieldValue( ALLEVALUATIONS_PROP.get() );
  }

  public void setAllEvaluations( Boolean allEvalsVal ) {
    setFieldValue( ALLEVALUATIONS_PROP.get(), allEvalsVal );
  }

  public Boolean isAllLOBCodes() {
    return (Boolean) getFieldValue( ALLLOBCODES_PROP.get() );
  }

  public void setAllLOBCodes( Boolean allLobVal ) {
    setFieldValue( ALLLOBCODES_PROP.get(), allLobVal );
  }

  public Boolean isAllSegments() {
    return (Boolean) getFieldValue( ALLSEGMENTS_PROP.get() );
  }

  public void setAllSegments( Boolean allSegVal ) {
    setFieldValue( ALLSEGMENTS_PROP.get(), allSegVal );
  }

  public Boolean isAllJurisdictions() {
    return (Boolean) getFieldValue( ALLJURISDICTIONS_PROP.get() );
  }

  public void setAllJurisdictions( Boolean allJuridVal ) {
    setFieldValue( ALLJURISDICTIONS_PROP.get(), allJuridVal );
  }

  /**
   * Terms have an All flag but no matching child collection in this class.
   */
  public Boolean isAllTerms() {
    return (Boolean) getFieldValue( ALLTERMS_PROP.get() );
  }

  public void setAllTerms( Boolean allTermVal ) {
    setFieldValue( ALLTERMS_PROP.get(), allTermVal );
  }

  public Boolean isAllUWCompanies() {
    return (Boolean) getFieldValue( ALLUWCOMPANIES_PROP.get() );
  }

  public void setAllUWCompanies( Boolean allUwcVal ) {
    setFieldValue( ALLUWCOMPANIES_PROP.get(), allUwcVal );
  }

  /**
   * AssignedRisk is a typekey rather than a flag, so the field value is cast to
   * AssignedRiskRestriction.
   */
  public AssignedRiskRestriction getAssignedRisk() {
    return (AssignedRiskRestriction) getFieldValue( ASSIGNEDRISK_PROP.get() );
  }

  public void setAssignedRisk( AssignedRiskRestriction assignedRiskVal ) {
    setFieldValue( ASSIGNEDRISK_PROP.get(), assignedRiskVal );
  }

  /**
   * The whole collection comes back as one array cast from the field value. Change its membership
   * with the add and remove methods below, not by editing this array.
   */
  public CondCmsnSubPlanEvaluation[] getExcludedEvaluations() {
    return (CondCmsnSubPlanEvaluation[]) getFieldValue( EXCLUDEDEVALUATIONS_PROP.get() );
  }

  public void addToExcludedEvaluations( CondCmsnSubPlanEvaluation ev ) {
    addArrayElement( EXCLUDEDEVALUATIONS_PROP.get(), ev );
  }

  public void removeFromExcludedEvaluations( CondCmsnSubPlanEvaluation ev ) {
    removeArrayElement( EXCLUDEDEVALUATIONS_PROP.get(), ev);
  }

  public CondCmsnSubPlanLOBCode[] getExcludedLOBCodes() {
    return (CondCmsnSubPlanLOBCode[]) getFieldValue( EXCLUDEDLOBCODES_PROP.get() );
  }

  public void addToExcludedLOBCodes( CondCmsnSubPlanLOBCode lob ) {
    addArrayElement( EXCLUDEDLOBCODES_PROP.get(), lob );
  }

  public void removeFromExcludedLOBCodes( CondCmsnSubPlanLOBCode lob ) {
    removeArrayElement( EXCLUDEDLOBCODES_PROP.get(), lob);
  }

  public CondCmsnSubPlanSegment[] getExcludedSegments() {
    return (CondCmsnSubPlanSegment[]) getFieldValue( EXCLUDEDSEGMENTS_PROP.get() );
  }

  public void addToExcludedSegments( CondCmsnSubPlanSegment seg ) {
    addArrayElement( EXCLUDEDSEGMENTS_PROP.get(), seg );
  }

  public void removeFromExcludedSegments( CondCmsnSubPlanSegment seg ) {
    removeArrayElement( EXCLUDEDSEGMENTS_PROP.get(), seg);
  }

  public CondCmsnSubPlanUWCompany[] getExcludedUWCompanies() {
    return (CondCmsnSubPlanUWCompany[]) getFieldValue( EXCLUDEDUWCOMPANIES_PROP.get() );
  }

  public void addToExcludedUWCompanies( CondCmsnSubPlanUWCompany uwc ) {
    addArrayElement( EXCLUDEDUWCOMPANIES_PROP.get(), uwc );
  }

  public void removeFromExcludedUWCompanies( CondCmsnSubPlanUWCompany uwc ) {
    removeArrayElement( EXCLUDEDUWCOMPANIES_PROP.get(), uwc);
  }

  /**
   * Unlike the four Excluded collections above, this one is an Included list, and it follows the
   * same getter, add and remove pattern.
   */
  public CondCmsnSubPlanJurisdiction[] getIncludedJurisdictions() {
    return (CondCmsnSubPlanJurisdiction[]) getFieldValue( INCLUDEDJURISDICTIONS_PROP.get() );
  }

  public void addToIncludedJurisdictions( CondCmsnSubPlanJurisdiction uwc ) {
    addArrayElement( INCLUDEDJURISDICTIONS_PROP.get(), uwc );
  }

  public void removeFromIncludedJurisdictions( CondCmsnSubPlanJurisdiction uwc ) {
    removeArrayElement( INCLUDEDJURISDICTIONS_PROP.get(), uwc);
  }

  /**
   * The value is a boxed Long, so unboxing the result to long throws NullPointerException if the
   * field holds null.
   */
  public Long getRenewalSet() {
    return (Long) getFieldValue( RENEWALSET_PROP.get() );
  }

  public void setRenewalSet( Long renSetVal ) {
    setFieldValue( RENEWALSET_PROP.get(), renSetVal );
  }

}
