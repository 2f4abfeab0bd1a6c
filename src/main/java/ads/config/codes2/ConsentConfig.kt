package ads.config.codes2

/** The message config's SDK settings, as the config snapshot names them. */
typealias ConsentConfig = AdSdkConfig
