/*
 * Marks ProducerAdvanceRepaid as a CommissionPayable and names its entity type through one shared
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerAdvanceRepaidStubI
  extends CommissionPayable
{
  /**
   * Identifies the entity type by its name string alone; no entity class is referenced here.
   */
  public final static EntityTypeReference<ProducerAdvanceRepaid> TYPE =
      new EntityIntrinsicTypeReference("entity.ProducerAdvanceRepaid");
}
