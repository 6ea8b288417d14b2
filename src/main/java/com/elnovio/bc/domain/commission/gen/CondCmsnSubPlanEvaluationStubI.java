/*
 * Declares only metadata for the conditional sub plan evaluation entity: a type reference and
 * cached property-info references for its sub plan link, its evaluation typekey and its version,
 * ID and public ID columns. It declares no accessors. Callers reach these fields through the
 * internal interface, whose stub implementation passes these references to the bean proxy's field
 * calls.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CondCmsnSubPlanEvaluation;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CondCmsnSubPlanEvaluationStubI extends NotInCurrencySilo, Versionable {
  /**
   * Must stay above the property constants, since each one is constructed from it.
   */
  public static EntityTypeReference<CondCmsnSubPlanEvaluation> TYPE = new EntityIntrinsicTypeReference("entity.CondCmsnSubPlanEvaluation");

  public static EntityPropertyInfoReference<ILinkPropertyInfo> CONDCMSNSUBPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CondCmsnSubPlan");
  /**
   * Built with the typekey cache rather than the column cache, matching the AccountEvaluation
   * typekey that the stub casts its value to.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> EVALUATION_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Evaluation");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
}
