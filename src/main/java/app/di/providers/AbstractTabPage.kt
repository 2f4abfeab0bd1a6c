package app.di.providers

/**
 * PostcardIntArg4 的抽象基础实现
 */
abstract class AbstractTabPage : PostcardIntArg4
