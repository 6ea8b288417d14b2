/* Stand-in for the host platform: a quick-jump command that opens a location for the object the current page is
 * about: the top location's variable of the given name, which must be of the given type. */
package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigator.NavigatorCommand;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public class ContextualNavigationCommand extends NavigatorCommand {
  private final String _locationName;
  private final String _contextVariable;
  private final IEntityType _contextType;

  public ContextualNavigationCommand(String displayName, String locationName, String contextVariable, IEntityType contextType) {
    super(displayName);
    _locationName = locationName;
    _contextVariable = contextVariable;
    _contextType = contextType;
  }

  /** True when the location opens as a worksheet beside the current page rather than in its place. */
  protected boolean isWorksheet() {
    return false;
  }

  public Location execute(String arguments) {
    Location top = PLDependencies.getNavigator().getTopLocation();
    Object context = top == null ? null : top.getVariableValue(_contextVariable);
    if (!(context instanceof KeyableBean) || !_contextType.isAssignableFrom(((KeyableBean) context).getIntrinsicType())) {
      throw new IllegalStateException("The current page has no " + _contextType.getRelativeName() + " named " + _contextVariable);
    }
    Location location = PLDependencies.getNavigator().go(new Destination(_locationName, new Object[] {context}));
    location.setVariableValue(_contextVariable, context);
    return location;
  }
}
