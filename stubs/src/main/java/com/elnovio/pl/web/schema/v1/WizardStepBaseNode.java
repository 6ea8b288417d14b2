/* Stand-in for the host platform: base of the wizard step elements. */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.PLXMLNode;

public class WizardStepBaseNode extends PLXMLNode {
}
