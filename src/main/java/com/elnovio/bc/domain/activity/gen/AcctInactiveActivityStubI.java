/*
 * Public stub interface presenting AcctInactiveActivity as an Activity and exposing its entity
 * type reference.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.activity.entity.AcctInactiveActivity;
import gw.pl.activity.entity.Activity;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctInactiveActivityStubI
    extends Activity
{
  /**
   * Interface constants are implicitly static and final, so every implementer shares this one
   * reference for "entity.AcctInactiveActivity".
   */
  public static final EntityTypeReference<AcctInactiveActivity> TYPE = new EntityIntrinsicTypeReference<AcctInactiveActivity>("entity.AcctInactiveActivity");
}
