/* Stand-in for the host platform: describes an entity type for display in the tools pages. */
package gw.api.tools;

import gw.entity.IEntityType;

public class EntityDisplayInfo {
  private final IEntityType _type;

  public EntityDisplayInfo(IEntityType type) {
    _type = type;
  }

  public String getName() {
    return _type.getRelativeName();
  }

  public String getDisplayName() {
    return _type.getDisplayName();
  }

  @Override
  public String toString() {
    return getDisplayName();
  }
}
