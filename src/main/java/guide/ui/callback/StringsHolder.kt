package guide.ui.callback

import strings.codec.StringDecoder

object StringsHolder {

    init {
        StringDecoder.decode(byteArrayOf(), 142)
    }

}
