/* Stand-in for the host platform: a page location the user is on: its name and arguments, its page variables,
 * the messages it shows, and the bundle its edits go into (a new one when editing starts; commit or cancel ends it). */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WebMessageContext;

import gw.pl.persistence.core.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Location extends PCFElement implements pcf.api.Location, SymbolProviderElement {
  private final String _name;
  private final Object[] _arguments;
  private final Map<String, Object> _variables = new HashMap<String, Object>();
  private final WebMessageContext _messages = new WebMessageContext();
  private Bundle _bundle = new EntityBundleImpl();

  public Location(String name, Object... arguments) {
    _name = name;
    _arguments = arguments.clone();
  }

  public String getName() {
    return _name;
  }

  public Object[] getArguments() {
    return _arguments.clone();
  }

  public Bundle getBundle() {
    return _bundle;
  }

  /** Starts an edit in a new bundle. */
  public void startEditing() {
    _bundle = new EntityBundleImpl();
  }

  /** Commits the edit's bundle. */
  public void commitChanges() {
    _bundle.commit();
  }

  /** Drops the edit's changes: the location goes on with a new bundle. */
  public void cancelChanges() {
    _bundle = new EntityBundleImpl();
  }

  public Object getVariableValue(String name) {
    return _variables.get(name);
  }

  /** The page's variables by name. */
  public Map<String, Object> getVariables() {
    return new HashMap<String, Object>(_variables);
  }

  public void setVariableValue(String name, Object value) {
    _variables.put(name, value);
  }

  public WebMessageContext getWebMessageContext() {
    return _messages;
  }

  @Override
  public String toString() {
    return _name;
  }
}
