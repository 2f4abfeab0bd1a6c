package sdk.facade.core.codec

/** The decoder a [sdk.facade.FacadeConfig.Builder] is given; its strings stay hidden (text.decode.StringDecoder). */
class BuilderDecoder
