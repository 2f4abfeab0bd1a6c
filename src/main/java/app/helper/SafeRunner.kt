/*
 * Makes SafeRunnerBase available as a concrete class without adding behavior.
 */
package app.helper

import base.runner.SafeRunnerBase

class SafeRunner : SafeRunnerBase() {}
