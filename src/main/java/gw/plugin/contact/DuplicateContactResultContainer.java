package gw.plugin.contact;

import gw.lang.PublishInGosu;

/**
 * What ContactSystemPlugin.findDuplicates returns: the possible duplicates of a contact found in the
 * external contact system.
 */
@PublishInGosu
public class DuplicateContactResultContainer {
  private final DuplicateContactResult[] _results;

  public DuplicateContactResultContainer(DuplicateContactResult[] results) {
    _results = results;
  }

  public DuplicateContactResult[] getResults() {
    return _results;
  }
}
