/*
 * Holds a static logger created at class load from a decoded tag, plus a static int field.
 */
package app.bridge.xml;

import app.image.log.Logger;
import app.image.log.Logger.AdLogger;
import text.decode.StringDecoder;

public class BitmapFileSaver {
    public static AdLogger logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 234));
    public static int downloaderLazy;
}
