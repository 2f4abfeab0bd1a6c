package app.di.providers

/** The news list injector's scan module (a constructor argument of [AltConfigInjector]; it provides nothing). */
class ScanModule

/** The news list injector's config module (a constructor argument of [ConfigInjector]; it provides nothing). */
class ConfigModule
