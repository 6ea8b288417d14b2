package com.elnovio.bc.domain.producer;

import com.elnovio.pl.system.database.TableObject;

import gw.bc.producer.typekey.ProducerTier;

/**
 * Interface for dealing with restrictions that are specific to producer types.
 */
public interface ProducerTierBasedFilter {
  /**
   * Implementations add their tier-specific restrictions to the given primary table object before
   * the query runs.
   */
  void addFilterRestrictions(TableObject primaryTableObject, ProducerTier producerTier);
}
