/*
 * Declares the public contract of the CondCmsnSubPlan entity, a CommissionSubPlan with extra
 * filter properties. The TYPE reference names the entity by string. Each _PROP constant pairs TYPE
 * with one property name and comes in one of three kinds: column, typekey or array. The accessors
 * read and write the six All… flags, the AssignedRisk typekey and the IncludedJurisdictions array.
 * The Excluded… arrays and RenewalSet have references here but no accessor in this interface.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.bc.commission.entity.CondCmsnSubPlanJurisdiction;
import gw.bc.commission.typekey.AssignedRiskRestriction;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CondCmsnSubPlanStubI extends CommissionSubPlan {
  /**
   * Entity and property names are plain strings the compiler does not check, so renaming the
   * entity or one of its properties must be mirrored here by hand.
   */
  public static final EntityTypeReference<CondCmsnSubPlan> TYPE = new EntityIntrinsicTypeReference<CondCmsnSubPlan>( "entity.CondCmsnSubPlan" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLEVALUATIONS_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllEvaluations" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLLOBCODES_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllLOBCodes" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLSEGMENTS_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllSegments" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLJURISDICTIONS_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllJurisdictions" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLTERMS_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllTerms" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLUWCOMPANIES_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AllUWCompanies" );
  /**
   * AssignedRisk uses the typekey reference kind, matching the AssignedRiskRestriction its getter
   * returns, rather than the column kind used by the Boolean flags.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNEDRISK_PROP = new TypekeyPropertyInfoCache<CondCmsnSubPlan>( TYPE, "AssignedRisk" );
  /**
   * These are array references for one-to-many properties; of the five, only IncludedJurisdictions
   * gets get, add and remove methods in this interface.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> EXCLUDEDEVALUATIONS_PROP = new ArrayPropertyInfoCache<CondCmsnSubPlan>( TYPE, "ExcludedEvaluations" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> EXCLUDEDLOBCODES_PROP = new ArrayPropertyInfoCache<CondCmsnSubPlan>( TYPE, "ExcludedLOBCodes" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> EXCLUDEDSEGMENTS_PROP = new ArrayPropertyInfoCache<CondCmsnSubPlan>( TYPE, "ExcludedSegments" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> EXCLUDEDUWCOMPANIES_PROP = new ArrayPropertyInfoCache<CondCmsnSubPlan>( TYPE, "ExcludedUWCompanies" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> INCLUDEDJURISDICTIONS_PROP = new ArrayPropertyInfoCache<CondCmsnSubPlan>( TYPE, "IncludedJurisdictions" );
  /**
   * RenewalSet is a column reference with no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RENEWALSET_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlan>( TYPE, "RenewalSet" );
  
  /**
   * The flags use the Boolean wrapper, so a value can be null, and a caller that unboxes it into
   * boolean throws a NullPointerException on null.
   */
  public Boolean isAllEvaluations();
  public void setAllEvaluations( Boolean value );
  
  public Boolean isAllLOBCodes();
  public void setAllLOBCodes( Boolean value );
  
  public Boolean isAllSegments();
  public void setAllSegments( Boolean value );
  
  public Boolean isAllJurisdictions();
  public void setAllJurisdictions( Boolean value );
  
  public Boolean isAllTerms();
  public void setAllTerms( Boolean value );
  
  public Boolean isAllUWCompanies();
  public void setAllUWCompanies( Boolean value );
  
  public AssignedRiskRestriction getAssignedRisk();
  public void setAssignedRisk( AssignedRiskRestriction value );
  
  /**
   * An array property representing the associated IncludedJurisdictions
   */
  public CondCmsnSubPlanJurisdiction[] getIncludedJurisdictions();
  
  /**
   * Adds the specified CondCmsnSubPlanJurisdiction to the IncludedJurisdictions array property
   * @param elt the CondCmsnSubPlanJurisdiction to add
   */
  public void addToIncludedJurisdictions( CondCmsnSubPlanJurisdiction elt );
  
  /**
   * Removes the specified CondCmsnSubPlanJurisdiction from the IncludedJurisdictions array property
   * @param elt the CondCmsnSubPlanJurisdiction to remove
   */
  public void removeFromIncludedJurisdictions( CondCmsnSubPlanJurisdiction elt );
  
  }
