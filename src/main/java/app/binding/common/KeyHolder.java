package app.binding.common;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

public final class KeyHolder {
    public static final int keyIndex;

    static {
        keyIndex = 0;
        // The decoder results are not kept; the calls run once when the class loads.
        StringDecoder.decode(new byte[]{}, 25);
        StringDecoder.decode(new byte[]{}, 177);
        StringDecoder.decode(new byte[]{}, 84);
        StringDecoder.decode(new byte[]{}, 190);
        StringDecoder.decode(new byte[]{}, 130);
    }
}
