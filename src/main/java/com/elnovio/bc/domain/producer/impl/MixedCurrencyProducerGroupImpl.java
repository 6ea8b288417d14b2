/*
 * Finds the producers belonging to this mixed-currency group. A ProducerCurrencyGroup subquery
 * selects rows whose foreign entity is this group, and its owner column feeds an IN restriction on
 * producer IDs. Each matching producer is therefore returned once, even when several rows link it.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.MixedCurrencyProducerGroupStub;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCurrencyGroup;

public class MixedCurrencyProducerGroupImpl extends MixedCurrencyProducerGroupStub implements MixedCurrencyProducerGroupInternal {
  @Override
  public Iterable<Producer> findProducers() {
    return new Query<Producer>(Producer.TYPE.get())
      .subselect(Producer.ID_PROP.get(), InOperation.CompareIn,
        new Query<ProducerCurrencyGroup>(ProducerCurrencyGroup.TYPE.get())
          .compare(ProducerCurrencyGroup.FOREIGNENTITY_PROP.get(), Relop.Equals, this),
        ProducerCurrencyGroup.OWNER_PROP.get())
      .select();
  }
}
