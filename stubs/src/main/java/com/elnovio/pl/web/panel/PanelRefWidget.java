/* Stand-in for the host platform: a place in a page that shows a panel definition. */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;

public class PanelRefWidget extends PCFElement {
  private final PanelDef _def;

  public PanelRefWidget(PanelDef def) {
    _def = def;
  }

  public PanelDef getDef() {
    return _def;
  }

  /** A panel definition; its shared section holds the widgets every mode of the panel shows. */
  public static class PanelDef {
    private final SectionWidget _sharedSection;

    public PanelDef(SectionWidget sharedSection) {
      _sharedSection = sharedSection;
    }

    /** The shared section; the mode (null for the default mode) does not change it. */
    public SectionWidget getSharedSection(String mode) {
      return _sharedSection;
    }
  }
}
