/*
 * Declares a subclass of DumEx with no members or overrides of its own.
 */
package ui.dummy

import ui.base.DumEx

class DumExStub : DumEx()
