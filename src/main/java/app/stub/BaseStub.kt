/*
 * Declares a concrete subclass of StubBase with no added members.
 */
package app.stub

import lib.stub.base.StubBase

class BaseStub : StubBase()
