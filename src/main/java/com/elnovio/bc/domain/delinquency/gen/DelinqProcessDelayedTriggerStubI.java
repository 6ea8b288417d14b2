/*
 * Declares the public contract of the entity that records a delayed workflow trigger for a
 * delinquency process. It holds the type reference, property-info references for the process link,
 * trigger date, trigger typekey and the version, ID and PublicID columns, and the accessors. Only
 * the trigger key can be set through this interface; the process and date setters are in the
 * internal interface.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.delinquency.entity.DelinqProcessDelayedTrigger;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Date;

public interface DelinqProcessDelayedTriggerStubI
    extends NotInCurrencySilo, Versionable {

  /**
   * The property references below are built from this TYPE, so it must stay declared ahead of
   * them.
   */
  EntityTypeReference<DelinqProcessDelayedTrigger> TYPE =
      new EntityIntrinsicTypeReference("entity.DelinqProcessDelayedTrigger");

  /**
   * A link property, so the stub can read it either as the entity or as its raw Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"DelinquencyProcess");

  EntityPropertyInfoReference<IColumnPropertyInfo> DELAYEDTRIGGERDATE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"DelayedTriggerDate");

  /**
   * Typekey property whose values are WorkflowTriggerKey entries.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> DELAYEDTRIGGER_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"DelayedTrigger");

  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(DelinqProcessDelayedTriggerStubI.TYPE,"PublicID");

  /**
   The delinquency process whose trigger is delayed.
  @see DelinqProcessDelayedTrigger
  */
  DelinquencyProcess getDelinquencyProcess();

  /**
   Date to re-evaluate for whether to start the delayed trigger
  @see DelinqProcessDelayedTrigger
  */
  java.util.Date getDelayedTriggerDate();

  /**
   Name of the trigger to arrive at the specified time.
  @see DelinqProcessDelayedTrigger
  */
  WorkflowTriggerKey getDelayedTrigger();

  /**
   * The trigger key is the only field that can be written through this public interface.
   */
  void setDelayedTrigger(WorkflowTriggerKey value);

}
