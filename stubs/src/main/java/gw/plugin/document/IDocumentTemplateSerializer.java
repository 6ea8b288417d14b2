/* Stand-in for the host platform: the plugin that reads template descriptors. */
package gw.plugin.document;

import java.io.IOException;
import java.net.URL;

public interface IDocumentTemplateSerializer {
  /** The descriptor in the file, with the text of its template: the file named by the descriptor's id beside it. */
  IDocumentTemplateDescriptor read(URL descriptorFile) throws IOException;
}
