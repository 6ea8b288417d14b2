package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: when the loader copies a staging table into its main table, the SQL expression (source) that fills a main-table column (target). */

public final class SourceTargetPair {
  private final String _source;
  private final String _target;

  public SourceTargetPair(String source, String target) {
    _source = source;
    _target = target;
  }

  public String getSource() {
    return _source;
  }

  public String getTarget() {
    return _target;
  }
}
