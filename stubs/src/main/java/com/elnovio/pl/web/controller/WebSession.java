/* Stand-in for the host platform: the web session of one user; applications keep per-session data in a subclass. */
package com.elnovio.pl.web.controller;

public class WebSession {
}
