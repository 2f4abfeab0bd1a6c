package app.binding.common;

import app.util.text.codec.EncodedTextDecoder;
import support.strings.StringDecoder;

public final class KeyHolder {
    public static final int keyIndex;

    static {
        keyIndex = 0;
        // The decoder results are not kept; the calls run once when the class loads.
        EncodedTextDecoder.decode(new byte[]{}, 25);
        EncodedTextDecoder.decode(new byte[]{}, 177);
        StringDecoder.decode(new byte[]{}, 84);
        StringDecoder.decode(new byte[]{}, 190);
        EncodedTextDecoder.decode(new byte[]{}, 130);
    }
}
