package app.bridge.xml;

import app.core.common.support.log.util.LogUtil;
import app.core.common.support.log.util.LogUtil.AdLogger;
import text.decode.StringDecoder;

public class BitmapFileSaver {
    public static AdLogger logger = LogUtil.getLogger(StringDecoder.decode(new byte[]{}, 234));
    public static int downloaderLazy;
}
