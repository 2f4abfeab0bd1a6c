package sdk.facade

import sdk.facade.core.codec.BuilderDecoder

/** The settings [RouterFacade.init] is started with, made from a [Builder]. */
class FacadeConfig(val builder: Builder) {

    class Builder {
        var decoder: BuilderDecoder? = null
    }
}
