/* Stand-in for the host platform: the contents of a produced document and their MIME type. */
package gw.document;

import java.io.InputStream;

public class DocumentContentsInfo {
  private final InputStream _contents;
  private final String _mimeType;

  public DocumentContentsInfo(InputStream contents, String mimeType) {
    _contents = contents;
    _mimeType = mimeType;
  }

  public InputStream getInputStream() {
    return _contents;
  }

  public String getResponseMimeType() {
    return _mimeType;
  }
}
