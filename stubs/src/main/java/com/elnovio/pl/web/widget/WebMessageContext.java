/* Stand-in for the host platform: the messages a location shows, in the order they were added. */
package com.elnovio.pl.web.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebMessageContext {
  private final List<WebMessage> _messages = new ArrayList<WebMessage>();

  public void addMessage(WebMessage message) {
    _messages.add(message);
  }
}
