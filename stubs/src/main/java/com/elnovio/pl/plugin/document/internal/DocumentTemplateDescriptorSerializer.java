/* Stand-in for the host platform: its default template descriptor serializer; the program calls
 * none of the plugin's operations. */
package com.elnovio.pl.plugin.document.internal;

import gw.plugin.document.IDocumentTemplateSerializer;

public class DocumentTemplateDescriptorSerializer implements IDocumentTemplateSerializer {
}
