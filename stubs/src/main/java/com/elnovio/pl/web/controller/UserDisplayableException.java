/* Stand-in for the host platform: an error raised from page logic whose message is shown to the user. */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.util.DisplayableException;

public class UserDisplayableException extends DisplayableException {
  public UserDisplayableException(String message) {
    super(message);
  }

  /** Several messages, one per line. */
  public UserDisplayableException(String[] messages) {
    super(String.join("\n", messages));
  }

  public UserDisplayableException(String message, Throwable cause) {
    super(message, cause);
  }

  public UserDisplayableException(DisplayKey key, Object... args) {
    super(key, args);
  }

  public UserDisplayableException(DisplayKey key, Throwable cause) {
    super(key.localize(), cause);
  }

  public UserDisplayableException(DisplayKey key, Object[] args, Throwable cause) {
    super(key.localize(args), cause);
  }
}
