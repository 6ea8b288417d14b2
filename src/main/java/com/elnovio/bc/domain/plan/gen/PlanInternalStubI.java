package com.elnovio.bc.domain.plan.gen;

@SuppressWarnings({"UnusedDeclaration"})
/**
 * The generated internal interface used to represent instances of the Plan type,
 * adding the setters not exposed by {@link PlanStubI}.
 *
 * @see PlanStub
 */
public interface PlanInternalStubI extends com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal, PlanStubI, com.elnovio.pl.domain.messaging.impl.EventAwareInternal, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal, com.elnovio.pl.domain.validation.impl.ValidatableInternal
{

  // The setters for Subtype, InUse, NameDenorm and PlanOrder, and the getter for NameDenorm, exist
  // only here, so code holding only a PlanStubI cannot write them.
  public void setSubtype( gw.bc.plan.typekey.Plan value );

  public void setInUse( java.lang.Boolean value );

  public java.lang.String getNameDenorm();

  public void setNameDenorm( java.lang.String value );

  public void setPlanOrder( java.lang.Integer value );

}
