/* Stand-in for the host platform: makes the web session for a request. */
package com.elnovio.pl.web.controller;

import javax.servlet.http.HttpServletRequest;

public interface WebSessionFactory {
  WebSession getOrCreateWebSession(HttpServletRequest request);
}
