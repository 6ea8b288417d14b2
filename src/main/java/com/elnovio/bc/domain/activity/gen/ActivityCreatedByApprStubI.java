/*
 * Declares approval-created activities as a kind of Activity. The entity type is exposed through
 * TYPE, which is resolved from its entity name string.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.pl.persistence.type.EntityTypeReference;

public interface ActivityCreatedByApprStubI  extends gw.pl.activity.entity.Activity {
  public static final EntityTypeReference<ActivityCreatedByAppr> TYPE = new EntityIntrinsicTypeReference("entity.ActivityCreatedByAppr");



}
