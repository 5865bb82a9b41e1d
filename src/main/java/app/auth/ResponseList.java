/*
 * Reads count StreamRecord entries in order from one LittleEndianInputStream over content. Sharing
 * the stream means each record starts where the previous one stopped.
 */
package app.auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResponseList {
   public final List<StreamRecord> items = new ArrayList<>();

   public ResponseList(byte[] content, int count, boolean bigEndian, boolean strict) throws IOException {
      LittleEndianInputStream stream = new LittleEndianInputStream(content, bigEndian, strict);

      // A count of zero or less leaves items empty; an IOException from any record aborts the
      // constructor.
      for(int i = 0; i < count; ++i) {
         this.items.add(new StreamRecord(stream));
      }
   }
}
