/*
 * Bean a funds tracker can follow, giving its ID, display name, bundle and newness.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

public interface Trackable {

  Key getID();

  String getDisplayName(String displayKey);

  Bundle getBundle();

  boolean isNew();

}
