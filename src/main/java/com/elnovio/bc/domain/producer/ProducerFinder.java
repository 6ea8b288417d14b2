/*
 * Finds one producer by name, using a query with a single restriction.
 */
package com.elnovio.bc.domain.producer;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.producer.entity.Producer;

public class ProducerFinder {

  public Producer getProducerFromName(String name) {

    final Query<Producer> query = new QueryImpl<Producer>(Producer.TYPE.get());
    final TableObject producerTableObj = query.getPrimaryTableObject();
    producerTableObj.getRestriction().compareEquals(Producer.NAME_PROP.get(), name, true);

    // Name equality is the only restriction, so if several producers share the name, the
    // processor's single-result rule decides the outcome.
    return query.getProcessor().getOnlyResult();
  }
}
