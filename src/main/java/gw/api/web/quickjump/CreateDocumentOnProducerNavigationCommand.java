/*
 * Quick-jump contextual command that targets NewDocumentLinkedWorksheet with a Producer context
 * named "producer"; isWorksheet returns true.
 */
package gw.api.web.quickjump;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.bc.producer.entity.Producer;

public class CreateDocumentOnProducerNavigationCommand extends ContextualNavigationCommand {

  public CreateDocumentOnProducerNavigationCommand(String displayName) {
    super( displayName, "NewDocumentLinkedWorksheet", "producer", Producer.TYPE.get() );
  }
  
  protected boolean isWorksheet() {
    return true;
  }
}
