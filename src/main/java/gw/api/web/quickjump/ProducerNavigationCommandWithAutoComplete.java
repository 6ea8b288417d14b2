/*
 * Quick-jump entity-view command keyed on the Producer type and its name property, with
 * ProducerDetail passed to the base command; a value that matches no producer raises a
 * user-displayable error.
 */
package gw.api.web.quickjump;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.quickjump.EntityViewCommand;
import gw.bc.producer.entity.Producer;

public class ProducerNavigationCommandWithAutoComplete extends EntityViewCommand {

  public ProducerNavigationCommandWithAutoComplete( String displayName ) {
    super( displayName, Producer.TYPE.get(), Producer.NAME_PROP.get(), null, "ProducerDetail" );
  }

  protected String getCommandDisplaySuffix() {
    return BCDisplayKeys.Java_QuickJump_ProducerNavigation_ProducerName.localize();
  }


  @Override
  protected void handleEntityNotFound(String searchValue) {
    // Every miss gets the same generic object-not-found key, and searchValue is not included in
    // the message.
    throw new UserDisplayableException(com.elnovio.bc.system.locale.BCDisplayKeys.Java_ObjectNotFound);
  }

}
