package com.elnovio.pl.system.database.schema;

/* Stand-in for the host platform: the entity types of the upgrader's own instrumentation tables; the stand-in upgrader keeps its record in memory, so it has none. */

import gw.entity.IEntityType;

import java.util.Collections;
import java.util.List;

public final class UpgraderInstrumentation {
  public static final List<IEntityType> UPGRADEINSTRUMENTATIONTABLES = Collections.emptyList();

  private UpgraderInstrumentation() {
  }
}
