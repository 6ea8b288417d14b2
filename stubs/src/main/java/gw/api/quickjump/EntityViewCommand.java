/* Stand-in for the host platform: a quick-jump command that finds an entity by a property value typed after the
 * command (else by an alternate property, when given) and opens a location for it. */
package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigator.NavigatorCommand;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public abstract class EntityViewCommand extends NavigatorCommand {
  private final IEntityType _type;
  private final IEntityPropertyInfo _property;
  private final IEntityPropertyInfo _alternateProperty;
  private final String _locationName;

  protected EntityViewCommand(String displayName, IEntityType type, IEntityPropertyInfo property,
                              IEntityPropertyInfo alternateProperty, String locationName) {
    super(displayName);
    _type = type;
    _property = property;
    _alternateProperty = alternateProperty;
    _locationName = locationName;
  }

  /** Called when no entity matches; it is expected to throw. */
  protected abstract void handleEntityNotFound(String searchValue);

  public Location execute(String searchValue) {
    Object entity = find(_property, searchValue);
    if (entity == null && _alternateProperty != null) {
      entity = find(_alternateProperty, searchValue);
    }
    if (entity == null) {
      handleEntityNotFound(searchValue);
      return null;
    }
    return PLDependencies.getNavigator().go(new Destination(_locationName, new Object[] {entity}));
  }

  private Object find(IEntityPropertyInfo property, String value) {
    Query<Object> query = new Query<Object>(_type);
    query.compare(property, Relop.Equals, value);
    return query.select().getFirstResult();
  }
}
