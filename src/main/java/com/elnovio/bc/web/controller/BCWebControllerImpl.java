/*
 * Calling init registers a new instance of this controller as the web controller.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebControllerImpl;

public class BCWebControllerImpl extends WebControllerImpl {

  static public void init() {
    PLDependencies.setWebController(new BCWebControllerImpl());
  }

}
