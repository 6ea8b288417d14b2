/*
 * init registers this factory with the dependency holder. Each getOrCreateWebSession call returns
 * a fresh session, and the request argument is not read.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.controller.WebSessionFactory;

import javax.servlet.http.HttpServletRequest;

public class BCWebSessionFactoryImpl implements WebSessionFactory {

  static public void init() {
    PLDependencies.setWebSessionFactory(new BCWebSessionFactoryImpl());
  }

  public WebSession getOrCreateWebSession(HttpServletRequest request) {
    return new BCWebSession();
  }

}
